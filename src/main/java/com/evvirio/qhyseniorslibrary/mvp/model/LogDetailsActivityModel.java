/*
 * Empty implementation of the log details contract's Model; it declares no members.
 */
package com.evvirio.qhyseniorslibrary.mvp.model;

import com.evvirio.qhyseniorslibrary.mvp.contract.LogDetailsActivityContract;

public class LogDetailsActivityModel implements LogDetailsActivityContract.Model {
}

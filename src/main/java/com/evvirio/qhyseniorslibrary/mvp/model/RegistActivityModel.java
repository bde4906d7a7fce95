/*
 * Empty implementation of the RegistActivity contract's Model; it declares no members.
 */
package com.evvirio.qhyseniorslibrary.mvp.model;

import com.evvirio.qhyseniorslibrary.mvp.contract.RegistActivityContract;

public class RegistActivityModel implements RegistActivityContract.Model {
}

/*
 * Empty implementation of the activity details contract's Model; it declares no members.
 */
package com.evvirio.qhyseniorslibrary.mvp.model;

import com.evvirio.qhyseniorslibrary.mvp.contract.ActivityDetailsContract;

public class ActivityDetailsModel implements ActivityDetailsContract.Model {
}

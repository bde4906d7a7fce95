/*
 * Empty implementation of the profile activity contract's Model; it declares no members.
 */
package com.evvirio.qhyseniorslibrary.mvp.model;

import com.evvirio.qhyseniorslibrary.mvp.contract.MyProfileActivityContract;

public class MyProfileActivityModel implements MyProfileActivityContract.Model {
}

/*
 * Empty implementation of the login activity contract's Model; it declares no members.
 */
package com.evvirio.qhyseniorslibrary.mvp.model;

import com.evvirio.qhyseniorslibrary.mvp.contract.LoginActivityContract;

public class LoginActivityModel implements LoginActivityContract.Model {
}

/*
 * Empty implementation of the forget-password contract's Model; it declares no members.
 */
package com.evvirio.qhyseniorslibrary.mvp.model;

import com.evvirio.qhyseniorslibrary.mvp.contract.ForgetPwdActivityContract;

public class ForgetPwdActivityModel implements ForgetPwdActivityContract.Model {
}

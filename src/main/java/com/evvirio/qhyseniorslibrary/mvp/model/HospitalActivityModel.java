/*
 * Empty implementation of the hospital activity contract's Model; it declares no members.
 */
package com.evvirio.qhyseniorslibrary.mvp.model;

import com.evvirio.qhyseniorslibrary.mvp.contract.HospitalActivityContract;

public class HospitalActivityModel implements HospitalActivityContract.Model {
}

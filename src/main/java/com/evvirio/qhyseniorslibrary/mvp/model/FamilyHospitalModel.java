/*
 * Empty implementation of the family hospital contract's Model; it declares no members.
 */
package com.evvirio.qhyseniorslibrary.mvp.model;

import com.evvirio.qhyseniorslibrary.mvp.contract.FamilyHospitalContract;

public class FamilyHospitalModel implements FamilyHospitalContract.Model {
}

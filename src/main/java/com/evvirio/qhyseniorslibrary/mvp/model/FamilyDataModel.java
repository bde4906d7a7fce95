/*
 * Empty implementation of the family data contract's Model; it declares no members.
 */
package com.evvirio.qhyseniorslibrary.mvp.model;

import com.evvirio.qhyseniorslibrary.mvp.contract.FamilyDataContract;

public class FamilyDataModel implements FamilyDataContract.Model {
}

/*
 * Empty implementation of the family activity contract's Model; it declares no members.
 */
package com.evvirio.qhyseniorslibrary.mvp.model;

import com.evvirio.qhyseniorslibrary.mvp.contract.FamilyActivityContract;

public class FamilyActivityModel implements FamilyActivityContract.Model {
}

/*
 * Empty implementation of the family shopping contract's Model; it declares no members.
 */
package com.evvirio.qhyseniorslibrary.mvp.model;

import com.evvirio.qhyseniorslibrary.mvp.contract.FamilyShoppingContract;

public class FamilyShoppingModel implements FamilyShoppingContract.Model {
}

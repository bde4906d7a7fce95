/*
 * Empty implementation of the family log contract's Model; it declares no members.
 */
package com.evvirio.qhyseniorslibrary.mvp.model;

import com.evvirio.qhyseniorslibrary.mvp.contract.FamilyLogContract;

public class FamilyLogModel implements FamilyLogContract.Model {
}

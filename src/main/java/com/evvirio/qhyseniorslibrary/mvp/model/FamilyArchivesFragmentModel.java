/*
 * Empty implementation of the family archives fragment contract's Model; it declares nothing.
 */
package com.evvirio.qhyseniorslibrary.mvp.model;

import com.evvirio.qhyseniorslibrary.mvp.contract.FamilyArchivesFragmentContract;

public class FamilyArchivesFragmentModel implements FamilyArchivesFragmentContract.Model {
}

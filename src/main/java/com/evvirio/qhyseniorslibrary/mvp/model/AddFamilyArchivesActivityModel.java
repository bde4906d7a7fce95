/*
 * Empty implementation of the add-family-archives contract's Model type; it holds no state.
 */
package com.evvirio.qhyseniorslibrary.mvp.model;

import com.evvirio.qhyseniorslibrary.mvp.contract.AddFamilyArchivesActivityContract;

public class AddFamilyArchivesActivityModel implements AddFamilyArchivesActivityContract.Model {
}

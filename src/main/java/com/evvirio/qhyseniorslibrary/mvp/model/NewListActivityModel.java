/*
 * Empty implementation of the NewListActivity contract's Model; it declares no members.
 */
package com.evvirio.qhyseniorslibrary.mvp.model;

import com.evvirio.qhyseniorslibrary.mvp.contract.NewListActivityContract;

public class NewListActivityModel implements NewListActivityContract.Model {
}

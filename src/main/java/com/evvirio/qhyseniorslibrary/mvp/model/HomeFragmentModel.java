/*
 * Empty implementation of the home fragment contract's Model; it declares no members.
 */
package com.evvirio.qhyseniorslibrary.mvp.model;

import com.evvirio.qhyseniorslibrary.mvp.contract.HomeFragmentContract;

public class HomeFragmentModel implements HomeFragmentContract.Model {
}

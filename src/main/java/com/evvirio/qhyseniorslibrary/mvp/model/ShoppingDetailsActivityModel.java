/*
 * Empty implementation of the shopping details contract's Model; it declares no members.
 */
package com.evvirio.qhyseniorslibrary.mvp.model;

import com.evvirio.qhyseniorslibrary.mvp.contract.ShoppingDetailsActivityContract;

public class ShoppingDetailsActivityModel implements ShoppingDetailsActivityContract.Model {
}

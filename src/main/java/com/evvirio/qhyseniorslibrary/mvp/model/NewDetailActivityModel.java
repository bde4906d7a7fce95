/*
 * Empty implementation of the NewDetailActivity contract's Model; it declares no members.
 */
package com.evvirio.qhyseniorslibrary.mvp.model;

import com.evvirio.qhyseniorslibrary.mvp.contract.NewDetailActivityContract;

public class NewDetailActivityModel implements NewDetailActivityContract.Model {
}

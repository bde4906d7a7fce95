/*
 * Empty implementation of the NianFeiHintActivity contract's Model; it declares no members.
 */
package com.evvirio.qhyseniorslibrary.mvp.model;

import com.evvirio.qhyseniorslibrary.mvp.contract.NianFeiHintActivityContract;

public class NianFeiHintActivityModel implements NianFeiHintActivityContract.Model {
}

// Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface: what the header/footer creators
// call on the layout.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.ColorRes;

/**
 * The refresh layout as seen by header/footer creators and listeners.
 */
public interface RefreshLayout {
    /** Colour resources: first = header/footer background, second = their text colour. */
    void setPrimaryColorsId(@ColorRes int... primaryColorId);
}

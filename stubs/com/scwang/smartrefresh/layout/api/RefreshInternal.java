// Stand-in for SmartRefreshLayout 1.x: the part shared by refresh headers and footers (their view,
// colours and the drag/refresh state they show).
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * A header or footer placed by SmartRefreshLayout. States: STATE_NONE (idle), STATE_PULLING (dragged,
 * below the trigger distance), STATE_RELEASE (past it), STATE_REFRESHING (refreshing or loading),
 * STATE_FINISHED (just finished, sliding back).
 */
public interface RefreshInternal {
    int STATE_NONE = 0;
    int STATE_PULLING = 1;
    int STATE_RELEASE = 2;
    int STATE_REFRESHING = 3;
    int STATE_FINISHED = 4;

    @NonNull
    View getView();

    /** colors[0] = background, colors[1] = text/accent colour. */
    void setPrimaryColors(@ColorInt int... colors);

    void onStateChanged(@NonNull RefreshLayout layout, int state);
}

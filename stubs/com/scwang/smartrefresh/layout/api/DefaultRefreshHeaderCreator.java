// Stand-in for SmartRefreshLayout 1.x's DefaultRefreshHeaderCreator: builds the header of each layout.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * Asked once by every SmartRefreshLayout for its header.
 */
public interface DefaultRefreshHeaderCreator {
    @NonNull
    RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout);
}

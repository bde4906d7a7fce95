// Stand-in for SmartRefreshLayout 1.x's DefaultRefreshFooterCreator: builds the footer of each layout.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * Asked once by every SmartRefreshLayout for its footer.
 */
public interface DefaultRefreshFooterCreator {
    @NonNull
    RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout);
}

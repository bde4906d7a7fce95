// Stand-in for SmartRefreshLayout 1.x's RefreshHeader: the view shown above the content on pull-down.
package com.scwang.smartrefresh.layout.api;

/**
 * Refresh header shown while pulling down and refreshing.
 */
public interface RefreshHeader extends RefreshInternal {
}

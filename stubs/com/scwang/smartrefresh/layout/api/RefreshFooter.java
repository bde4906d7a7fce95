// Stand-in for SmartRefreshLayout 1.x's RefreshFooter: the view shown below the content on pull-up.
package com.scwang.smartrefresh.layout.api;

/**
 * Load-more footer shown while pulling up and loading.
 */
public interface RefreshFooter extends RefreshInternal {
}

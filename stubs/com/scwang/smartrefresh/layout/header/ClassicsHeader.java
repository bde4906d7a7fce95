// Stand-in for SmartRefreshLayout 1.x's ClassicsHeader: the classic pull-down header with state text.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

/**
 * Header showing 下拉可以刷新 / 释放立即刷新 / 正在刷新... / 刷新完成.
 */
public class ClassicsHeader extends InternalClassics<ClassicsHeader> implements RefreshHeader {
    public ClassicsHeader(Context context) {
        super(context, new String[]{"下拉可以刷新", "下拉可以刷新", "释放立即刷新", "正在刷新...", "刷新完成"});
    }
}

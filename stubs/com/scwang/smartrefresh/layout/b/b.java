/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), which no registry serves: its
 * OnLoadMoreListener under the ProGuard name the app calls.
 */
package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface b {
    void a(RefreshLayout refreshLayout);
}

/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), which no registry serves: its
 * OnRefreshListener under the ProGuard name the app calls.
 */
package com.scwang.smartrefresh.layout.b;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface d {
    void a(RefreshLayout refreshLayout);
}

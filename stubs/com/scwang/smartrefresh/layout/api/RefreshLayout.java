/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), which no registry serves: what the
 * listeners are handed.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshLayout {
    RefreshState getState();
}

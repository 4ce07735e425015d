/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), which no registry serves: the state of
 * a refresh layout.
 */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, Refreshing, Loading
}

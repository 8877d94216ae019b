/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout; no registry serves 1.x, 2.x moved package), built on androidx SwipeRefreshLayout. */
package com.scwang.smartrefresh.layout.api;

/** The layout the refresh and load-more listeners are called with. */
public interface RefreshLayout {
    void finishRefresh();

    void finishLoadMore();
}

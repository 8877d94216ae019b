/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout; no registry serves 1.x, 2.x moved package), built on androidx SwipeRefreshLayout. */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}

// Stand-in for SmartRefreshLayout v1's RefreshState.
package com.scwang.smartrefresh.layout.constant;

/**
 * Only some of the library's refresh states exist here.
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    PullUpToLoad,
    ReleaseToRefresh,
    ReleaseToLoad,
    Refreshing,
    Loading,
    RefreshFinish,
    LoadFinish
}

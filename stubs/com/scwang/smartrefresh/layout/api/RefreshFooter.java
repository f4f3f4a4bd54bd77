// Stand-in for SmartRefreshLayout v1's RefreshFooter (the footer a layout shows while pulled up).
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}

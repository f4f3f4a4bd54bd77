// Stand-in for SmartRefreshLayout v1's RefreshHeader (the header a layout shows while pulled down).
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}

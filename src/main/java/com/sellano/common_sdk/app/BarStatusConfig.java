/*
 * Integer codes that pick a translucent or a light status-bar style.
 */
package com.sellano.common_sdk.app;

public class BarStatusConfig {
    /**
     * 透明 使用白色字体
     */
    public final static int TRANSLUCENT = 102;
    /**
     * 亮色  使用灰色字体
     */
    public final static int LIGHTMODE = 119;
}

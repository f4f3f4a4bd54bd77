// Stand-in for MarqueeView's item type (com.sunfusheng.marqueeview): an item that is not text gives its line.
package com.sunfusheng.marqueeview;

public interface IMarqueeItem {
    CharSequence marqueeMessage();
}

/*
 * The activity proxy's behaviour, offered to fragments through the fragment proxy interface.
 */
package com.sellano.common_sdk.proxy;

import com.sellano.common_sdk.base.BaseView;

public class FragmentProxyImpl<V extends BaseView> extends ActivityProxyImpl<V> implements IFagmentMvpProxy {
    public FragmentProxyImpl(V view) {
        super(view);
    }
}

/*
 * Adds presenter wiring to BaseFragment through a FragmentProxyImpl. After the base class inflates
 * and binds the view, onCreateView creates or reuses the proxy, has it bind and create the
 * presenter, then calls the subclass's loadData. onDestroy runs the base cleanup first and then
 * unbinds the presenter.
 */
package com.sellano.common_sdk.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sellano.common_sdk.proxy.FragmentProxyImpl;
import com.sellano.common_sdk.proxy.IFagmentMvpProxy;

public abstract class BaseMvpFragment extends BaseFragment implements BaseView {
    /**
     * view代理接口类
     */
    protected IFagmentMvpProxy mIFagmentMvpProxy;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding here means loadData runs before onViewCreated, and so before initView and the
        // status-bar setup.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //绑定MVP层
        bindPresenter();
        //加载数据
        loadData();
        return view;
    }

    /**
     * 绑定presenter
     */
    protected void bindPresenter() {
        mIFagmentMvpProxy = createFragmentProxy();
        // Runs on every onCreateView, so a recreated view reuses the existing proxy and binds
        // again.
        mIFagmentMvpProxy.bindAndCreatePresenter();

    }

    private IFagmentMvpProxy createFragmentProxy() {
        if (mIFagmentMvpProxy == null) {
            // The proxy takes this fragment as its view, which the class provides by implementing
            // BaseView.
            mIFagmentMvpProxy = new FragmentProxyImpl<>(this);
        }
        return mIFagmentMvpProxy;
    }
    /**
     *加载数据
     */
    protected abstract void loadData();

    /**
     * {@inheritDoc}
     **/

    @Override

    public void onDestroy() {

        super.onDestroy();
        if (null != mIFagmentMvpProxy) {
            mIFagmentMvpProxy.unbindPresenter();
        }
    }

}

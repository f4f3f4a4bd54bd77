/*
 * Base fragment built on the Fragmentation SupportFragment. It inflates the subclass layout once
 * and reuses it, binds ButterKnife views, sets up an ImmersionBar status bar and then hands the
 * root view to initView. Subclasses supply getLayoutId and initView. The transparent-bar helpers
 * rely on the ImmersionBar that initImmersionBar creates. It offers two loading dialogs, a
 * CustomDialog and a ProgressDialog, each shown only while the fragment is visible and attached,
 * and dismissLoadingProgress closes whichever one is showing.
 */
package com.sellano.common_sdk.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.sellano.common_sdk.R;
import com.sellano.common_sdk.utils.HToastUtil;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseFragment extends SupportFragment {
    /**
     * Built lazily by showProgressDialog() and reused; closed by dismissLoadingProgress.
     */
    protected CustomDialog loadingDialog;
    //布局view
    private View rootView;
    //黄油刀注解
    private Unbinder unbinder;
    /**
     * Set in onAttach; showProgressDialog() builds the CustomDialog with it.
     */
    protected Context mContext;
    /**
     * Built by showProgressDialog(String) from getActivity() and reused on later calls.
     */
    protected ProgressDialog progressDialog;
    /**
     * 状态栏沉浸
     */
    protected ImmersionBar mImmersionBar;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //如果view为null，加载布局
        if (rootView == null){
            // Inflation happens only while rootView is null, so a recreated view hierarchy gets
            // the same View back. attachToRoot is false because the fragment manager adds the view
            // to the container.
            rootView = inflater.inflate(getLayoutId(),container,false);
        }
        //绑定注解框架
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bar is set up before initView, so subclasses can call the transparent helpers from
        // initView. initView receives the cached rootView.
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        //初始化view
        initView(rootView);
    }

    protected void initImmersionBar() {
        // keyboardEnable(true) lets the library handle soft-keyboard layout, and
        // navigationBarEnable(false) leaves the navigation bar out of its styling.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .keyboardEnable(true)
                .navigationBarEnable(false)
                .init();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies the bar when the fragment is shown again, since another fragment in the same
        // window may have set its own style meanwhile.
        if (!hidden && null != mImmersionBar) {
            mImmersionBar.init();
        }
    }

    /**
     * 是否可以实现沉浸式，当为true的时候才可以执行initImmersionBar方法
     *
     * @return true 才能执行 {@link #initImmersionBar}
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * 透明状态栏
     *
     * @param topBarId
     */
    protected void transparentStatusBar(int topBarId) {
        // Needs mImmersionBar from initImmersionBar. titleBarMarginTop pushes the view with id
        // topBarId down by the status-bar height, so it does not sit under the transparent bar.
        mImmersionBar
                .transparentStatusBar()
                .titleBarMarginTop(topBarId)
                .navigationBarEnable(false)
                .init();
    }

    /**
     * 透明状态栏，并且状态栏使用深色字体
     *
     * @param topBarId
     */
    protected void transparentViewStatusBar(int topBarId) {
        // Same as transparentStatusBar plus dark status-bar text; 0.2f is the bar alpha the
        // library uses where dark text is unsupported.
        mImmersionBar
                .transparentStatusBar()
                .titleBarMarginTop(topBarId)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarEnable(false)
                .init();
    }

    /**
     * 设置标题栏，状态栏使用浅色字体
     *
     * @param titleBar
     */
    protected void transparentToolbar(View titleBar) {
        // titleBar pads the given view by the status-bar height, unlike the helpers that set a
        // margin on a view found by id.
        mImmersionBar
                .titleBar(titleBar)
                .statusBarDarkFont(false, 0.2f)
                .navigationBarEnable(false)
                .init();
    }

    @Override
    public void onDestroy() {
        // unbinder is only set in onCreateView, so it may still be null here.
        super.onDestroy();
        //解绑黄油刀注解框架
        if (unbinder != null) {
            unbinder.unbind();
        }
        // The bar is destroyed only when initImmersionBar created one.
        if (mImmersionBar != null){
            ImmersionBar.destroy(this);
        }

    }
    public void showSubmitDialog() {
            // Uses the ProgressDialog with a fixed submitting text, not the CustomDialog.
            showProgressDialog("提交中...");
    }

    /**
     * 显示请求dialog
     */
    public void showRequestDialog() {
            showProgressDialog(getString(R.string.requesting));

    }


    /**
     * 自定义弹框
     */
    public void showProgressDialog() {
        // The dialog is created once, but its style and cancel settings are reapplied on every
        // call.
        if (loadingDialog == null) {
            loadingDialog = new CustomDialog(mContext, R.style.CustomDialog);
        }
        loadingDialog.setProgressStyle(CustomDialog.STYLE_SPINNER);
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        // Checking isShowing stops a second show; a fragment that is not visible or is detached
        // gets no dialog, and the call just returns.
        if (!loadingDialog.isShowing()) {
            //判断fragment 是否可见
            if (getUserVisibleHint()) {
                //判断Fragment是否被 detach，是 则不 弹框
                if (!isDetached()) {
                    loadingDialog.show();
                }
            }
        }
    }

    /**
     * 弹窗
     *
     * @param message
     */
    public void showProgressDialog(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
        }
        // A null or empty message falls back to the loading string resource.
        if (TextUtils.isEmpty(message)) {
            progressDialog.setMessage(getString(R.string.loading));
        } else {
            progressDialog.setMessage(message);
        }
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Back can dismiss the dialog, but a touch outside it cannot.
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        if (!progressDialog.isShowing()) {
            //判断fragment 是否可见
            if (getUserVisibleHint()) {
                //判断Fragment是否被 detach，是 则不 弹框
                if (!isDetached()) {
                    progressDialog.show();
                }
            }
        }
    }

    /**
     * 关闭弹框
     */

    public void dismissLoadingProgress() {
        dismissLoadingProgress(null);
    }

    /**
     * Shows the toast first, then dismisses each dialog on its own, so it works whichever one was
     * shown. A null or empty message shows no toast.
     */
    public void dismissLoadingProgress(String message) {
        if (!TextUtils.isEmpty(message)) {
            HToastUtil.showShort(message);
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
    /**
     * 获取资源layout
     *
     * @return
     */
    public abstract int getLayoutId();

    /**
     * @param rootView 初始化 视图
     */

    public abstract void initView(View rootView);
}

/*
 * Subclasses supply the layout id and implement createView and loadData. Both run once at the end
 * of onCreate, after views, status bar and presenters are ready. Two separate dialogs are kept: a
 * CustomDialog spinner and a ProgressDialog with text. dismissLoadingProgress closes whichever is
 * showing, and onDestroy closes them before detaching presenters and views.
 */
package com.alribex.RealEstate.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alribex.RealEstate.R;
import com.gyf.immersionbar.ImmersionBar;
import com.sellano.common_sdk.base.BaseView;
import com.sellano.common_sdk.base.CustomDialog;
import com.sellano.common_sdk.proxy.ActivityProxyImpl;
import com.sellano.common_sdk.proxy.IActivityMvpProxy;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Activity 基类：加载布局、绑定黄油刀、设置状态栏、创建 @InjectPresenter 标记的 presenter，
 * 然后依次调用 createView、loadData
 */
public abstract class BaseMvpActivity extends SupportActivity implements BaseView {
    protected CustomDialog loadingDialog;
    protected ProgressDialog progressDialog;
    /**
     * 状态栏沉浸
     */
    protected ImmersionBar mImmersionBar;
    /**
     * view代理接口类
     */
    protected IActivityMvpProxy mActivityProxy;
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be inflated before ButterKnife.bind, or the bindings cannot find their ids.
        setContentView(getLayoutId());
        //绑定注解框架
        unbinder = ButterKnife.bind(this);
        // When a subclass returns false, mImmersionBar stays null and transparentStatusBar cannot
        // be used.
        if (setSystemStatus()) {
            initImmersionBar();
        }
        //绑定MVP层
        mActivityProxy = new ActivityProxyImpl<>(this);
        // Presenters exist before createView and loadData run, so both methods may call them.
        mActivityProxy.bindAndCreatePresenter();
        createView();
        //加载数据
        loadData();
    }

    /**
     * 是否由基类设置状态栏
     */
    protected boolean setSystemStatus() {
        return true;
    }

    /**
     * 是否使用亮色状态栏（白底深色字体）
     */
    protected boolean isSupportLightImmerse() {
        return true;
    }

    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        if (isSupportLightImmerse()) {
            // The white bar with dark icons applies only in light mode. The 0.2f value is the bar
            // alpha ImmersionBar uses when the device cannot darken status text.
            mImmersionBar.statusBarColor(R.color.white)
                    .statusBarDarkFont(true, 0.2f)
                    .fitsSystemWindows(true);
        }
        // Applied in both modes: the layout adjusts for the keyboard and the navigation bar is
        // left unstyled.
        mImmersionBar.keyboardEnable(true)
                .navigationBarEnable(false)
                .init();
    }

    /**
     * 透明状态栏
     *
     * @param topBarId 顶部 view 的 id，下移一个状态栏的高度
     */
    protected void transparentStatusBar(int topBarId) {
        // Reuses mImmersionBar, so this needs initImmersionBar to have run first.
        mImmersionBar
                .transparentStatusBar()
                .titleBarMarginTop(topBarId)
                .navigationBarEnable(false)
                .init();
    }

    /**
     * 透明状态栏，深色字体，键盘弹出时布局上移
     */
    protected void transparentLightStatusBarKeyBoard() {
        // Builds a new ImmersionBar, so this works even when setSystemStatus returned false.
        // fitsSystemWindows(false) lets content draw under the bar.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(false)
                .keyboardEnable(true)
                .navigationBarEnable(false)
                .init();
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftKeyBoard() {
        // With no focused view there is no window token to hide from, so nothing happens.
        View view = getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 显示请求dialog
     */
    public void showRequestDialog() {
        // Uses the text ProgressDialog, not the CustomDialog spinner.
        showProgressDialog(getString(R.string.requesting));
    }

    /**
     * 自定义弹框
     */
    public void showProgressDialog() {
        // Created once and then reused, so repeated calls never stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = new CustomDialog(this, R.style.CustomDialog);
        }
        loadingDialog.setProgressStyle(CustomDialog.STYLE_SPINNER);
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        // Showing a dialog on a finishing activity can throw a window token error. The isShowing
        // check makes repeated calls harmless.
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    /**
     * 弹窗
     *
     * @param message 为空时显示“加载中”
     */
    public void showProgressDialog(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        // A null or empty message shows R.string.loading; "Saving" shows as given.
        progressDialog.setMessage(TextUtils.isEmpty(message) ? getString(R.string.loading) : message);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        if (!progressDialog.isShowing() && !isFinishing()) {
            progressDialog.show();
        }
    }

    /**
     * 关闭弹框
     */
    public void dismissLoadingProgress() {
        // Either dialog may never have been created, so each one is checked for null first.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dialogs are dismissed before super.onDestroy so their windows do not outlive the
        // activity.
        dismissLoadingProgress();
        super.onDestroy();
        if (mActivityProxy != null) {
            // Detaches the presenters that were bound in onCreate.
            mActivityProxy.unbindPresenter();
        }
        if (unbinder != null) {
            // Releases the ButterKnife-bound view references.
            unbinder.unbind();
        }
    }

    /**
     * 获取资源layout
     */
    protected abstract int getLayoutId();

    /**
     * 初始化 视图
     */
    protected abstract void createView();

    /**
     * 加载数据
     */
    protected abstract void loadData();
}

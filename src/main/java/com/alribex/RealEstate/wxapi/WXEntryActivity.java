/*
 * Receives WeChat callbacks and runs the WeChat login as a chain of presenter calls, each started
 * from the previous callback. The auth code is exchanged for an access token, the token and openid
 * fetch the user's profile, and its unionid is stored. A device number is then requested, and both
 * values go to the third-party login. Every ending path closes the Activity; a null user opens the
 * bind-mobile page first.
 */
package com.alribex.RealEstate.wxapi;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.app.MyApp;
import com.alribex.RealEstate.entity.LoginDeviceNumberEntity;
import com.alribex.RealEstate.entity.User;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.login.WeiChatLoginHandle;
import com.alribex.RealEstate.mvp.login.WeiChatLoginPresenter;
import com.alribex.RealEstate.mvp.user.GetLoginDeviceNumberPresenter;
import com.alribex.RealEstate.mvp.user.LoginDeviceNumberHandle;
import com.alribex.RealEstate.mvp.user.ThreeLoginHandle;
import com.alribex.RealEstate.mvp.user.ThreeLoginPresenter;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.start.BindMobileActivity;
import com.alribex.RealEstate.ui.start.entity.WeBean;
import com.alribex.RealEstate.ui.start.entity.WePresonInfo;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信回调页（微信 SDK 的约定：包名.wxapi.WXEntryActivity）：微信把登录（SendAuth）等的结果交给这里。
 * 微信登录：code 换 access_token → 微信用户信息 → 用 unionid 登录；已绑定手机号的直接登录，
 * 没有绑定的去绑定手机号页
 */
public class WXEntryActivity extends BaseMvpActivity implements IWXAPIEventHandler, WeiChatLoginHandle,
        LoginDeviceNumberHandle, ThreeLoginHandle {
    @InjectPresenter
    WeiChatLoginPresenter mWeiChatLoginPresenter;
    @InjectPresenter
    GetLoginDeviceNumberPresenter mGetLoginDeviceNumberPresenter;
    @InjectPresenter
    ThreeLoginPresenter mThreeLoginPresenter;
    /**
     * Kept between callbacks: unionid from the profile step and deviceNumber from the device step,
     * both needed when login or binding starts.
     */
    private String unionid;
    private String deviceNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wx_entry;
    }

    @Override
    protected void createView() {
    }

    @Override
    protected void loadData() {
        // handleIntent dispatches to onReq or onResp; an intent it cannot handle closes the page.
        if (!MyApp.mWxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are not handled and simply close the page.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a successful SendAuth response carries a code; the cast to SendAuth.Resp relies on
        // this type check.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The loading dialog stays up through the whole chain and is dismissed in
            // loginThreeSuccess or onLoadFail.
            showRequestDialog();
            mWeiChatLoginPresenter.assessToken(MyApp.WX_APP_ID, MyApp.WX_APP_SECRET, ((SendAuth.Resp) resp).code);
            return;
        }
        // 取消、拒绝授权，或分享等的结果：回到原来的页面
        finish();
    }

    @Override
    public void assessToken(WeBean weBean) {
        mWeiChatLoginPresenter.getWePersonInfo(weBean.getAccess_token(), weBean.getOpenid());
    }

    @Override
    public void getWePersonInfo(WePresonInfo wePresonInfo) {
        unionid = wePresonInfo.getUnionid();
        mGetLoginDeviceNumberPresenter.GetLoginDeviceNumber();
    }

    @Override
    public void getLoginDeviceNumber(LoginDeviceNumberEntity loginDeviceNumber) {
        deviceNumber = loginDeviceNumber.getDevice_number();
        mThreeLoginPresenter.login(unionid, deviceNumber);
    }

    /**
     * 有用户：同短信登录，保存用户（回到登录页时它关闭）；没有：这个微信还没有绑定手机号
     */
    @Override
    public void loginThreeSuccess(String msg, User user) {
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
        if (user == null) {
            BindMobileActivity.start(this, unionid, deviceNumber);
        } else {
            UserManager.getInstance().saveUser(user);
        }
        // Finishes on both branches, after starting the bind page when it is needed.
        finish();
    }

    @Override
    public void onLoadFail(String msg) {
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
        // A failure reported here ends the chain and closes the page.
        finish();
    }
}

/*
 * Splash screen that holds startup until the user accepts the privacy policy, then sends them to
 * the ad screen. loadData reads the saved consent flag from the "splash" preferences. Without it,
 * PrivacyDialog and then PrivacyTipDialog ask again, and agreeing saves the flag, starts the
 * third-party SDKs in initSdk and calls countDown. jumpActivity then runs once: a logged-in user
 * first gets a new token through TokenPresenter, whose refreshToken callback asks AdListPresenter
 * for ads, while other users ask for ads directly. succeedStr receives the ad path and opens
 * AdvertisingActivity; network failures or a tap on the countdown go straight to the main screen.
 */
package com.alribex.RealEstate.ui.start;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.dalong.countdownview.CountDownView;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.app.MyApp;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.mvp.splash.AdListPresenter;
import com.alribex.RealEstate.mvp.token.RefreshTokenHandle;
import com.alribex.RealEstate.mvp.token.TokenPresenter;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.dialog.PrivacyDialog;
import com.alribex.RealEstate.ui.home.dialog.PrivacyTipDialog;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.alribex.RealEstate.utils.CountDownTimerUtil;
import com.alribex.RealEstate.utils.ExampleUtil;
import com.alribex.RealEstate.utils.LogUtil;
import com.alribex.RealEstate.utils.PreferenceUtil;
import com.fenretra.im_lib.HheClient;
import com.fenretra.im_lib.constant.Constant;
import com.socks.library.KLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.sellano.common_sdk.app.AppStatusManager;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import io.reactivex.disposables.Disposable;

import org.xutils.x;

/**
 * Implements both presenter callbacks: SucceedStringHandle delivers the ad path and
 * RefreshTokenHandle delivers the new token.
 */
public class LoadingActivity extends BaseMvpActivity implements SucceedStringHandle, RefreshTokenHandle {

    @InjectPresenter
    AdListPresenter mAdListPresenter;
    @InjectPresenter
    TokenPresenter mTokenPresenter;
    @BindView(R.id.img_advert)
    ImageView imgAdvert;
    @BindView(R.id.count_down_view)
    CountDownView countDownView;
    @BindView(R.id.txt_second)
    TextView txtSecond;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;

    /**
     * Created only in handlerPostDelayed; onDestroy cancels it if it was set.
     */
    private CountDownTimerUtil mTimer;
    private boolean onClickState;
    private Disposable subscribe;
    /**
     * Guards jumpActivity so the token or ad request is sent at most once per activity instance.
     */
    private boolean isJump = false;
    private boolean isFirst;
    /**
     * Stays false until initSp reads it, so loadData must call initSp before testing it.
     */
    private boolean isAgreePrivacy = false;
    PrivacyTipDialog tipDialog;
    PrivacyDialog privacyDialog;
    private SharedPreferences mSharedPreferences;
    /**
     * 获取 设备号
     */
    private String deviceNumber;
    /**
     * Captured when the activity is constructed and points to the activity itself; used as the
     * Intent source in succeedStr.
     */
    private Context context = this;
    /**
     * URL地址全路径
     */
    private String advertPath;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_loading;
    }

    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }

    @Override
    protected void createView() {
        transparentStatusBar(R.id.v_title);
        //为了要兼容刘海屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        //获取 设备号
        deviceNumber = ExampleUtil.getDeviceId();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Runs again each time the window regains focus, for example after a privacy dialog
        // closes, so the system bars are hidden again.
        if (hasFocus && Build.VERSION.SDK_INT >= 19) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    @Override
    protected void loadData() {
        // Overwrites the stored room-number preference on every start.
        PreferenceUtil.setPrefString(this, Constant.room_no, "");
        //固定该Activity为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        checkFlags();
        initSp();
        if (isAgreePrivacy) {
            countDown();
        } else {
            showPrivacyDialog();
        }
    }

    private void checkFlags() {
        // This flag is set when an existing instance is brought to the front instead of a new one
        // being created; that duplicate entry is closed.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
    }

    private void countDown() {
        jumpActivity();
    }

    private void initSp() {
        mSharedPreferences = getSharedPreferences("splash", MODE_PRIVATE);
        // Both keys fall back to defaults when they were never saved: "first" is true and consent
        // is false, so a fresh install shows the privacy dialog.
        isFirst = mSharedPreferences.getBoolean("first", true);
        isAgreePrivacy = mSharedPreferences.getBoolean("isAgreePrivacy", false);

    }


    private void jumpActivity() {
        if (isJump) {
            return;
        }
        isJump = true;
        // A logged-in user needs a fresh token before the ad request; refreshToken continues the
        // chain by calling adList.
        if (UserManager.getInstance().isLogin()) {
            mTokenPresenter.TokenNew();
        } else {
            mAdListPresenter.adList();
        }
    }

    @Override
    public void onLoadFail(String msg) {

        // Only the three network-error messages are handled. Any other failure message is ignored
        // and leaves the splash screen showing.
        if (getString(R.string.no_network).equals(msg)
                || getString(R.string.check_network).equals(msg) || getString(R.string.out_time_network).equals(msg)) {
            HToastUtil.showShort(msg);
            UserManager.getInstance().goMain(this);
            AppStatusManager.getInstance().setAppStatus(1);
            this.finish();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases everything this screen may have started: the subscription, the timer and the
        // countdown animation. Each one is null-checked because it may never have been created.
        if (null != subscribe) {
            subscribe.dispose();
        }
        if (null != mTimer) {
            mTimer.cancel();
            mTimer = null;
        }
        if (null != countDownView) {
            countDownView.stopCountdown();
            countDownView = null;
        }
    }

    @Override
    public void succeedStr(String advertPath) {
        this.advertPath = advertPath;
        // The receiving screen reads the path from the "advertPath" extra. A zero transition makes
        // the switch from the splash screen look seamless.
        startActivity(new Intent(context, AdvertisingActivity.class).putExtra("advertPath", this.advertPath));
        overridePendingTransition(0, 0);
        AppStatusManager.getInstance().setAppStatus(1);
        finish();
    }

    //5秒倒计时显示
    private void handlerPostDelayed() {
        // Counts 5000 ms in 1000 ms ticks.
        mTimer = new CountDownTimerUtil(5000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows elapsed seconds rather than seconds remaining: with 3400 ms left, 3400 /
                // 1000 = 3 and 5 − 3 = 2, so the label reads "2s".
                long second = 5L - millisUntilFinished / 1000L;
                txtSecond.setText(second + "s");
            }

            @Override
            public void onFinish(long millis) {
            }
        }.start();
    }

    @OnClick(R.id.count_down_view)
    public void onViewClicked(View view) {
        // Drops a second tap that comes too soon, so the main screen is not opened twice.
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }

        onClickState = true;

        UserManager.goMain(this);
        AppStatusManager.getInstance().setAppStatus(1);
        this.finish();
    }

    @Override
    public void refreshToken(String token) {
        //保存token
        UserManager.getInstance().saveUserToken(token);
        KLog.d("LoadingActivity token = " + token);
        // The token is saved before the ad request, so that request can use the new token.
        mAdListPresenter.adList();
    }


    private void showPrivacyDialog() {
        if (privacyDialog == null) {
            privacyDialog = new PrivacyDialog(LoadingActivity.this);
        }
        privacyDialog.setDialogClick(new PrivacyDialog.DialogClick() {
            @Override
            public void doConfirm(String type) {
                // For PrivacyDialog, type "1" means agree; any other value shows the follow-up tip
                // dialog instead of leaving.
                if (type.equals("1")) {
                    // commit writes synchronously, so consent is stored before the SDKs start and
                    // the next launch skips the dialog.
                    mSharedPreferences.edit().putBoolean("isAgreePrivacy", true).commit();
                    initSdk();
                    countDown();
                } else {
                    showTipDialog();
                }
            }
        });
        privacyDialog.show();
    }

    private void showTipDialog() {
        if (tipDialog == null) {
            tipDialog = new PrivacyTipDialog(this);

        }
        // The dialog is shown first and its text and listener are set afterwards, so the same
        // reused instance is updated on every call.
        tipDialog.show();
        tipDialog.setTitle("您需要同意「鲤鱼看房隐私政策」，才能继续使用我们的服务");
        tipDialog.setCancel("狠心离去");
        tipDialog.setConfirm("同意授权");
        tipDialog.setOnConfirmListener(new PrivacyTipDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String type) {
                // Here the meaning is the reverse of PrivacyDialog: type "1" is the leave button
                // and closes the app, and any other value records consent.
                if (type.equals("1")) {
                    finish();
                } else {
                    mSharedPreferences.edit().putBoolean("isAgreePrivacy", true).commit();
                    initSdk();
                    countDown();
                }
            }
        });
    }


    /**
     * Called only from the two consent paths, so none of these SDKs starts before the user agrees.
     */
    private void initSdk() {
        LogUtil.e("同意隐私政策后初始化sdk");
        x.Ext.init(MyApp.getInstance());
        //注册到微信
        MyApp.getInstance().registerToWX();
        //单例中初始化OSS
        MyApp.getInstance().initOSS();
        HheClient.getInstance().init(MyApp.getInstance(), true);
        //bug上报平台初始化
        CrashReport.initCrashReport(LoadingActivity.this, "YOUR_BUGLY_APP_ID", false);
        // 关闭日志
        JPushInterface.setDebugMode(false);
        // 初始化 JPush
        JPushInterface.init(this);

    }


}

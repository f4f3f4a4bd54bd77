/*
 * Runs the bottom-tab shell and starts a location lookup once per activity instance. createView
 * wires the three tab buttons and picks up any tab fragments the FragmentManager already holds,
 * then opens tab 0. showFragment hides every existing fragment, marks the matching tab label and
 * adds or shows the wanted fragment in one transaction. onResume sets the push alias when needed.
 * On its first call it also requests the fine-location permission. Both the grant and the denial
 * post a LocationEvent, so subscribers get one event either way.
 */
package com.alribex.RealEstate.ui.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.entity.LocationEvent;
import com.alribex.RealEstate.jpush.JpushAlias;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.main.fragment.CouponFragment;
import com.alribex.RealEstate.ui.main.fragment.HomeNewFragment;
import com.alribex.RealEstate.ui.main.fragment.MineFragment;
import com.alribex.RealEstate.ui.start.LoginActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 主页：底部三个标签（首页、优惠券、我的）。标签页只创建一次，切换时隐藏/显示；
 * 优惠券和我的需要登录，未登录时去登录页，当前标签不变。
 */
public class MainActivity extends BaseMvpActivity implements View.OnClickListener {
    private TextView tvHome;
    private TextView tvCoupon;
    private TextView tvMine;
    private FragmentManager mFragmentManager;
    private HomeNewFragment homeFragment;
    private CouponFragment couponFragment;
    private MineFragment mineFragment;
    /**
     * Set on the first onResume so later resumes skip the lookup; a recreated activity starts with
     * false again and asks once more.
     */
    private boolean isLocated;

    /**
     * 清空任务栈后打开，返回键不会回到启动页或登录页
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void createView() {
        tvHome = findViewById(R.id.tv_home);
        tvCoupon = findViewById(R.id.tv_coupon);
        tvMine = findViewById(R.id.tv_mine);
        findViewById(R.id.ll_home).setOnClickListener(this);
        findViewById(R.id.ll_coupon).setOnClickListener(this);
        findViewById(R.id.ll_mine).setOnClickListener(this);
        mFragmentManager = getSupportFragmentManager();
        // After recreation the manager restores the old tab fragments. Picking them up here keeps
        // showFragment from adding a second copy of a tab on top of a restored one.
        for (Fragment f : mFragmentManager.getFragments()) {
            if (f instanceof HomeNewFragment) {
                homeFragment = (HomeNewFragment) f;
            } else if (f instanceof CouponFragment) {
                couponFragment = (CouponFragment) f;
            } else if (f instanceof MineFragment) {
                mineFragment = (MineFragment) f;
            }
        }
        // Always opens on the home tab, even when restored fragments exist for another tab.
        showFragment(0);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // 登录后设置一次极光推送别名（用户 id），设置成功后不再重复
        if (UserManager.getInstance().isLogin() && !UserManager.getInstance().getIsSetAlias()) {
            new JpushAlias().setAlias(UserManager.getInstance().getUserId());
        }
        // 首页此时已注册 EventBus，定位结果才能交给它
        if (!isLocated) {
            isLocated = true;
            location();
        }
    }

    /**
     * 定位：存下最近一次的经纬度，再通知首页按经纬度定位城市（没有位置时服务器给默认城市）
     */
    private void location() {
        XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @SuppressLint("MissingPermission")
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
                        // Tries the GPS fix first and falls back to the network provider. Both
                        // calls return only a cached fix and start no new lookup, so both may
                        // return null.
                        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        if (location == null) {
                            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        }
                        // With no fix, the stored coordinates keep their previous values, if there
                        // are any.
                        if (location != null) {
                            UserManager.getInstance().saveLng(String.valueOf(location.getLongitude()));
                            UserManager.getInstance().saveLat(String.valueOf(location.getLatitude()));
                        }
                        // Posted whether or not a fix was found, so one event follows every
                        // permission grant.
                        EventBus.getDefault().post(new LocationEvent("1"));
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A denial posts the same event as a grant, so the event itself doesn't
                        // tell whether new coordinates were stored.
                        EventBus.getDefault().post(new LocationEvent("1"));
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_home:
                showFragment(0);
                break;
            case R.id.ll_coupon:
            case R.id.ll_mine:
                // The current tab stays as it is, because showFragment is not called on this path.
                if (!UserManager.getInstance().isLogin()) {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(this);
                } else {
                    // Maps the clicked id to 1 or 2, matching showFragment's numbering.
                    showFragment(view.getId() == R.id.ll_coupon ? 1 : 2);
                }
                break;
        }
    }

    /**
     * 0 首页，1 优惠券，2 我的
     */
    public void showFragment(int index) {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        // All three fragments are hidden first so that only the chosen one ends up visible; a null
        // field is a tab that hasn't been opened yet.
        if (homeFragment != null) ft.hide(homeFragment);
        if (couponFragment != null) ft.hide(couponFragment);
        if (mineFragment != null) ft.hide(mineFragment);
        // An index outside 0 to 2 deselects all three labels and, with no matching case, commits
        // only the hides.
        tvHome.setSelected(index == 0);
        tvCoupon.setSelected(index == 1);
        tvMine.setSelected(index == 2);
        switch (index) {
            case 0:
                // The first visit creates and adds the fragment; later visits only show it, so its
                // views and state survive tab switches.
                if (homeFragment == null) {
                    homeFragment = new HomeNewFragment();
                    ft.add(R.id.fl_container, homeFragment);
                } else {
                    ft.show(homeFragment);
                }
                break;
            case 1:
                if (couponFragment == null) {
                    couponFragment = new CouponFragment();
                    ft.add(R.id.fl_container, couponFragment);
                } else {
                    ft.show(couponFragment);
                }
                break;
            case 2:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    ft.add(R.id.fl_container, mineFragment);
                } else {
                    ft.show(mineFragment);
                }
                break;
        }
        // The hides and the add or show are applied together, asynchronously. commit() throws if
        // it is called after the activity has saved its state.
        ft.commit();
    }

    @Override
    public void onLoadFail(String msg) {
        HToastUtil.showShort(msg);
    }
}

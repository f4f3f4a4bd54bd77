/*
 * Hosts a two-tab screen that swaps a home fragment and a mine fragment inside one container, and
 * overlays a release panel with three options. start and startRelease launch it; startRelease sets
 * an extra that createView reads to open the panel at once. Tab switches go through showFragment,
 * which hides both fragments and resets both tabs' styles, then shows or lazily adds the chosen
 * one. The panel's open state lives in isRelease, and initState mirrors it onto the icon, the
 * panel's visibility and animation, and the background. Click handlers keep isRelease and
 * initState in step, and require login for the mine tab and the release options.
 */
package com.alribex.RealEstate.ui.home.city_village;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.start.LoginActivity;
import com.alribex.RealEstate.utils.animation.CustomPoPupAnim;
import com.sellano.common_sdk.utils.HToastUtil;

public class CityVillageActivity extends BaseMvpActivity {
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.v_home)
    View vHome;
    @BindView(R.id.v_mine)
    View vMine;
    /**
     * Assigned in createView before any showFragment call, because showFragment begins its
     * transaction on it.
     */
    FragmentManager mFragmentManager;
    @BindView(R.id.rl_release)
    RelativeLayout rlRelease;
    @BindView(R.id.iv_release)
    ImageView ivRelease;
    @BindView(R.id.v)
    View v;
    /**
     * Created on the first showFragment(0) and afterwards only shown or hidden, so one instance
     * lasts across tab switches.
     */
    private CityVillageFragment homeFragment;
    /**
     * Created on the first showFragment(1), which createView makes only when logged in, or when
     * the mine tab is tapped while logged in.
     */
    private CityVillageMineFragment mineFragment;
    /**
     * True while the release panel is open; initState reads it, so set it before calling
     * initState.
     */
    private boolean isRelease;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.rl)
    RelativeLayout rl;
    /**
     * Holds the transaction of the latest showFragment call; each call begins and commits a fresh
     * one.
     */
    private FragmentTransaction ft;
    /**
     * Read from the launching intent in createView; it is false for start and true for
     * startRelease.
     */
    private boolean fromRelease;

    /**
     * Opens the screen on the home tab with the release panel closed.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CityVillageActivity.class);
        context.startActivity(intent);
    }

    public static void startRelease(Context context) {
        Intent intent = new Intent(context, CityVillageActivity.class);
        // The key must match the one createView reads; with it set, the screen opens with the
        // release panel already shown.
        intent.putExtra("fromRelease", true);
        context.startActivity(intent);
    }

    @Override
    protected void createView() {
        mFragmentManager = getSupportFragmentManager();
        // When logged in, the mine fragment is added first and then hidden by the showFragment(0)
        // below, so both fragments exist and home ends up selected; when logged out, only home is
        // added.
        if (UserManager.getInstance().isLogin()) {
            showFragment(1);
        }
        showFragment(0);

        fromRelease = getIntent().getBooleanExtra("fromRelease", false);
        if (fromRelease) {
            // isRelease starts false here, so the toggle makes it true and initState shows the
            // panel with its animation.
            isRelease = !isRelease;
            initState();
        }
    }

    /**
     * Index 0 selects home and 1 selects mine. Any other index still hides every fragment, clears
     * both tabs and commits, leaving nothing shown.
     */
    public void showFragment(int index) {
        ft = mFragmentManager.beginTransaction();
        hideFragments(ft);
        updateTab();
        switch (index) {
            case 0:
                // Adding only on first use keeps one instance per tab in the container; later
                // calls just show it.
                if (homeFragment != null) {
                    ft.show(homeFragment);
                } else {
                    homeFragment = new CityVillageFragment();
                    ft.add(R.id.framelayout, homeFragment);
                }
                tvHome.setSelected(true);
                tvHome.setTypeface(Typeface.DEFAULT_BOLD);
                vHome.setVisibility(View.VISIBLE);
                break;
            case 1:
                if (mineFragment != null) {
                    ft.show(mineFragment);
                } else {
                    mineFragment = new CityVillageMineFragment();
                    ft.add(R.id.framelayout, mineFragment);
                }
                tvMine.setSelected(true);
                tvMine.setTypeface(Typeface.DEFAULT_BOLD);
                vMine.setVisibility(View.VISIBLE);
                break;
        }
        // commit schedules the transaction instead of running it at once; two calls in a row, as
        // in createView, apply in the order they were committed.
        ft.commit();
    }

    /**
     * Clears the selection, underline and bold on both tabs, so showFragment can then mark exactly
     * one.
     */
    private void updateTab() {
        tvHome.setSelected(false);
        tvMine.setSelected(false);
        vHome.setVisibility(View.INVISIBLE);
        vMine.setVisibility(View.INVISIBLE);
        tvHome.setTypeface(Typeface.DEFAULT);
        tvMine.setTypeface(Typeface.DEFAULT);
    }

    /**
     * Skips fragments not created yet; hiding in the same transaction that shows the chosen one
     * means both are never visible together.
     */
    private void hideFragments(FragmentTransaction ft) {
        if (ft != null) {
            if (homeFragment != null)
                ft.hide(homeFragment);
            if (mineFragment != null)
                ft.hide(mineFragment);
        }
    }

    @Override
    protected void loadData() {

    }

    /**
     * Shows the failure message as a short toast.
     */
    @Override
    public void onLoadFail(String message) {
        HToastUtil.showShort(message);
    }

    /**
     * One handler for every listed id; the binding class routes each of these clicks here.
     */
    @OnClick({R.id.iv_release, R.id.rl_rent_seeking, R.id.ll_home, R.id.ll_mine, R.id.rl_whole_rent, R.id.rl_join_rent, R.id.v})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_release:
                // Toggling lets the same icon both open and close the panel.
                isRelease = !isRelease;
                initState();
                break;
            case R.id.ll_home:
                // Switching tab closes the panel directly without calling initState, so no closing
                // animation plays.
                showFragment(0);
                //设置releaseView
                isRelease = false;
                ivRelease.setImageResource(R.drawable.img_city_village_release);
                rlRelease.setVisibility(View.GONE);
                rl.setBackgroundResource( R.color.white);
                break;
            case R.id.ll_mine:
                // A logged-out user gets a toast and the login screen, and the current tab stays
                // selected.
                if (!UserManager.getInstance().isLogin()) {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(this);
                } else {
                    showFragment(1);
                    //设置releaseView
                    isRelease = false;
                    ivRelease.setImageResource(R.drawable.img_city_village_release);
                    rlRelease.setVisibility(View.GONE);
                    rl.setBackgroundResource( R.color.white);
                }
                break;
            case R.id.rl_rent_seeking:
                // Each release option first checks login and then checks that its config entity in
                // UserManager is loaded; either failure shows a toast and returns with the panel
                // still open.
                if (!UserManager.getInstance().isLogin()) {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(this);
                    return;
                }
                if (UserManager.getInstance().getConfigRentSeekingEntity() == null) {
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                // After the release screen is launched the panel closes; initState sets GONE again
                // and runs the animation with isRelease false.
                ReleaseRentSeekingActivity.start(this,"","");
                rlRelease.setVisibility(View.GONE);
                isRelease = false;
                initState();
                break;
            case R.id.rl_whole_rent:
                if (!UserManager.getInstance().isLogin()) {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(this);
                    return;
                }
                if (UserManager.getInstance().getConfigWholeRentEntity()==null){
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                ReleaseWholeRentActivity.start(this,"","");
                rlRelease.setVisibility(View.GONE);
                isRelease = false;
                initState();
                break;
            case R.id.rl_join_rent:
                if (!UserManager.getInstance().isLogin()) {
                    HToastUtil.showShort("请先登录");
                    LoginActivity.start(this);
                    return;
                }
                if (UserManager.getInstance().getConfigJoinRentEntity()==null){
                    HToastUtil.showShort("数据加载中");
                    return;
                }
                ReleaseJoinRentActivity.start(this,"","");
                rlRelease.setVisibility(View.GONE);
                isRelease = false;
                initState();
                break;
            // No action is taken; having a listener still makes the view clickable, so taps on it
            // are consumed.
            case R.id.v:
                break;

        }
    }

    /**
     * Open uses the close icon, shows the panel and sets the colorF346 background on rl; closed
     * restores the release icon, hides the panel and sets white. Both branches pass the current
     * flag to the bottom animation.
     */
    private void initState() {
        if (isRelease) {
            ivRelease.setImageResource(R.drawable.img_city_village_close);
            rlRelease.setVisibility(View.VISIBLE);
            CustomPoPupAnim.showAnim(rlRelease, "bottom", isRelease);
            rl.setBackgroundResource( R.color.colorF346);
        } else {
            ivRelease.setImageResource(R.drawable.img_city_village_release);
            rlRelease.setVisibility(View.GONE);
            CustomPoPupAnim.showAnim(rlRelease, "bottom", isRelease);
            rl.setBackgroundResource( R.color.white);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_village;
    }

    @Override
    protected boolean setSystemStatus() {
        return false;
    }

    @Override
    protected boolean isSupportLightImmerse() {
        return true;
    }
}

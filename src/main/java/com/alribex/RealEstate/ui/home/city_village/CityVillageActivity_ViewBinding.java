/*
 * Connects CityVillageActivity's fields and its click handler to views found by id, and undoes
 * that on unbind. The constructor looks each view up under a root view, casts it to the field's
 * type and stores it in the activity. For each clickable id it also installs a debouncing listener
 * that forwards to onViewClicked. It keeps its own references to every clicked view, so unbind can
 * detach the listeners after clearing the activity's fields. unbind may run once; a second call
 * throws.
 */
package com.alribex.RealEstate.ui.home.city_village;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class CityVillageActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks the bindings as already released.
     */
    private CityVillageActivity target;

    /**
     * Held so unbind can remove listeners, including those on ll_mine and the three release
     * options, which have no field in the activity.
     */
    private View ivReleaseView;
    private View vView;
    private View llHomeView;
    private View llMineView;
    private View rlWholeRentView;
    private View rlJoinRentView;
    private View rlRentSeekingView;

    @UiThread
    public CityVillageActivity_ViewBinding(CityVillageActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CityVillageActivity_ViewBinding(final CityVillageActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException if the id is absent or the view has
        // the wrong type; the quoted text names the field in that message.
        target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
        target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
        target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
        target.vHome = Utils.findRequiredView(source, R.id.v_home, "field 'vHome'");
        target.vMine = Utils.findRequiredView(source, R.id.v_mine, "field 'vMine'");
        target.rlRelease = Utils.findRequiredViewAsType(source, R.id.rl_release, "field 'rlRelease'", RelativeLayout.class);
        // Views that are both fields and click targets are found once, cast for the field, then
        // given a listener.
        view = Utils.findRequiredView(source, R.id.iv_release, "field 'ivRelease' and method 'onViewClicked'");
        target.ivRelease = Utils.castView(view, R.id.iv_release, "field 'ivRelease'", ImageView.class);
        ivReleaseView = view;
        // The debouncing listener ignores rapid repeat taps, then passes the tapped view to
        // onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // v is stored as a plain View field and also wired as a click target.
        view = Utils.findRequiredView(source, R.id.v, "field 'v' and method 'onViewClicked'");
        target.v = view;
        vView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_home gets both a field and a listener, while ll_mine below only gets a listener.
        view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onViewClicked'");
        target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayout.class);
        llHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl is display only here; the activity recolours its background in initState.
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_mine, "method 'onViewClicked'");
        llMineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_whole_rent, "method 'onViewClicked'");
        rlWholeRentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_join_rent, "method 'onViewClicked'");
        rlJoinRentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_rent_seeking, "method 'onViewClicked'");
        rlRentSeekingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CityVillageActivity target = this.target;
        // Clearing target first makes any second unbind fail here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.framelayout = null;
        target.tvHome = null;
        target.tvMine = null;
        target.vHome = null;
        target.vMine = null;
        target.rlRelease = null;
        target.ivRelease = null;
        target.v = null;
        target.llHome = null;
        target.rl = null;

        // Removing each listener ends the anonymous listener's hold on the activity through its
        // captured target.
        ivReleaseView.setOnClickListener(null);
        ivReleaseView = null;
        vView.setOnClickListener(null);
        vView = null;
        llHomeView.setOnClickListener(null);
        llHomeView = null;
        llMineView.setOnClickListener(null);
        llMineView = null;
        rlWholeRentView.setOnClickListener(null);
        rlWholeRentView = null;
        rlJoinRentView.setOnClickListener(null);
        rlJoinRentView = null;
        rlRentSeekingView.setOnClickListener(null);
        rlRentSeekingView = null;
    }
}

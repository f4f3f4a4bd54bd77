/*
 * Connects CityVillageMineFragment to its inflated layout: it looks up eight views, stores them in
 * the fragment's fields, and gives six clickable views listeners that pass each click to the
 * fragment's onClick. rl_my_collect, rl_browse, btn_apply and ll_info get only a listener, while
 * rl_setting and rl_my_post are both stored and clickable. unbind clears the fields, removes the
 * listeners and drops the fragment reference, so it can run only once.
 */
package com.alribex.RealEstate.ui.home.city_village;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CityVillageMineFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private CityVillageMineFragment target;

    /**
     * Clickable views are kept here so unbind can remove their listeners, including those of views
     * with no field in the fragment.
     */
    private View rlSettingView;
    private View rlMyPostView;
    private View rlMyCollectView;
    private View rlBrowseView;
    private View btnApplyView;
    private View llInfoView;

    public CityVillageMineFragment_ViewBinding(CityVillageMineFragment target, View source) {
        this.target = target;

        // ButterKnife throws an IllegalStateException naming the field in this description if the
        // layout lacks the id or the view has the wrong type.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
        target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.cv_avatar, "field 'cvAvatar'", CircleImageView.class);
        target.rlBecomeCommissioner = Utils.findRequiredViewAsType(source, R.id.rl_become_commissioner, "field 'rlBecomeCommissioner'", RelativeLayout.class);
        // A view that is both stored and clicked is found once, then cast, so a single lookup
        // serves both uses.
        View rlSetting = Utils.findRequiredView(source, R.id.rl_setting, "field 'rlSetting' and method 'onClick'");
        target.rlSetting = Utils.castView(rlSetting, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
        rlSettingView = rlSetting;
        // The debouncing listener ignores further clicks until it is re-enabled on the main
        // thread, which keeps a quick double tap from starting two activities.
        rlSetting.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvCommissioner = Utils.findRequiredViewAsType(source, R.id.tv_commissioner, "field 'tvCommissioner'", TextView.class);
        View rlMyPost = Utils.findRequiredView(source, R.id.rl_my_post, "field 'rlMyPost' and method 'onClick'");
        target.rlMyPost = Utils.castView(rlMyPost, R.id.rl_my_post, "field 'rlMyPost'", RelativeLayout.class);
        rlMyPostView = rlMyPost;
        rlMyPost.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llAge = Utils.findRequiredViewAsType(source, R.id.ll_age, "field 'llAge'", LinearLayout.class);
        // Only the listener needs this view, so it is stored here and not on the fragment.
        View rlMyCollect = Utils.findRequiredView(source, R.id.rl_my_collect, "method 'onClick'");
        rlMyCollectView = rlMyCollect;
        rlMyCollect.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View rlBrowse = Utils.findRequiredView(source, R.id.rl_browse, "method 'onClick'");
        rlBrowseView = rlBrowse;
        rlBrowse.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View btnApply = Utils.findRequiredView(source, R.id.btn_apply, "method 'onClick'");
        btnApplyView = btnApply;
        btnApply.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View llInfo = Utils.findRequiredView(source, R.id.ll_info, "method 'onClick'");
        llInfoView = llInfo;
        llInfo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CityVillageMineFragment target = this.target;
        // A second unbind fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvInfo = null;
        target.cvAvatar = null;
        target.rlBecomeCommissioner = null;
        target.rlSetting = null;
        target.tvCommissioner = null;
        target.rlMyPost = null;
        target.llAge = null;

        // Removing listeners stops the views from keeping the fragment reachable through the click
        // callbacks after unbinding.
        rlSettingView.setOnClickListener(null);
        rlSettingView = null;
        rlMyPostView.setOnClickListener(null);
        rlMyPostView = null;
        rlMyCollectView.setOnClickListener(null);
        rlMyCollectView = null;
        rlBrowseView.setOnClickListener(null);
        rlBrowseView = null;
        btnApplyView.setOnClickListener(null);
        btnApplyView = null;
        llInfoView.setOnClickListener(null);
        llInfoView = null;
    }
}

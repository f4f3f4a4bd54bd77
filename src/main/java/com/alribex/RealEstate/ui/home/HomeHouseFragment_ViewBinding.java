/*
 * Looks up the four views of the house list screen by id in the given root and stores them in
 * HomeHouseFragment's fields. unbind nulls those fields again, so the fragment holds no views once
 * its view is gone.
 */
package com.alribex.RealEstate.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the fragment_home_house views; BaseFragment binds before the list is set up in loadData.
 */
public class HomeHouseFragment_ViewBinding implements Unbinder {
    private HomeHouseFragment target;

    public HomeHouseFragment_ViewBinding(HomeHouseFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
        // another type, so the layout must contain all four ids.
        target.srl = Utils.findRequiredViewAsType(source, R.id.common_srl, "field 'srl'", SmartRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.common_rv, "field 'rv'", RecyclerView.class);
        target.rlNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNetwork'", RelativeLayout.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HomeHouseFragment target = this.target;
        // A second unbind call throws instead of silently doing nothing, because the first call
        // already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.srl = null;
        target.rv = null;
        target.rlNetwork = null;
        target.llNoData = null;
    }
}

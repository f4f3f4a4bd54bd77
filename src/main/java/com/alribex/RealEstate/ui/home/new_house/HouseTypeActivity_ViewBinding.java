/*
 * Fills HouseTypeActivity's four view fields with the views of matching IDs under a root view, and
 * clears them again on unbind. A binding holds its activity from construction until unbind, and
 * unbind may run only once.
 */
package com.alribex.RealEstate.ui.home.new_house;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HouseTypeActivity_ViewBinding implements Unbinder {
    private HouseTypeActivity target;

    /**
     * Searches the window's decor view, so the activity's content view has to be set before this
     * runs or the lookups throw.
     */
    public HouseTypeActivity_ViewBinding(HouseTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HouseTypeActivity_ViewBinding(HouseTypeActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the ID is absent or the
        // view has another type.
        target.commonSrl = Utils.findRequiredViewAsType(source, R.id.common_srl, "field 'commonSrl'", SmartRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.common_rv, "field 'rv'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        HouseTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonSrl = null;
        target.rv = null;
        target.llEmpty = null;
        target.rlNoNetwork = null;
    }
}

/*
 * Assigns HouseTypeFragment's seven bound view fields from views found by ID under a given root,
 * and nulls them on unbind. It offers only a constructor with an explicit root, so the caller
 * passes the fragment's inflated view.
 */
package com.alribex.RealEstate.ui.home.new_house;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HouseTypeFragment_ViewBinding implements Unbinder {
    private HouseTypeFragment target;

    public HouseTypeFragment_ViewBinding(HouseTypeFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field when the ID is not in the
        // layout or the view has a different type.
        target.commonSrl = Utils.findRequiredViewAsType(source, R.id.common_srl, "field 'commonSrl'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.txtRetry = Utils.findRequiredViewAsType(source, R.id.txt_retry, "field 'txtRetry'", TextView.class);
        target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
        target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // Nulling this.target first makes a second unbind throw instead of clearing twice.
        // Afterwards the fragment's view fields are null.
        HouseTypeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonSrl = null;
        target.mRecyclerView = null;
        target.txtRetry = null;
        target.rlNoNetwork = null;
        target.llEmpty = null;
        target.imgEmpty = null;
        target.hintTv = null;
    }
}

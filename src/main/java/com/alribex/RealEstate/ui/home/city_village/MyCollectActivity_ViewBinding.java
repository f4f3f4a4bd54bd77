/*
 * Fills the seven view fields of MyCollectActivity with views found by id, and clears them again.
 * The one-argument constructor searches the activity's window decor view, and the two-argument one
 * searches any given root. Each lookup is required and typed, so a missing id or a wrong view
 * class fails during construction.
 */
package com.alribex.RealEstate.ui.home.city_village;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.view.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCollectActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which is how a repeated unbind is detected.
     */
    private MyCollectActivity target;

    public MyCollectActivity_ViewBinding(MyCollectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyCollectActivity_ViewBinding(MyCollectActivity target, View source) {
        this.target = target;

        target.commonSrl = Utils.findRequiredViewAsType(source, R.id.common_srl, "field 'commonSrl'", SmartRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.common_rv, "field 'rv'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
        target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
        target.titleTb = Utils.findRequiredViewAsType(source, R.id.title_tb, "field 'titleTb'", TitleBarView.class);
        target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MyCollectActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonSrl = null;
        target.rv = null;
        target.llEmpty = null;
        target.imgEmpty = null;
        target.hintTv = null;
        target.titleTb = null;
        target.rlNoNetwork = null;
    }
}

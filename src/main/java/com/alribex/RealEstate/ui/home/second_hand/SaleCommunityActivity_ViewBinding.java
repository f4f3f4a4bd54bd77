/*
 * Binds SaleCommunityActivity to its views: the constructor fills 21 view fields by id, then
 * gathers 13 click views and gives each its own debouncing listener that forwards to
 * target.onClick. The one-argument constructor binds against the activity's window. unbind may run
 * once; it nulls the fields and detaches every listener.
 */
package com.alribex.RealEstate.ui.home.second_hand;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.view.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds SaleCommunityActivity's views in activity_sale_community and sends its adviser, contact,
 * join-us, demand, phone and to-top views to onClick.
 */
public class SaleCommunityActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what makes a second unbind throw.
   */
  private SaleCommunityActivity target;

  /**
   * Filled in the constructor in a fixed order and walked by unbind to remove listeners; null
   * after unbind.
   */
  private View[] clickViews;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity's content
   * view is set, or every required lookup fails.
   */
  public SaleCommunityActivity_ViewBinding(SaleCommunityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws IllegalStateException naming the field if the id is
   * missing or the view has another class; rv comes from common_rv and tvQuartersName from
   * tv_quarters.
   */
  public SaleCommunityActivity_ViewBinding(final SaleCommunityActivity target, View source) {
    this.target = target;

    target.cvUser = Utils.findRequiredViewAsType(source, R.id.cv_user, "field 'cvUser'", CircleImageView.class);
    target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.common_rv, "field 'rv'", RecyclerView.class);
    target.commonSrl = Utils.findRequiredViewAsType(source, R.id.common_srl, "field 'commonSrl'", SmartRefreshLayout.class);
    target.titleTb = Utils.findRequiredViewAsType(source, R.id.title_tb, "field 'titleTb'", TitleBarView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
    target.ivToTop = Utils.findRequiredViewAsType(source, R.id.iv_to_top, "field 'ivToTop'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvQuartersName = Utils.findRequiredViewAsType(source, R.id.tv_quarters, "field 'tvQuartersName'", TextView.class);
    target.tvSellNum = Utils.findRequiredViewAsType(source, R.id.tv_sell_num, "field 'tvSellNum'", TextView.class);
    target.llHouseBottom = Utils.findRequiredViewAsType(source, R.id.ll_house_bottom, "field 'llHouseBottom'", LinearLayout.class);
    target.llGoldMedal = Utils.findRequiredViewAsType(source, R.id.ll_gold_medal, "field 'llGoldMedal'", LinearLayout.class);
    target.tvCommissionTip = Utils.findRequiredViewAsType(source, R.id.tv_commission_tip, "field 'tvCommissionTip'", TextView.class);
    target.tvCommissionTip2 = Utils.findRequiredViewAsType(source, R.id.tv_commission_tip2, "field 'tvCommissionTip2'", TextView.class);
    target.llJoinUsBody = Utils.findRequiredViewAsType(source, R.id.ll_join_us_body, "field 'llJoinUsBody'", LinearLayout.class);
    target.llJoinUsBody2 = Utils.findRequiredViewAsType(source, R.id.ll_join_us_body2, "field 'llJoinUsBody2'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // The whole array is built before any listener is set, so a missing click id throws here with
    // no view wired yet. Several ids, such as cv_user, tv_phone and iv_to_top, are also bound
    // fields above and return the same View.
    clickViews = new View[]{
        Utils.findRequiredView(source, R.id.cv_user, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.ll_call, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.ll_join_us, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_quarters, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.ll_join_us2, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.iv_to_top, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_sell_num, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_gold_consultant, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_gold_consultant2, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.ll_contact, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.ll_write_demand, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.ll_write_demand2, "method 'onClick'"),
        Utils.findRequiredView(source, R.id.tv_phone, "method 'onClick'")};
    // Each view gets a separate listener instance; all capture the final target parameter, so they
    // keep pointing at the activity until unbind removes them.
    for (View view : clickViews) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    SaleCommunityActivity target = this.target;
    // Fails on the second call, since the first has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no view references, and any later access to these fields
    // throws NullPointerException.
    target.cvUser = null;
    target.rlNoNetwork = null;
    target.llEmpty = null;
    target.rv = null;
    target.commonSrl = null;
    target.titleTb = null;
    target.imgEmpty = null;
    target.hintTv = null;
    target.ivToTop = null;
    target.tvName = null;
    target.tvYear = null;
    target.tvQuartersName = null;
    target.tvSellNum = null;
    target.llHouseBottom = null;
    target.llGoldMedal = null;
    target.tvCommissionTip = null;
    target.tvCommissionTip2 = null;
    target.llJoinUsBody = null;
    target.llJoinUsBody2 = null;
    target.tvPhone = null;
    target.scrollView = null;
    // Detaching matters because each listener holds the activity; the array is then dropped whole.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}

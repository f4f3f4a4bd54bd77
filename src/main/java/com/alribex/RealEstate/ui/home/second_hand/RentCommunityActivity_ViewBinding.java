/*
 * Wires a RentCommunityActivity to its layout by looking up each view by id in a source view,
 * storing it in the activity's fields, and sending taps on thirteen views to the activity's single
 * onClick handler. The constructor does all of the lookups and listener setup in one pass. Views
 * that get a listener are also kept in private fields here, so that unbind can detach those
 * listeners later. The binding must be built before the activity uses its view fields, and unbind
 * may run only once; a second call throws.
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

public class RentCommunityActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It stays non-null until unbind runs, which clears it to mark the bindings
   * as released.
   */
  private RentCommunityActivity target;

  /**
   * These View fields exist only so unbind can remove the click listeners. Some of them point at
   * the same object as a typed field on the activity, but each side is cleared separately.
   */
  private View cvUserView;

  private View tvQuartersView;

  private View tvSellNumView;

  private View tvPhoneView;

  private View ivToTopView;

  /**
   * The views from here down have no field on the activity, so these private fields are the only
   * references that let unbind reach their listeners.
   */
  private View llContactView;

  private View llCallView;

  private View llWriteDemandView;

  private View llWriteDemand2View;

  private View tvGoldConsultantView;

  private View tvGoldConsultant2View;

  private View llJoinUsView;

  private View llJoinUs2View;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise every required lookup fails.
   */
  public RentCommunityActivity_ViewBinding(RentCommunityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in source order and stops at the first failure. An exception partway through leaves the
   * earlier fields assigned and the earlier listeners attached.
   */
  public RentCommunityActivity_ViewBinding(final RentCommunityActivity target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws IllegalStateException if the id is missing or the view
    // has the wrong type. The quoted text only names the binding in that error message.
    target.commonSrl = Utils.findRequiredViewAsType(source, R.id.common_srl, "field 'commonSrl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.common_rv, "field 'rv'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
    target.titleTb = Utils.findRequiredViewAsType(source, R.id.title_tb, "field 'titleTb'", TitleBarView.class);
    target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);
    // One local is reused for every view that gets both a field and a listener, or only a
    // listener.
    View view;
    // The lookup and the cast are split so the same uncast View can be stored for listener removal
    // and also assigned, cast to its type, to the activity field.
    view = Utils.findRequiredView(source, R.id.cv_user, "field 'cvUser' and method 'onClick'");
    target.cvUser = Utils.castView(view, R.id.cv_user, "field 'cvUser'", CircleImageView.class);
    cvUserView = view;
    // The debouncing listener drops taps that arrive while an earlier tap is still waiting to be
    // handled. This guards onClick against quick double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener here calls the same handler with the tapped view, so the handler must
        // tell the thirteen sources apart from that view.
        target.onClick(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_quarters, "field 'tvQuartersName' and method 'onClick'");
    target.tvQuartersName = Utils.castView(view, R.id.tv_quarters, "field 'tvQuartersName'", TextView.class);
    tvQuartersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sell_num, "field 'tvSellNum' and method 'onClick'");
    target.tvSellNum = Utils.castView(view, R.id.tv_sell_num, "field 'tvSellNum'", TextView.class);
    tvSellNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llGoldMedal = Utils.findRequiredViewAsType(source, R.id.ll_gold_medal, "field 'llGoldMedal'", LinearLayout.class);
    target.tvCommissionTip = Utils.findRequiredViewAsType(source, R.id.tv_commission_tip, "field 'tvCommissionTip'", TextView.class);
    target.llJoinUsBody = Utils.findRequiredViewAsType(source, R.id.ll_join_us_body, "field 'llJoinUsBody'", LinearLayout.class);
    target.llJoinUsBody2 = Utils.findRequiredViewAsType(source, R.id.ll_join_us_body2, "field 'llJoinUsBody2'", LinearLayout.class);
    target.tvCommissionTip2 = Utils.findRequiredViewAsType(source, R.id.tv_commission_tip2, "field 'tvCommissionTip2'", TextView.class);
    target.llHouseBottom = Utils.findRequiredViewAsType(source, R.id.ll_house_bottom, "field 'llHouseBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_to_top, "field 'ivToTop' and method 'onClick'");
    target.ivToTop = Utils.castView(view, R.id.iv_to_top, "field 'ivToTop'", ImageView.class);
    ivToTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // This view is bound only for its click, with no activity field, which is why the error text
    // names just the method.
    view = Utils.findRequiredView(source, R.id.ll_contact, "method 'onClick'");
    llContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call, "method 'onClick'");
    llCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_write_demand, "method 'onClick'");
    llWriteDemandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_write_demand2, "method 'onClick'");
    llWriteDemand2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gold_consultant, "method 'onClick'");
    tvGoldConsultantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gold_consultant2, "method 'onClick'");
    tvGoldConsultant2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_join_us, "method 'onClick'");
    llJoinUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_join_us2, "method 'onClick'");
    llJoinUs2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before any other work, so a repeated
    // unbind fails at the null check instead of touching views that were already released.
    RentCommunityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the activity so it no longer holds onto the views after unbinding.
    // Code in the activity that runs after this point sees null fields.
    target.commonSrl = null;
    target.rv = null;
    target.llEmpty = null;
    target.imgEmpty = null;
    target.hintTv = null;
    target.titleTb = null;
    target.rlNoNetwork = null;
    target.cvUser = null;
    target.tvName = null;
    target.tvYear = null;
    target.tvQuartersName = null;
    target.tvSellNum = null;
    target.llGoldMedal = null;
    target.tvCommissionTip = null;
    target.llJoinUsBody = null;
    target.llJoinUsBody2 = null;
    target.tvCommissionTip2 = null;
    target.llHouseBottom = null;
    target.tvPhone = null;
    target.ivToTop = null;
    target.scrollView = null;

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // captures target. A view left with a listener would keep the activity reachable even after
    // unbind.
    cvUserView.setOnClickListener(null);
    cvUserView = null;
    tvQuartersView.setOnClickListener(null);
    tvQuartersView = null;
    tvSellNumView.setOnClickListener(null);
    tvSellNumView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    ivToTopView.setOnClickListener(null);
    ivToTopView = null;
    llContactView.setOnClickListener(null);
    llContactView = null;
    llCallView.setOnClickListener(null);
    llCallView = null;
    llWriteDemandView.setOnClickListener(null);
    llWriteDemandView = null;
    llWriteDemand2View.setOnClickListener(null);
    llWriteDemand2View = null;
    tvGoldConsultantView.setOnClickListener(null);
    tvGoldConsultantView = null;
    tvGoldConsultant2View.setOnClickListener(null);
    tvGoldConsultant2View = null;
    llJoinUsView.setOnClickListener(null);
    llJoinUsView = null;
    llJoinUs2View.setOnClickListener(null);
    llJoinUs2View = null;
  }
}

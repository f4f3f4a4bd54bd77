/*
 * Binds RentBuildingActivity's view fields to views found by id in a source view tree, and sends
 * clicks on thirteen views to the activity's one onClick(View) through ButterKnife's debouncing
 * listener. Every lookup is required: a missing id or a view of the wrong type throws, so binding
 * must happen after the layout holding these ids is in place. Each clickable view is also kept in
 * a *ViewRef field so that unbind() can detach its listener. unbind() clears the activity's fields
 * and those refs, and may be called only once.
 */
package com.alribex.RealEstate.ui.home.office;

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

public class RentBuildingActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind() sets it to null and then uses that null to reject a second call.
   */
  private RentBuildingActivity target;

  /**
   * Each *ViewRef field keeps a view that has a listener so unbind() can remove it; the eight
   * views from ll_contact onward are kept only here, with no matching activity field.
   */
  private View cvUserViewRef;

  private View tvQuartersViewRef;

  private View tvSellNumViewRef;

  private View tvPhoneViewRef;

  private View ivToTopViewRef;

  private View llContactViewRef;

  private View llCallViewRef;

  private View llWriteDemandViewRef;

  private View llWriteDemand2ViewRef;

  private View tvGoldConsultantViewRef;

  private View tvGoldConsultant2ViewRef;

  private View llJoinUsViewRef;

  private View llJoinUs2ViewRef;

  /**
   * Searches the window's decor view, so ids anywhere in the activity's window are found; calling
   * this before the content view is set makes the required lookups throw.
   */
  public RentBuildingActivity_ViewBinding(RentBuildingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The string passed with each lookup only names the field or method in the exception thrown when
   * that id is missing or has the wrong type.
   */
  public RentBuildingActivity_ViewBinding(final RentBuildingActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which is then stored in its own ref field before the next
    // lookup overwrites it.
    View view;
    target.commonSrl = Utils.findRequiredViewAsType(source, R.id.common_srl, "field 'commonSrl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.common_rv, "field 'rv'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
    target.titleTb = Utils.findRequiredViewAsType(source, R.id.title_tb, "field 'titleTb'", TitleBarView.class);
    target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);
    // A view that is both a field and a click target is looked up once untyped, so a missing id
    // names both uses, and then cast to the field's type.
    view = Utils.findRequiredView(source, R.id.cv_user, "field 'cvUser' and method 'onClick'");
    target.cvUser = Utils.castView(view, R.id.cv_user, "field 'cvUser'", CircleImageView.class);
    cvUserViewRef = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same onClick, which has to tell the views
        // apart by v.getId().
        target.onClick(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_quarters, "field 'tvQuartersName' and method 'onClick'");
    target.tvQuartersName = Utils.castView(view, R.id.tv_quarters, "field 'tvQuartersName'", TextView.class);
    tvQuartersViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sell_num, "field 'tvSellNum' and method 'onClick'");
    target.tvSellNum = Utils.castView(view, R.id.tv_sell_num, "field 'tvSellNum'", TextView.class);
    tvSellNumViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain field bindings with no listener; these views are only read or changed by the
    // activity's own code.
    target.llGoldMedal = Utils.findRequiredViewAsType(source, R.id.ll_gold_medal, "field 'llGoldMedal'", LinearLayout.class);
    target.tvCommissionTip = Utils.findRequiredViewAsType(source, R.id.tv_commission_tip, "field 'tvCommissionTip'", TextView.class);
    target.llJoinUsBody = Utils.findRequiredViewAsType(source, R.id.ll_join_us_body, "field 'llJoinUsBody'", LinearLayout.class);
    target.llJoinUsBody2 = Utils.findRequiredViewAsType(source, R.id.ll_join_us_body2, "field 'llJoinUsBody2'", LinearLayout.class);
    target.tvCommissionTip2 = Utils.findRequiredViewAsType(source, R.id.tv_commission_tip2, "field 'tvCommissionTip2'", TextView.class);
    target.llHouseBottom = Utils.findRequiredViewAsType(source, R.id.ll_house_bottom, "field 'llHouseBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The to-top button is bound next to scrollView below, but this class only routes its click;
    // any scrolling happens in onClick.
    view = Utils.findRequiredView(source, R.id.iv_to_top, "field 'ivToTop' and method 'onClick'");
    target.ivToTop = Utils.castView(view, R.id.iv_to_top, "field 'ivToTop'", ImageView.class);
    ivToTopViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // From here on the views are bound for clicks only; the activity never gets a field for them.
    view = Utils.findRequiredView(source, R.id.ll_contact, "method 'onClick'");
    llContactViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call, "method 'onClick'");
    llCallViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_write_demand, "method 'onClick'");
    llWriteDemandViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_write_demand2, "method 'onClick'");
    llWriteDemand2ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gold_consultant, "method 'onClick'");
    tvGoldConsultantViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gold_consultant2, "method 'onClick'");
    tvGoldConsultant2ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_join_us, "method 'onClick'");
    llJoinUsViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_join_us2, "method 'onClick'");
    llJoinUs2ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Undoes the constructor: activity fields first, then listeners, so the activity no longer holds
   * views and no view listener holds the activity.
   */
  @Override
  public void unbind() {
    RentBuildingActivity target = this.target;
    // A repeated call throws here because the line below has already cleared target; the listener
    // refs are never touched twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these 21 fields stops the activity from keeping views after unbinding, and any later
    // use of them by the activity throws NullPointerException.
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

    // Each anonymous listener captures the activity through target, so removing it breaks the
    // view-to-activity link; the refs are never null here because the constructor set all thirteen
    // or threw.
    cvUserViewRef.setOnClickListener(null);
    cvUserViewRef = null;
    tvQuartersViewRef.setOnClickListener(null);
    tvQuartersViewRef = null;
    tvSellNumViewRef.setOnClickListener(null);
    tvSellNumViewRef = null;
    tvPhoneViewRef.setOnClickListener(null);
    tvPhoneViewRef = null;
    ivToTopViewRef.setOnClickListener(null);
    ivToTopViewRef = null;
    llContactViewRef.setOnClickListener(null);
    llContactViewRef = null;
    llCallViewRef.setOnClickListener(null);
    llCallViewRef = null;
    llWriteDemandViewRef.setOnClickListener(null);
    llWriteDemandViewRef = null;
    llWriteDemand2ViewRef.setOnClickListener(null);
    llWriteDemand2ViewRef = null;
    tvGoldConsultantViewRef.setOnClickListener(null);
    tvGoldConsultantViewRef = null;
    tvGoldConsultant2ViewRef.setOnClickListener(null);
    tvGoldConsultant2ViewRef = null;
    llJoinUsViewRef.setOnClickListener(null);
    llJoinUsViewRef = null;
    llJoinUs2ViewRef.setOnClickListener(null);
    llJoinUs2ViewRef = null;
  }
}

/*
 * Binds a TransactionFragment to its inflated layout and later undoes that binding. The
 * constructor looks up each required view in the source hierarchy by resource id and stores it in
 * a field of the fragment. For eighteen clickable views it also installs a debounced listener that
 * forwards every click to the fragment's single onClick(View). The binding keeps its own reference
 * to each clickable view so that unbind can detach those listeners later. An instance is used
 * once: construct it after the layout exists, call unbind once when the views are torn down, and
 * stop using the fragment's view fields after that.
 */
package com.alribex.RealEstate.ui.home;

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

import com.google.android.material.appbar.AppBarLayout;
import com.alribex.RealEstate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class TransactionFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields receive the views. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private TransactionFragment target;

  /**
   * Clickable views are kept here, apart from the fragment's own fields, because unbind nulls the
   * fragment's fields and eight of these views have no fragment field at all; unbind still needs
   * every one of them to remove its listener.
   */
  private View llSortView;

  private View llAreaView;

  private View llPriceView;

  private View llTypeView;

  private View llMoreView;

  private View cvUserView;

  private View tvQuartersView;

  private View tvSellNumView;

  private View tvPhoneView;

  private View ivToTopView;

  private View llContactView;

  private View llCallView;

  private View llWriteDemandView;

  private View llWriteDemand2View;

  private View tvGoldConsultantView;

  private View tvGoldConsultant2View;

  private View llJoinUsView;

  private View llJoinUs2View;

  /**
   * source is the root that must contain every id below. If a lookup finds nothing, or finds a
   * view of the wrong class, ButterKnife throws an IllegalStateException whose message includes
   * the quoted description. The constructor then stops partway, leaving the earlier fields of
   * target already assigned.
   */
  public TransactionFragment_ViewBinding(final TransactionFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup until the cast and the listener are
    // done, then the next lookup overwrites it.
    View view;
    // findRequiredViewAsType checks in one call that the id exists and that the view has the
    // expected class. Among these plain lookups, order only decides which missing view is reported
    // first.
    target.commonSrl = Utils.findRequiredViewAsType(source, R.id.common_srl, "field 'commonSrl'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.common_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.txtRetry = Utils.findRequiredViewAsType(source, R.id.txt_retry, "field 'txtRetry'", TextView.class);
    target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.imgArea = Utils.findRequiredViewAsType(source, R.id.img_area, "field 'imgArea'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.imgPrice = Utils.findRequiredViewAsType(source, R.id.img_price, "field 'imgPrice'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.imgSort = Utils.findRequiredViewAsType(source, R.id.img_sort, "field 'imgSort'", ImageView.class);
    // A view that is both a field and a click target is found once as a plain View, then cast with
    // castView. The same instance is stored in the fragment and kept in llSortView for unbind.
    view = Utils.findRequiredView(source, R.id.ll_sort, "field 'llSort' and method 'onClick'");
    target.llSort = Utils.castView(view, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
    llSortView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one it has just passed on,
    // so a quick double tap reaches target.onClick once. Every listener in this constructor calls
    // that same method, which must tell views apart by v's id, for example R.id.ll_sort versus
    // R.id.ll_area.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target here is the final constructor parameter, not the field. The listener therefore
        // keeps the fragment reachable from the view until unbind removes it.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onClick'");
    target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    llAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onClick'");
    target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    llPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onClick'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onClick'");
    target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    llMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The avatar is cast to CircleImageView. If the layout declares another class at cv_user,
    // binding fails here rather than when the fragment first uses the field.
    view = Utils.findRequiredView(source, R.id.cv_user, "field 'cvUser' and method 'onClick'");
    target.cvUser = Utils.castView(view, R.id.cv_user, "field 'cvUser'", CircleImageView.class);
    cvUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    // The fragment field is tvQuartersName, the id is tv_quarters and the kept reference is
    // tvQuartersView. All three refer to the same view.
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
    // From here to the scroll view, the bound views are display-only fields with no listener.
    target.llGoldMedal = Utils.findRequiredViewAsType(source, R.id.ll_gold_medal, "field 'llGoldMedal'", LinearLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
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
    // The scroll view has no listener; presumably ivToTop's click is handled through it, but that
    // lives in the fragment's onClick.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // The last eight click targets are looked up only for their listener. The fragment gets no
    // field for them, so the kept ...View reference is the only handle unbind has on each.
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
    // The views with a 2 suffix have their own ids and listeners, yet each still calls the same
    // onClick. Whether a view and its 2 twin behave alike is decided by the fragment's handling of
    // both ids.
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
    TransactionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before anything else makes the check above fail on any repeated call.
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be collected while the
    // fragment object lives on. Any later use of these fields then fails with a
    // NullPointerException instead of touching stale views.
    target.commonSrl = null;
    target.mRecyclerView = null;
    target.txtRetry = null;
    target.rlNoNetwork = null;
    target.llEmpty = null;
    target.imgEmpty = null;
    target.hintTv = null;
    target.tvArea = null;
    target.imgArea = null;
    target.tvPrice = null;
    target.imgPrice = null;
    target.tvType = null;
    target.imgType = null;
    target.tvMore = null;
    target.imgMore = null;
    target.tvSort = null;
    target.imgSort = null;
    target.llSort = null;
    target.llArea = null;
    target.llPrice = null;
    target.llType = null;
    target.llMore = null;
    target.cvUser = null;
    target.tvName = null;
    target.tvYear = null;
    target.tvQuartersName = null;
    target.tvSellNum = null;
    target.llGoldMedal = null;
    target.appbar = null;
    target.tvCommissionTip = null;
    target.llJoinUsBody = null;
    target.llJoinUsBody2 = null;
    target.tvCommissionTip2 = null;
    target.llHouseBottom = null;
    target.tvPhone = null;
    target.ivToTop = null;
    target.scrollView = null;

    // Each listener holds the fragment, so detaching it cuts the link from the view tree back to
    // the fragment, and the kept reference is then dropped. All eighteen references are non-null
    // here, because an instance exists only if the constructor finished assigning them.
    llSortView.setOnClickListener(null);
    llSortView = null;
    llAreaView.setOnClickListener(null);
    llAreaView = null;
    llPriceView.setOnClickListener(null);
    llPriceView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    llMoreView.setOnClickListener(null);
    llMoreView = null;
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
    // The listener-only views are released the same way. Without this step the fragment would stay
    // reachable through their listeners even after its fields are nulled.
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

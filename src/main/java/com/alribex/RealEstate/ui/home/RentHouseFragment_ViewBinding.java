/*
 * Connects a RentHouseFragment to the views of its layout and sends taps on eighteen of those
 * views to the fragment's single onClick method. The constructor finds each required view by
 * resource id in the given root, casts it to the field's type and stores it on the fragment. Each
 * view that gets a click listener is also kept in a private field here, so its listener can be
 * removed later. unbind undoes all of this; it must follow the constructor and may run only once,
 * since a second call throws.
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

/**
 * Holds one fragment's view bindings between construction and unbind; the Unbinder interface is
 * what lets the owner release them without knowing the individual fields.
 */
public class RentHouseFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind. unbind sets it to null, and that null is how a
   * repeated unbind call is detected.
   */
  private RentHouseFragment target;

  /**
   * Each field like this holds a view that got a click listener, whether or not the fragment also
   * keeps it in a field. unbind needs these references to detach the listeners.
   */
  private View areaClickView;

  private View typeClickView;

  private View priceClickView;

  private View moreClickView;

  private View sortClickView;

  private View userClickView;

  private View quartersClickView;

  private View sellNumClickView;

  private View phoneClickView;

  private View toTopClickView;

  private View contactClickView;

  private View callClickView;

  private View writeDemandClickView;

  private View writeDemand2ClickView;

  private View goldConsultantClickView;

  private View goldConsultant2ClickView;

  private View joinUsClickView;

  private View joinUs2ClickView;

  /**
   * Runs every lookup in turn. A single missing id or wrong view type stops the binding partway
   * with an exception, leaving some fragment fields set and others not.
   */
  public RentHouseFragment_ViewBinding(final RentHouseFragment target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view, so the same found instance becomes both the
    // fragment field and the listener's host.
    View view;
    // findRequiredViewAsType throws an IllegalStateException when the id is absent from source;
    // the quoted description names the field in that error message.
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
    // Clickable views use a two-step lookup: find the view once, then cast it for the field. The
    // uncast View is what gets the listener and is stored in areaClickView.
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onClick'");
    target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    areaClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click on a debounced
    // view is still being handled. This keeps a quick double tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener forwards to this same target.onClick. The fragment must tell the source
        // apart by clickedView, usually by its id such as R.id.ll_area or R.id.ll_type.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onClick'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    typeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onClick'");
    target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    priceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onClick'");
    target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sort, "field 'llSort' and method 'onClick'");
    target.llSort = Utils.castView(view, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
    sortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Same pattern as the filter rows, but the field type is CircleImageView. The cast checks that
    // the view at R.id.cv_user really is one.
    view = Utils.findRequiredView(source, R.id.cv_user, "field 'cvUser' and method 'onClick'");
    target.cvUser = Utils.castView(view, R.id.cv_user, "field 'cvUser'", CircleImageView.class);
    userClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // tvName and tvYear are only bound to fields and get no listener, so unbind only nulls them.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    // The field name tvQuartersName differs from the id tv_quarters. The description string quotes
    // the field name, and the lookup uses the id.
    view = Utils.findRequiredView(source, R.id.tv_quarters, "field 'tvQuartersName' and method 'onClick'");
    target.tvQuartersName = Utils.castView(view, R.id.tv_quarters, "field 'tvQuartersName'", TextView.class);
    quartersClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sell_num, "field 'tvSellNum' and method 'onClick'");
    target.tvSellNum = Utils.castView(view, R.id.tv_sell_num, "field 'tvSellNum'", TextView.class);
    sellNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These container and label views are bound for the fragment to show, hide or fill in. None of
    // them is clickable through this binding.
    target.llGoldMedal = Utils.findRequiredViewAsType(source, R.id.ll_gold_medal, "field 'llGoldMedal'", LinearLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.tvCommissionTip = Utils.findRequiredViewAsType(source, R.id.tv_commission_tip, "field 'tvCommissionTip'", TextView.class);
    target.llJoinUsBody = Utils.findRequiredViewAsType(source, R.id.ll_join_us_body, "field 'llJoinUsBody'", LinearLayout.class);
    target.llJoinUsBody2 = Utils.findRequiredViewAsType(source, R.id.ll_join_us_body2, "field 'llJoinUsBody2'", LinearLayout.class);
    target.tvCommissionTip2 = Utils.findRequiredViewAsType(source, R.id.tv_commission_tip2, "field 'tvCommissionTip2'", TextView.class);
    target.llHouseBottom = Utils.findRequiredViewAsType(source, R.id.ll_house_bottom, "field 'llHouseBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    phoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // ivToTop is both a field and a click source. The fragment reacts to it in onClick, alongside
    // scrollView and appbar bound nearby.
    view = Utils.findRequiredView(source, R.id.iv_to_top, "field 'ivToTop' and method 'onClick'");
    target.ivToTop = Utils.castView(view, R.id.iv_to_top, "field 'ivToTop'", ImageView.class);
    toTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // From here on the clickable views have no fragment field; the description mentions only the
    // method. The only reference to each is the private ...ClickView field kept here.
    view = Utils.findRequiredView(source, R.id.ll_contact, "method 'onClick'");
    contactClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call, "method 'onClick'");
    callClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_write_demand, "method 'onClick'");
    writeDemandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The numbered twins such as ll_write_demand2 are separate ids with separate listeners. Both
    // reach the same onClick, so the fragment must handle both ids.
    view = Utils.findRequiredView(source, R.id.ll_write_demand2, "method 'onClick'");
    writeDemand2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gold_consultant, "method 'onClick'");
    goldConsultantClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gold_consultant2, "method 'onClick'");
    goldConsultant2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_join_us, "method 'onClick'");
    joinUsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_join_us2, "method 'onClick'");
    joinUs2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RentHouseFragment target = this.target;
    // A second call finds target already null and fails here, before any field is touched. Calling
    // unbind twice is treated as an error, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the local copy is what the rest of the method works with and the binding
    // is marked as spent even if a later step throws.
    this.target = null;

    // Nulling every fragment field means the fragment stops holding views from a layout that may
    // already be discarded. Any later use of these fields in the fragment will see null.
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
    target.llArea = null;
    target.llType = null;
    target.llPrice = null;
    target.llMore = null;
    target.llSort = null;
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

    // Each anonymous listener captures the fragment through the final target parameter. Removing
    // the listener breaks the reference from view to fragment, and nulling the field drops this
    // object's hold on the view.
    areaClickView.setOnClickListener(null);
    areaClickView = null;
    typeClickView.setOnClickListener(null);
    typeClickView = null;
    priceClickView.setOnClickListener(null);
    priceClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
    sortClickView.setOnClickListener(null);
    sortClickView = null;
    userClickView.setOnClickListener(null);
    userClickView = null;
    quartersClickView.setOnClickListener(null);
    quartersClickView = null;
    sellNumClickView.setOnClickListener(null);
    sellNumClickView = null;
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
    toTopClickView.setOnClickListener(null);
    toTopClickView = null;
    // The fields bound only for clicks are detached the same way. Their listeners were their only
    // link to the fragment.
    contactClickView.setOnClickListener(null);
    contactClickView = null;
    callClickView.setOnClickListener(null);
    callClickView = null;
    writeDemandClickView.setOnClickListener(null);
    writeDemandClickView = null;
    writeDemand2ClickView.setOnClickListener(null);
    writeDemand2ClickView = null;
    goldConsultantClickView.setOnClickListener(null);
    goldConsultantClickView = null;
    goldConsultant2ClickView.setOnClickListener(null);
    goldConsultant2ClickView = null;
    joinUsClickView.setOnClickListener(null);
    joinUsClickView = null;
    joinUs2ClickView.setOnClickListener(null);
    // After this line every reference set up by the constructor is cleared, and this object no
    // longer refers to the fragment or to any of its views.
    joinUs2ClickView = null;
  }
}

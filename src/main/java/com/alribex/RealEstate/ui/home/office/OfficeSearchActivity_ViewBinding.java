/*
 * Looks up the views of an office search screen by id and writes them into fields of
 * OfficeSearchActivity. It also routes twenty clickable views to that activity's single
 * onClick(View), and unbind undoes both steps. The constructor walks a fixed list of ids under one
 * root view. For each clickable view it keeps its own reference, so unbind can later detach the
 * listener. The binding holds the target and those twenty view references, and is meant to be
 * unbound once after it is built. A second unbind throws.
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

import com.google.android.material.appbar.AppBarLayout;
import com.alribex.RealEstate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class OfficeSearchActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. Its fields are filled by the constructor. It is set to null by unbind, and
   * that null is the marker the already-cleared check reads.
   */
  private OfficeSearchActivity target;

  /**
   * Each of the twenty click-view fields holds a view given a listener in the constructor, so
   * unbind can remove it. The eleven set from iv_back through ll_join_us2 have no matching
   * activity field, so these are the binding's only handles on them.
   */
  private View areaClickView;
  private View measureClickView;
  private View priceClickView;
  private View sortClickView;
  private View userClickView;
  private View quartersClickView;
  private View sellNumClickView;
  private View phoneClickView;
  private View toTopClickView;
  private View backClickView;
  private View searchClickView;
  private View msgClickView;
  private View contactClickView;
  private View callClickView;
  private View writeDemandClickView;
  private View writeDemand2ClickView;
  private View goldConsultantClickView;
  private View goldConsultant2ClickView;
  private View joinUsClickView;
  private View joinUs2ClickView;

  /**
   * Uses the window's decor view as the search root, so the lookups see the whole window. The
   * layout must already be set on the activity, or the first required lookup throws.
   */
  public OfficeSearchActivity_ViewBinding(OfficeSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order and stops at the first failure. If an id is missing, or its view has
   * the wrong type, an exception is thrown. Fields assigned before that point stay set and no
   * unbinder is returned.
   */
  public OfficeSearchActivity_ViewBinding(final OfficeSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view under source and casts it to the given class. The
    // quoted text is used only in the exception message when the view is absent or of another
    // type, so it names the field that failed.
    target.commonSrl = Utils.findRequiredViewAsType(source, R.id.common_srl, "field 'commonSrl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.common_rv, "field 'rv'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
    target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.imgArea = Utils.findRequiredViewAsType(source, R.id.img_area, "field 'imgArea'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.imgPrice = Utils.findRequiredViewAsType(source, R.id.img_price, "field 'imgPrice'", ImageView.class);
    target.tvMeasure = Utils.findRequiredViewAsType(source, R.id.tv_measure, "field 'tvMeasure'", TextView.class);
    target.imgMeasure = Utils.findRequiredViewAsType(source, R.id.img_measure, "field 'imgMeasure'", ImageView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.imgSort = Utils.findRequiredViewAsType(source, R.id.img_sort, "field 'imgSort'", ImageView.class);
    target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);
      // Clickable views with a field take two steps. findRequiredView fetches the raw View, then
      // castView checks and assigns its type. The raw View is kept in the click field whatever its
      // declared type, because unbind needs only setOnClickListener.
      view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onClick'");
      target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
      areaClickView = view;
      // DebouncingOnClickListener drops a further click that arrives before the previous one is
      // re-enabled on the main thread. A fast double tap therefore reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same target.onClick. The activity must tell
        // views apart by v.getId(), for example R.id.ll_area versus R.id.ll_price.
        target.onClick(v);
      }
    });
      view = Utils.findRequiredView(source, R.id.ll_measure, "field 'llMeasure' and method 'onClick'");
      target.llMeasure = Utils.castView(view, R.id.ll_measure, "field 'llMeasure'", LinearLayout.class);
      measureClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
      view = Utils.findRequiredView(source, R.id.ll_price, "field 'llPrice' and method 'onClick'");
      target.llPrice = Utils.castView(view, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
      priceClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
      view = Utils.findRequiredView(source, R.id.ll_sort, "field 'llSort' and method 'onClick'");
      target.llSort = Utils.castView(view, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
      sortClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain lookups like this one give the activity a typed reference only. No listener is
    // attached, so taps here do not reach onClick unless the activity adds one itself.
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
      view = Utils.findRequiredView(source, R.id.cv_user, "field 'cvUser' and method 'onClick'");
      target.cvUser = Utils.castView(view, R.id.cv_user, "field 'cvUser'", CircleImageView.class);
      userClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
      // The id tv_quarters is bound to the field tvQuartersName. The description string uses the
      // field name, so an error message names tvQuartersName, not the id.
      view = Utils.findRequiredView(source, R.id.tv_quarters, "field 'tvQuartersName' and method 'onClick'");
      target.tvQuartersName = Utils.castView(view, R.id.tv_quarters, "field 'tvQuartersName'", TextView.class);
      quartersClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
      view = Utils.findRequiredView(source, R.id.tv_sell_num, "field 'tvSellNum' and method 'onClick'");
      target.tvSellNum = Utils.castView(view, R.id.tv_sell_num, "field 'tvSellNum'", TextView.class);
      sellNumClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This run of bindings up to llHouseBottom are display-only containers and texts. They are not
    // clickable through this binding, and unbind just nulls their fields.
    target.llGoldMedal = Utils.findRequiredViewAsType(source, R.id.ll_gold_medal, "field 'llGoldMedal'", LinearLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.tvCommissionTip = Utils.findRequiredViewAsType(source, R.id.tv_commission_tip, "field 'tvCommissionTip'", TextView.class);
    target.llJoinUsBody = Utils.findRequiredViewAsType(source, R.id.ll_join_us_body, "field 'llJoinUsBody'", LinearLayout.class);
    target.llJoinUsBody2 = Utils.findRequiredViewAsType(source, R.id.ll_join_us_body2, "field 'llJoinUsBody2'", LinearLayout.class);
    target.tvCommissionTip2 = Utils.findRequiredViewAsType(source, R.id.tv_commission_tip2, "field 'tvCommissionTip2'", TextView.class);
    target.llHouseBottom = Utils.findRequiredViewAsType(source, R.id.ll_house_bottom, "field 'llHouseBottom'", LinearLayout.class);
      // The phone text is both a field and a click source. onClick receives the TextView itself as
      // v, with id R.id.tv_phone.
      view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
      target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
      phoneClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
      view = Utils.findRequiredView(source, R.id.iv_to_top, "field 'ivToTop' and method 'onClick'");
      target.ivToTop = Utils.castView(view, R.id.iv_to_top, "field 'ivToTop'", ImageView.class);
      toTopClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // scrollView is bound after ivToTop but needs no listener. This binding connects the two only
    // through the activity's own code.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
      // This id has only a click binding and no activity field. The View reaches the activity
      // solely as the v argument of onClick.
      view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
      backClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
      view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
      searchClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
      view = Utils.findRequiredView(source, R.id.rl_msg, "method 'onClick'");
      msgClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
      view = Utils.findRequiredView(source, R.id.ll_contact, "method 'onClick'");
      contactClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
      view = Utils.findRequiredView(source, R.id.ll_call, "method 'onClick'");
      callClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
      view = Utils.findRequiredView(source, R.id.ll_write_demand, "method 'onClick'");
      writeDemandClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
      // Paired ids such as ll_write_demand and ll_write_demand2 have separate listeners but the
      // same handler. The activity sees them as two different ids.
      view = Utils.findRequiredView(source, R.id.ll_write_demand2, "method 'onClick'");
      writeDemand2ClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
      // The gold consultant ids have no fields, although ll_gold_medal above is bound as one.
      // Showing or hiding these views is done through other bindings or the activity.
      view = Utils.findRequiredView(source, R.id.tv_gold_consultant, "method 'onClick'");
      goldConsultantClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
      view = Utils.findRequiredView(source, R.id.tv_gold_consultant2, "method 'onClick'");
      goldConsultant2ClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
      view = Utils.findRequiredView(source, R.id.ll_join_us, "method 'onClick'");
      joinUsClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
      view = Utils.findRequiredView(source, R.id.ll_join_us2, "method 'onClick'");
      joinUs2ClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases the view references so the activity no longer holds views from this layout, and
   * removes every listener this binding added.
   */
  @Override
  public void unbind() {
    OfficeSearchActivity target = this.target;
    // Nulling target below makes any second call fail here with IllegalStateException instead of
    // throwing a NullPointerException further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so even if a later step throws, a repeated call still hits
    // the guard.
    this.target = null;

    // After this block every bound field on the activity reads null. Activity code that runs after
    // unbind must not touch these views without a null check.
    target.commonSrl = null;
    target.rv = null;
    target.llEmpty = null;
    target.imgEmpty = null;
    target.hintTv = null;
    target.tvMsgNum = null;
    target.tvArea = null;
    target.imgArea = null;
    target.tvPrice = null;
    target.imgPrice = null;
    target.tvMeasure = null;
    target.imgMeasure = null;
    target.tvSort = null;
    target.imgSort = null;
    target.rlNoNetwork = null;
    target.llArea = null;
    target.llMeasure = null;
    target.llPrice = null;
    target.llSort = null;
    target.tvSearch = null;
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

    // Setting the listener to null breaks the link from view to listener to activity that the
    // anonymous classes created. No null check is needed, because a returned constructor set all
    // twenty click fields. A failed one never produced this object to unbind.
    areaClickView.setOnClickListener(null);
    areaClickView = null;
    measureClickView.setOnClickListener(null);
    measureClickView = null;
    priceClickView.setOnClickListener(null);
    priceClickView = null;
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
    backClickView.setOnClickListener(null);
    backClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    msgClickView.setOnClickListener(null);
    msgClickView = null;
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
    // The last click reference is cleared here, so this binding now holds no views and no target.
    joinUs2ClickView = null;
  }
}

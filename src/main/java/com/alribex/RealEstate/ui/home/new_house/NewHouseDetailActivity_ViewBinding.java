/*
 * Binds the views of a new-house detail screen to fields on its activity and routes clicks from
 * twelve views to the activity's single onClick method, then undoes both on unbind. The
 * constructor looks up each view by resource ID in a source view, casts it to the field's type and
 * assigns it. For a clickable view it also keeps the found view in this class, so the listener can
 * later be removed. unbind clears the target reference first, then nulls every bound field on the
 * activity and detaches and drops each stored click view. Binding must come before unbind, and
 * unbind may run only once per instance.
 */
package com.alribex.RealEstate.ui.home.new_house;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.flyco.tablayout.CommonTabLayout;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.banner.ChangeBanner;
import com.alribex.RealEstate.view.MonitorScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewHouseDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind, which is how a second
   * unbind call is detected.
   */
  private NewHouseDetailActivity target;

  /**
   * Each of these click-view fields holds the exact view a listener was attached to, so unbind can
   * remove that listener even when the activity has no field for the view, as with ll_collect or
   * btn_call.
   */
  private View leftLayoutClickView;

  private View tvVideoClickView;

  private View tvImgClickView;

  private View tvUnitTypeClickView;

  private View tvQuartersClickView;

  private View llCollectClickView;

  private View llShareClickView;

  private View btnCallClickView;

  private View llReserveClickView;

  private View llWantSeeClickView;

  private View tvDetailClickView;

  private View tvAllUnitClickView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content
   * hierarchy can be found. The activity's content must already be set, or the first required
   * lookup throws.
   */
  public NewHouseDetailActivity_ViewBinding(NewHouseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every ID. Fields on target are written in order as views are
   * found, so a missing or mistyped view throws partway through and leaves the earlier fields
   * already assigned.
   */
  public NewHouseDetailActivity_ViewBinding(final NewHouseDetailActivity target, View source) {
    this.target = target;

    // Reused temporary for each clickable view, so the same found instance is both cast into the
    // activity field and given the listener.
    View view;
    // findRequiredViewAsType throws if the ID is absent from source or the view is not of the
    // given class. The quoted string only names the field in that error message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ChangeBanner.class);
    target.mToolbarTb = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbarTb'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MonitorScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    // vTitle and v are plain View fields, so they are found without a cast class.
    target.vTitle = Utils.findRequiredView(source, R.id.v_title, "field 'vTitle'");
    target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
    target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    // For a view that is both a field and a click target, the view is found once with a
    // description naming both uses. It is then cast separately, so a type mismatch is reported
    // against the field.
    view = Utils.findRequiredView(source, R.id.left_layout, "field 'leftLayout' and method 'onClick'");
    target.leftLayout = Utils.castView(view, R.id.left_layout, "field 'leftLayout'", RelativeLayout.class);
    // Stored so unbind can detach this listener later.
    leftLayoutClickView = view;
    // A DebouncingOnClickListener suppresses a repeat click that arrives in quick succession, then
    // delegates to doClick, so a fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click target calls this same handler, so the activity must tell the views apart
        // from the clicked view it receives, for example by its ID.
        target.onClick(p0);
      }
    });
    target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.cv_avatar, "field 'cvAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rvCharacteristic = Utils.findRequiredViewAsType(source, R.id.rv_characteristic, "field 'rvCharacteristic'", RecyclerView.class);
    target.llMap = Utils.findRequiredViewAsType(source, R.id.ll_map, "field 'llMap'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onClick'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    tvVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_img, "field 'tvImg' and method 'onClick'");
    target.tvImg = Utils.castView(view, R.id.tv_img, "field 'tvImg'", TextView.class);
    tvImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unit_type, "field 'tvUnitType' and method 'onClick'");
    target.tvUnitType = Utils.castView(view, R.id.tv_unit_type, "field 'tvUnitType'", TextView.class);
    tvUnitTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvImgNum = Utils.findRequiredViewAsType(source, R.id.tv_img_num, "field 'tvImgNum'", TextView.class);
    // The field vDefault is bound to the ll_default ID and typed as RelativeLayout. Changing
    // either the field or the layout requires the ID and type here to still match.
    target.vDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'vDefault'", RelativeLayout.class);
    target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    // Fifteen LoaderTextView fields are bound, one per numbered ID. Each of those IDs must exist
    // in the layout, or binding stops with an exception at the first one missing.
    target.loaderTv1 = Utils.findRequiredViewAsType(source, R.id.loaderTv1, "field 'loaderTv1'", LoaderTextView.class);
    target.loaderTv2 = Utils.findRequiredViewAsType(source, R.id.loaderTv2, "field 'loaderTv2'", LoaderTextView.class);
    target.loaderTv3 = Utils.findRequiredViewAsType(source, R.id.loaderTv3, "field 'loaderTv3'", LoaderTextView.class);
    target.loaderTv4 = Utils.findRequiredViewAsType(source, R.id.loaderTv4, "field 'loaderTv4'", LoaderTextView.class);
    target.loaderTv5 = Utils.findRequiredViewAsType(source, R.id.loaderTv5, "field 'loaderTv5'", LoaderTextView.class);
    target.loaderTv6 = Utils.findRequiredViewAsType(source, R.id.loaderTv6, "field 'loaderTv6'", LoaderTextView.class);
    target.loaderTv7 = Utils.findRequiredViewAsType(source, R.id.loaderTv7, "field 'loaderTv7'", LoaderTextView.class);
    target.loaderTv8 = Utils.findRequiredViewAsType(source, R.id.loaderTv8, "field 'loaderTv8'", LoaderTextView.class);
    target.loaderTv9 = Utils.findRequiredViewAsType(source, R.id.loaderTv9, "field 'loaderTv9'", LoaderTextView.class);
    target.loaderTv10 = Utils.findRequiredViewAsType(source, R.id.loaderTv10, "field 'loaderTv10'", LoaderTextView.class);
    target.loaderTv11 = Utils.findRequiredViewAsType(source, R.id.loaderTv11, "field 'loaderTv11'", LoaderTextView.class);
    target.loaderTv12 = Utils.findRequiredViewAsType(source, R.id.loaderTv12, "field 'loaderTv12'", LoaderTextView.class);
    target.loaderTv13 = Utils.findRequiredViewAsType(source, R.id.loaderTv13, "field 'loaderTv13'", LoaderTextView.class);
    target.loaderTv14 = Utils.findRequiredViewAsType(source, R.id.loaderTv14, "field 'loaderTv14'", LoaderTextView.class);
    target.loaderTv15 = Utils.findRequiredViewAsType(source, R.id.loaderTv15, "field 'loaderTv15'", LoaderTextView.class);
    // Same find, cast, store and listen sequence as the other clickable fields. The view is
    // assigned to tvQuarters before the listener is attached.
    view = Utils.findRequiredView(source, R.id.tv_quarters, "field 'tvQuarters' and method 'onClick'");
    target.tvQuarters = Utils.castView(view, R.id.tv_quarters, "field 'tvQuarters'", TextView.class);
    tvQuartersClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPropertyType = Utils.findRequiredViewAsType(source, R.id.tv_property_type, "field 'tvPropertyType'", TextView.class);
    target.tvPropertyRight = Utils.findRequiredViewAsType(source, R.id.tv_property_right, "field 'tvPropertyRight'", TextView.class);
    target.tvMeasure = Utils.findRequiredViewAsType(source, R.id.tv_measure, "field 'tvMeasure'", TextView.class);
    target.tvPropertyFee = Utils.findRequiredViewAsType(source, R.id.tv_property_fee, "field 'tvPropertyFee'", TextView.class);
    target.tvGreeningRate = Utils.findRequiredViewAsType(source, R.id.tv_greening_rate, "field 'tvGreeningRate'", TextView.class);
    target.tvPlotRatio = Utils.findRequiredViewAsType(source, R.id.tv_plot_ratio, "field 'tvPlotRatio'", TextView.class);
    target.tvParking = Utils.findRequiredViewAsType(source, R.id.tv_parking, "field 'tvParking'", TextView.class);
    target.tvSaleStatus = Utils.findRequiredViewAsType(source, R.id.tv_sale_status, "field 'tvSaleStatus'", TextView.class);
    target.tvDeveloper = Utils.findRequiredViewAsType(source, R.id.tv_developer, "field 'tvDeveloper'", TextView.class);
    target.rvSellingPoint = Utils.findRequiredViewAsType(source, R.id.rv_selling_point, "field 'rvSellingPoint'", RecyclerView.class);
    target.rvHouseType = Utils.findRequiredViewAsType(source, R.id.rv_house_type, "field 'rvHouseType'", RecyclerView.class);
    target.tvHouseTypeNum = Utils.findRequiredViewAsType(source, R.id.tv_house_type_num, "field 'tvHouseTypeNum'", TextView.class);
    target.tvReturnCommission = Utils.findRequiredViewAsType(source, R.id.tv_return_commission, "field 'tvReturnCommission'", TextView.class);
    target.llSellPoint = Utils.findRequiredViewAsType(source, R.id.ll_sell_point, "field 'llSellPoint'", LinearLayout.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    // From here on the click targets have no field on the activity. The description names only the
    // method, and the view reference is kept solely in this class's own click-view field.
    view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onClick'");
    llCollectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClick'");
    llShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The call button follows the same pattern. Its clicks reach the shared onClick like every
    // other target here.
    view = Utils.findRequiredView(source, R.id.btn_call, "method 'onClick'");
    btnCallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reserve, "method 'onClick'");
    llReserveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_want_see, "method 'onClick'");
    llWantSeeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onClick'");
    tvDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last click target bound. The constructor ends with all twelve listeners
    // attached, and each matching click-view field is non-null.
    view = Utils.findRequiredView(source, R.id.tv_all_unit, "method 'onClick'");
    tvAllUnitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local variable before the field is cleared, so the rest of the method can still
    // reach the activity.
    NewHouseDetailActivity target = this.target;
    // A second call throws instead of silently doing nothing, because target is nulled on the next
    // line during the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released along with the layout even if the activity
    // object lives on. After this, activity code that reads these fields gets null.
    target.banner = null;
    target.mToolbarTb = null;
    target.tabLayout = null;
    target.scrollView = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.ivCollect = null;
    target.ivShare = null;
    target.vTitle = null;
    target.v = null;
    target.tvHouseTitle = null;
    target.tvMoney = null;
    target.tvTotalMoney = null;
    target.tvRoom = null;
    target.leftLayout = null;
    target.cvAvatar = null;
    target.tvName = null;
    target.rvCharacteristic = null;
    target.llMap = null;
    target.tvVideo = null;
    target.tvImg = null;
    target.tvUnitType = null;
    target.tvImgNum = null;
    target.vDefault = null;
    target.rlNoNetwork = null;
    target.tvCollect = null;
    target.tvShare = null;
    target.loaderTv1 = null;
    target.loaderTv2 = null;
    target.loaderTv3 = null;
    target.loaderTv4 = null;
    target.loaderTv5 = null;
    target.loaderTv6 = null;
    target.loaderTv7 = null;
    target.loaderTv8 = null;
    target.loaderTv9 = null;
    target.loaderTv10 = null;
    target.loaderTv11 = null;
    target.loaderTv12 = null;
    target.loaderTv13 = null;
    target.loaderTv14 = null;
    target.loaderTv15 = null;
    target.tvQuarters = null;
    target.tvPropertyType = null;
    target.tvPropertyRight = null;
    target.tvMeasure = null;
    target.tvPropertyFee = null;
    target.tvGreeningRate = null;
    target.tvPlotRatio = null;
    target.tvParking = null;
    target.tvSaleStatus = null;
    target.tvDeveloper = null;
    target.rvSellingPoint = null;
    target.rvHouseType = null;
    target.tvHouseTypeNum = null;
    target.tvReturnCommission = null;
    target.llSellPoint = null;
    target.tvUnit = null;

    // The listener is removed before the reference is dropped. Otherwise the view would keep the
    // anonymous listener, and that listener holds the activity through the captured target.
    leftLayoutClickView.setOnClickListener(null);
    leftLayoutClickView = null;
    tvVideoClickView.setOnClickListener(null);
    tvVideoClickView = null;
    tvImgClickView.setOnClickListener(null);
    tvImgClickView = null;
    tvUnitTypeClickView.setOnClickListener(null);
    tvUnitTypeClickView = null;
    tvQuartersClickView.setOnClickListener(null);
    tvQuartersClickView = null;
    llCollectClickView.setOnClickListener(null);
    llCollectClickView = null;
    llShareClickView.setOnClickListener(null);
    llShareClickView = null;
    btnCallClickView.setOnClickListener(null);
    btnCallClickView = null;
    llReserveClickView.setOnClickListener(null);
    llReserveClickView = null;
    llWantSeeClickView.setOnClickListener(null);
    llWantSeeClickView = null;
    tvDetailClickView.setOnClickListener(null);
    tvDetailClickView = null;
    // This is the final click view cleared. After unbind, this binding instance holds no
    // references to the activity or to any of its views.
    tvAllUnitClickView.setOnClickListener(null);
    tvAllUnitClickView = null;
  }
}

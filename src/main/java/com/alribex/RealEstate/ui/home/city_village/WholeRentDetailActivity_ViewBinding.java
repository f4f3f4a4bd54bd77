/*
 * Connects a WholeRentDetailActivity to its layout the way ButterKnife does. The constructor looks
 * up each required view by id, stores it in the activity's field, and attaches click listeners
 * that all forward to the activity's single onClick. The two constructors differ only in where
 * views are searched: the one-argument form searches the window's decor view, so it has to run
 * after the content view is set. unbind reverses the work by nulling each field and detaching each
 * listener, and it can succeed only once per binding.
 */
package com.alribex.RealEstate.ui.home.city_village;

import android.view.View;
import android.widget.Button;
import de.hdodenhof.circleimageview.CircleImageView;
import com.alribex.RealEstate.view.ExpandTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class WholeRentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null here marks the binding as already
   * cleared.
   */
  private WholeRentDetailActivity target;

  /**
   * Each view_* field keeps a clicked view only so unbind can remove its listener. Views the
   * activity also needs as fields (contact, collect, call) are held both here and on the activity.
   */
  private View view_btn_edit;
  private View view_btn_delete;
  private View view_btn_undercarriage;
  private View view_btn_contact;
  private View view_ll_collect;
  private View view_ll_share;
  private View view_btn_call;
  private View view_tv_report;

  /**
   * Uses the activity's decor view as the search root, so every id below must already be in the
   * window's content, which means after setContentView. A missing id makes the required lookups
   * throw.
   */
  public WholeRentDetailActivity_ViewBinding(WholeRentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view that contains these ids, which lets the same binding work from a root
   * other than the decor view.
   */
  public WholeRentDetailActivity_ViewBinding(final WholeRentDetailActivity target, View source) {
    this.target = target;

    // Reused for each click target: it holds the freshly found view while its reference is saved
    // and its listener is attached.
    View view;
    // Each findRequiredViewAsType both finds the id and checks the view's class. The quoted text
    // is used only to name the field in the exception when the id is missing or the type does not
    // match.
    target.txtRetry = Utils.findRequiredViewAsType(source, R.id.txt_retry, "field 'txtRetry'", TextView.class);
    target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);
    target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.cv_avatar, "field 'cvAvatar'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvConstellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'tvConstellation'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPledgeType = Utils.findRequiredViewAsType(source, R.id.tv_pledge_type, "field 'tvPledgeType'", TextView.class);
    target.tvCurrentResidence = Utils.findRequiredViewAsType(source, R.id.tv_current_residence, "field 'tvCurrentResidence'", TextView.class);
    target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
    target.llMeasure = Utils.findRequiredViewAsType(source, R.id.ll_measure, "field 'llMeasure'", LinearLayout.class);
    target.tvMeasure = Utils.findRequiredViewAsType(source, R.id.tv_measure, "field 'tvMeasure'", TextView.class);
    target.llCurrentResidence = Utils.findRequiredViewAsType(source, R.id.ll_current_residence, "field 'llCurrentResidence'", LinearLayout.class);
    target.tvRentType = Utils.findRequiredViewAsType(source, R.id.tv_rent_type, "field 'tvRentType'", TextView.class);
    target.llRentType = Utils.findRequiredViewAsType(source, R.id.ll_rent_type, "field 'llRentType'", LinearLayout.class);
    target.tvElevator = Utils.findRequiredViewAsType(source, R.id.tv_elevator, "field 'tvElevator'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvSubway = Utils.findRequiredViewAsType(source, R.id.tv_subway, "field 'tvSubway'", TextView.class);
    target.llShowPeople = Utils.findRequiredViewAsType(source, R.id.ll_show_people, "field 'llShowPeople'", LinearLayout.class);
    target.rvShowPeople = Utils.findRequiredViewAsType(source, R.id.rv_show_people, "field 'rvShowPeople'", RecyclerView.class);
    target.llNoConfig = Utils.findRequiredViewAsType(source, R.id.ll_no_config, "field 'llNoConfig'", LinearLayout.class);
    target.rvConfiguration = Utils.findRequiredViewAsType(source, R.id.rv_configuration, "field 'rvConfiguration'", RecyclerView.class);
    target.tvRentalDescription = Utils.findRequiredViewAsType(source, R.id.tv_rental_description, "field 'tvRentalDescription'", ExpandTextView.class);
    target.rvCharacteristic = Utils.findRequiredViewAsType(source, R.id.rv_characteristic, "field 'rvCharacteristic'", RecyclerView.class);
    target.rvExpect = Utils.findRequiredViewAsType(source, R.id.rv_expect, "field 'rvExpect'", RecyclerView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // vBottom is bound as a plain View, so no class check is made for it.
    target.vBottom = Utils.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llIntroduce = Utils.findRequiredViewAsType(source, R.id.ll_introduce, "field 'llIntroduce'", LinearLayout.class);
    target.llExpect = Utils.findRequiredViewAsType(source, R.id.ll_expect, "field 'llExpect'", LinearLayout.class);
    // btn_edit, btn_delete, btn_undercarriage, ll_share and tv_report get no activity field here.
    // The activity reaches them only as the View passed to onClick.
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onClick'");
    view_btn_edit = view;
    // All eight listeners call the same target.onClick with the clicked view, so the activity must
    // tell them apart by view id. DebouncingOnClickListener drops further clicks posted before it
    // re-enables itself, across every view using it, so a quick double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onClick'");
    view_btn_delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_undercarriage, "method 'onClick'");
    view_btn_undercarriage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // One lookup serves both roles here: castView checks that the found view is a Button before
    // storing it in btnContact, and the same view then gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_contact, "field 'btnContact' and method 'onClick'");
    target.btnContact = Utils.castView(view, R.id.btn_contact, "field 'btnContact'", Button.class);
    view_btn_contact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_collect ends up in both target.llCollect and view_ll_collect, and both point to one view.
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onClick'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    view_ll_collect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClick'");
    view_ll_share = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'onClick'");
    target.btnCall = Utils.castView(view, R.id.btn_call, "field 'btnCall'", Button.class);
    view_btn_call = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Lookups run in order, so a layout without tv_report fails only after all earlier fields and
    // listeners are already set on the activity.
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'onClick'");
    view_tv_report = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the lines below still reach the
    // activity while a second unbind call sees null and throws IllegalStateException.
    WholeRentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled here, so the activity no longer keeps the old view
    // tree reachable through them; reading one afterwards yields null.
    target.txtRetry = null;
    target.rlNoNetwork = null;
    target.cvAvatar = null;
    target.tvUserName = null;
    target.tvIdentity = null;
    target.tvAge = null;
    target.tvConstellation = null;
    target.tvPrice = null;
    target.tvPledgeType = null;
    target.tvCurrentResidence = null;
    target.tvHouseType = null;
    target.llMeasure = null;
    target.tvMeasure = null;
    target.llCurrentResidence = null;
    target.tvRentType = null;
    target.llRentType = null;
    target.tvElevator = null;
    target.tvAddress = null;
    target.tvSubway = null;
    target.llShowPeople = null;
    target.rvShowPeople = null;
    target.llNoConfig = null;
    target.rvConfiguration = null;
    target.tvRentalDescription = null;
    target.rvCharacteristic = null;
    target.rvExpect = null;
    target.rvImg = null;
    target.ivShare = null;
    target.llCollect = null;
    target.ivCollect = null;
    target.btnCall = null;
    target.llEdit = null;
    target.btnContact = null;
    target.llBottom = null;
    target.vBottom = null;
    target.scrollView = null;
    target.tvTitle = null;
    target.llIntroduce = null;
    target.llExpect = null;

    // The anonymous listeners capture target, so removing them drops that path from these views
    // back to the activity. This needs the constructor to have finished, since each view_* field
    // is dereferenced.
    view_btn_edit.setOnClickListener(null);
    view_btn_edit = null;
    view_btn_delete.setOnClickListener(null);
    view_btn_delete = null;
    view_btn_undercarriage.setOnClickListener(null);
    view_btn_undercarriage = null;
    view_btn_contact.setOnClickListener(null);
    view_btn_contact = null;
    view_ll_collect.setOnClickListener(null);
    view_ll_collect = null;
    view_ll_share.setOnClickListener(null);
    view_ll_share = null;
    view_btn_call.setOnClickListener(null);
    view_btn_call = null;
    view_tv_report.setOnClickListener(null);
    view_tv_report = null;
  }
}

/*
 * Attaches ReleaseOfficeActivity's fields to views found under a root view. Clicks on twelve views
 * all go to the activity's single onClick, which has to tell them apart by view id. Each clickable
 * view is kept in its own view-prefixed field so unbind can remove its listener later. Three of
 * them (ll_sir, ll_madam and iv_tip) get a listener but no field on the activity. unbind nulls all
 * 23 bound fields, then detaches the twelve listeners, and throws if called a second time.
 */
package com.alribex.RealEstate.ui.home.sell_rent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.view.TitleBarView;

public class ReleaseOfficeActivity_ViewBinding implements Unbinder {
  /**
   * target is null once unbind has run, which is how a repeated unbind is detected.
   */
  private ReleaseOfficeActivity target;

  /**
   * Holds the btn_next view so unbind can clear its listener. Each view-prefixed field below holds
   * one clicked view in the same way.
   */
  private View view2131296420;

  private View view2131296558;

  private View view2131296614;

  private View view2131296611;

  private View view2131296787;

  private View view2131296798;

  private View view2131296796;

  private View view2131296797;

  private View view2131297586;

  private View view2131296971;

  private View view2131296919;

  private View view2131296817;

  @UiThread
  public ReleaseOfficeActivity_ViewBinding(ReleaseOfficeActivity target) {
    // The activity's window decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseOfficeActivity_ViewBinding(final ReleaseOfficeActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup throws if the id is absent under source or the view has another type, so the
    // layout must contain all of these ids with matching widget types.
    target.titleTb = Utils.findRequiredViewAsType(source, R.id.title_tb, "field 'titleTb'", TitleBarView.class);
    // Each clickable field follows the same steps: find the plain View, cast it for the field,
    // store it for unbind, then attach a listener that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    view2131296420 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHouseNumber = Utils.findRequiredViewAsType(source, R.id.tv_house_number, "field 'tvHouseNumber'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPhone1 = Utils.findRequiredViewAsType(source, R.id.et_phone1, "field 'etPhone1'", EditText.class);
    target.etPhone2 = Utils.findRequiredViewAsType(source, R.id.et_phone2, "field 'etPhone2'", EditText.class);
    target.imgSir = Utils.findRequiredViewAsType(source, R.id.img_sir, "field 'imgSir'", ImageView.class);
    target.imgMadam = Utils.findRequiredViewAsType(source, R.id.img_madam, "field 'imgMadam'", ImageView.class);
    // et_city is an EditText that also has a click listener, so tapping it reaches the activity's
    // onClick.
    view = Utils.findRequiredView(source, R.id.et_city, "field 'etCity' and method 'onClick'");
    target.etCity = Utils.castView(view, R.id.et_city, "field 'etCity'", EditText.class);
    view2131296558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etMeasure = Utils.findRequiredViewAsType(source, R.id.et_measure, "field 'etMeasure'", EditText.class);
    target.etHouseNumber = Utils.findRequiredViewAsType(source, R.id.et_house_number, "field 'etHouseNumber'", EditText.class);
    // The room type and renovation EditTexts are bound the same way as et_city, with clicks sent
    // to onClick.
    view = Utils.findRequiredView(source, R.id.et_room_type, "field 'etRoomType' and method 'onClick'");
    target.etRoomType = Utils.castView(view, R.id.et_room_type, "field 'etRoomType'", EditText.class);
    view2131296614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_renovation, "field 'etRenovation' and method 'onClick'");
    target.etRenovation = Utils.castView(view, R.id.et_renovation, "field 'etRenovation'", EditText.class);
    view2131296611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The delete icons for the name field and each of the three phone fields go to onClick. Note
    // that iv_phone1_delete binds to ivPhoneDelete1 and iv_phone2_delete binds to ivPhoneDelete2.
    view = Utils.findRequiredView(source, R.id.iv_name_delete, "field 'ivNameDelete' and method 'onClick'");
    target.ivNameDelete = Utils.castView(view, R.id.iv_name_delete, "field 'ivNameDelete'", ImageView.class);
    view2131296787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone_delete, "field 'ivPhoneDelete' and method 'onClick'");
    target.ivPhoneDelete = Utils.castView(view, R.id.iv_phone_delete, "field 'ivPhoneDelete'", ImageView.class);
    view2131296798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone1_delete, "field 'ivPhoneDelete1' and method 'onClick'");
    target.ivPhoneDelete1 = Utils.castView(view, R.id.iv_phone1_delete, "field 'ivPhoneDelete1'", ImageView.class);
    view2131296796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone2_delete, "field 'ivPhoneDelete2' and method 'onClick'");
    target.ivPhoneDelete2 = Utils.castView(view, R.id.iv_phone2_delete, "field 'ivPhoneDelete2'", ImageView.class);
    view2131296797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvYuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tvYuan'", TextView.class);
    // tv_get_code is both a bound field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view2131297586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // ll_sir has only a listener. Its error label names just the method because the activity has
    // no field for it. ll_madam below works the same way.
    view = Utils.findRequiredView(source, R.id.ll_sir, "method 'onClick'");
    view2131296971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_madam, "method 'onClick'");
    view2131296919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_tip is bound the same way, with a listener but no field.
    view = Utils.findRequiredView(source, R.id.iv_tip, "method 'onClick'");
    view2131296817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseOfficeActivity target = this.target;
    // A second call throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first. The stored click views are still held, so their
    // listeners can be removed below.
    target.titleTb = null;
    target.btnNext = null;
    target.tvHouseNumber = null;
    target.etName = null;
    target.etPhone = null;
    target.etPhone1 = null;
    target.etPhone2 = null;
    target.imgSir = null;
    target.imgMadam = null;
    target.etCity = null;
    target.etPrice = null;
    target.etMeasure = null;
    target.etHouseNumber = null;
    target.etRoomType = null;
    target.etRenovation = null;
    target.tvPrice = null;
    target.ivNameDelete = null;
    target.ivPhoneDelete = null;
    target.ivPhoneDelete1 = null;
    target.ivPhoneDelete2 = null;
    target.tvYuan = null;
    target.tvGetCode = null;
    target.etCode = null;

    // Setting each stored view's listener to null drops the anonymous class and its reference to
    // the activity, and each stored view field is then cleared.
    view2131296420.setOnClickListener(null);
    view2131296420 = null;
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    view2131296787.setOnClickListener(null);
    view2131296787 = null;
    view2131296798.setOnClickListener(null);
    view2131296798 = null;
    view2131296796.setOnClickListener(null);
    view2131296796 = null;
    view2131296797.setOnClickListener(null);
    view2131296797 = null;
    view2131297586.setOnClickListener(null);
    view2131297586 = null;
    view2131296971.setOnClickListener(null);
    view2131296971 = null;
    view2131296919.setOnClickListener(null);
    view2131296919 = null;
    view2131296817.setOnClickListener(null);
    view2131296817 = null;
  }
}

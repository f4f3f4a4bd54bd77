/*
 * Wires SecuritySettingActivity to its layout. The constructor fills the activity's tvSetPass
 * field and attaches a debouncing listener to eleven clickable views. All eleven forward to the
 * one onViewClicked method, so that method has to tell taps apart by view id. Each clickable view
 * is also kept in its own field, only so that unbind can later detach its listener. unbind may run
 * at most once; the cleared target field is what detects a second call.
 */
package com.alribex.RealEstate.ui.mine.setting;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.alribex.RealEstate.R;

/**
 * Binds SecuritySettingActivity's views by id and sends the taps of the clickable ones to onViewClicked; unbind() drops them again.
 */
public class SecuritySettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is the marker unbind checks on a later call.
   */
  private SecuritySettingActivity target;

  /**
   * These eleven references exist only so unbind can remove each listener; nothing else reads
   * them.
   */
  private View view_rl_bind_phone;
  private View view_rl_modify_pass;
  private View view_rl_common_problem;
  private View view_rl_user_agreement;
  private View view_rl_privacy_policy;
  private View view_rl_about_us;
  private View view_rl_cancel_account;
  private View view_rl_clear_cache;
  private View view_rl_current_version;
  private View view_rl_license_qualification;
  private View view_btn_logout;

  /**
   * Looks views up in the window's decor view, so the activity's content view must already be set.
   */
  public SecuritySettingActivity_ViewBinding(SecuritySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecuritySettingActivity_ViewBinding(final SecuritySettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // is not a TextView.
    target.tvSetPass = Utils.findRequiredViewAsType(source, R.id.tv_set_pass, "field 'tvSetPass'", TextView.class);
    // One local is reused for every lookup; the per-view fields keep the references.
    View view;
    // The description string appears in the exception if rl_bind_phone is absent from the layout.
    view = Utils.findRequiredView(source, R.id.rl_bind_phone, "method 'onViewClicked'");
    view_rl_bind_phone = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view itself, so the activity can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_modify_pass, "method 'onViewClicked'");
    view_rl_modify_pass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_common_problem, "method 'onViewClicked'");
    view_rl_common_problem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_agreement, "method 'onViewClicked'");
    view_rl_user_agreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy_policy, "method 'onViewClicked'");
    view_rl_privacy_policy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_us, "method 'onViewClicked'");
    view_rl_about_us = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cancel_account, "method 'onViewClicked'");
    view_rl_cancel_account = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "method 'onViewClicked'");
    view_rl_clear_cache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_current_version, "method 'onViewClicked'");
    view_rl_current_version = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_license_qualification, "method 'onViewClicked'");
    view_rl_license_qualification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logout button goes through the same onViewClicked as the settings rows.
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onViewClicked'");
    view_btn_logout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SecuritySettingActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the per-view work, so any later call hits the check above.
    this.target = null;

    // Drops the activity's reference to the bound TextView.
    target.tvSetPass = null;
    // Removing each listener releases the anonymous listener, which holds the activity, before the
    // field is nulled.
    view_rl_bind_phone.setOnClickListener(null);
    view_rl_bind_phone = null;
    view_rl_modify_pass.setOnClickListener(null);
    view_rl_modify_pass = null;
    view_rl_common_problem.setOnClickListener(null);
    view_rl_common_problem = null;
    view_rl_user_agreement.setOnClickListener(null);
    view_rl_user_agreement = null;
    view_rl_privacy_policy.setOnClickListener(null);
    view_rl_privacy_policy = null;
    view_rl_about_us.setOnClickListener(null);
    view_rl_about_us = null;
    view_rl_cancel_account.setOnClickListener(null);
    view_rl_cancel_account = null;
    view_rl_clear_cache.setOnClickListener(null);
    view_rl_clear_cache = null;
    view_rl_current_version.setOnClickListener(null);
    view_rl_current_version = null;
    view_rl_license_qualification.setOnClickListener(null);
    view_rl_license_qualification = null;
    view_btn_logout.setOnClickListener(null);
    view_btn_logout = null;
  }
}

/*
 * Connects ShareActivity's annotated fields to views found under a root view and sends clicks on
 * the share button and the back area to its onClick. unbind undoes this; clearing the fields and
 * listeners releases the activity from its views.
 */
package com.alribex.RealEstate.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  private View viewBtnShare;

  private View viewLeftLayout;

  public ShareActivity_ViewBinding(ShareActivity target) {
    // With the window's decor view as the root, this constructor needs the content view to be set
    // already, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMoneyBig = Utils.findRequiredViewAsType(source, R.id.tv_money_big, "field 'tvMoneyBig'", TextView.class);
    target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.cv_avatar, "field 'cvAvatar'", CircleImageView.class);
    target.tvShareTip = Utils.findRequiredViewAsType(source, R.id.tv_share_tip, "field 'tvShareTip'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The share button is looked up once and serves both as a field and as a click source. It is
    // kept in viewBtnShare so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
    viewBtnShare = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread, so one tap cannot fire shareCoupon twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back area is bound only for clicks; no field holds it.
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'onClick'");
    viewLeftLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    // Calling unbind a second time throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvMoneyBig = null;
    target.cvAvatar = null;
    target.tvShareTip = null;
    target.tvInfo = null;
    target.tvTime = null;
    target.btnShare = null;

    // Clearing the listeners removes the views' last references to the activity through the
    // anonymous click classes.
    viewBtnShare.setOnClickListener(null);
    viewBtnShare = null;
    viewLeftLayout.setOnClickListener(null);
    viewLeftLayout = null;
  }
}

/*
 * Connects UserInfoActivity to its layout. It fills the title bar, avatar, phone and nickname
 * fields and sends clicks on the avatar, the nickname row and the phone row to onViewClicked,
 * which chooses the action by view id. unbind clears the fields and the three listeners in one
 * pass.
 */
package com.alribex.RealEstate.ui.mine.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.view.TitleBarView;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View view7f0900f6;

  private View view7f0903db;

  private View view7f0903de;

  /**
   * Uses the activity window's decor view as the root to search for the bound views.
   */
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.titleTb = Utils.findRequiredViewAsType(source, R.id.title_tb, "field 'titleTb'", TitleBarView.class);
    // The avatar is both a stored field and a click target, so it is looked up once and then cast,
    // and the error message names both uses.
    view = Utils.findRequiredView(source, R.id.cv_avatar, "field 'cvAvatar' and method 'onViewClicked'");
    target.cvAvatar = Utils.castView(view, R.id.cv_avatar, "field 'cvAvatar'", CircleImageView.class);
    view7f0900f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    // The nickname and phone rows are only click targets, so they are kept here for unbind and
    // never stored on the activity.
    view = Utils.findRequiredView(source, R.id.rl_nickname, "method 'onViewClicked'");
    view7f0903db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'onViewClicked'");
    view7f0903de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTb = null;
    target.cvAvatar = null;
    target.tvPhone = null;
    target.tvNickname = null;

    // Clearing each of the three listeners stops those views from keeping the activity reachable
    // after unbind.
    view7f0900f6.setOnClickListener(null);
    view7f0900f6 = null;
    view7f0903db.setOnClickListener(null);
    view7f0903db = null;
    view7f0903de.setOnClickListener(null);
    view7f0903de = null;
  }
}

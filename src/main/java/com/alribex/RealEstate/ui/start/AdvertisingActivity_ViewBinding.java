/*
 * Connects the advert screen's view fields to its layout and routes clicks on the countdown view
 * to onViewClicked. Every lookup is required and type-checked, so a missing or mismatched view
 * fails during binding. The countdown view is also kept in its own field so unbind can detach its
 * click listener after the activity's fields are cleared.
 */
package com.alribex.RealEstate.ui.start;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalong.countdownview.CountDownView;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.view.PortraitLayoutVideo;

public class AdvertisingActivity_ViewBinding implements Unbinder {
  private AdvertisingActivity target;

  private View countDownViewClickSource;

  public AdvertisingActivity_ViewBinding(AdvertisingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdvertisingActivity_ViewBinding(final AdvertisingActivity target, View source) {
    this.target = target;

    target.imgAdvert = Utils.findRequiredViewAsType(source, R.id.img_advert, "field 'imgAdvert'", ImageView.class);
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", PortraitLayoutVideo.class);
    View view;
    // One lookup serves both the field and the click handler, so the view is first found untyped
    // and then cast.
    view = Utils.findRequiredView(source, R.id.count_down_view, "field 'countDownView' and method 'onViewClicked'");
    target.countDownView = Utils.castView(view, R.id.count_down_view, "field 'countDownView'", CountDownView.class);
    countDownViewClickSource = view;
    // The debouncing listener drops further clicks that arrive in quick succession, in addition to
    // the fast-click check inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtSecond = Utils.findRequiredViewAsType(source, R.id.txt_second, "field 'txtSecond'", TextView.class);
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    target.llAdvert = Utils.findRequiredViewAsType(source, R.id.ll_advert, "field 'llAdvert'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdvertisingActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAdvert = null;
    target.detailPlayer = null;
    target.countDownView = null;
    target.txtSecond = null;
    target.rlTime = null;
    target.llAdvert = null;

    // Removing the listener stops a late click from calling into the activity after unbinding.
    countDownViewClickSource.setOnClickListener(null);
    countDownViewClickSource = null;
  }
}

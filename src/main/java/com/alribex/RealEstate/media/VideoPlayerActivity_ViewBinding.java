/*
 * Connects VideoPlayerActivity's detailPlayer and toolbar fields, and the img_back click, to views
 * found under a root view, and undoes those links in unbind. The one-argument constructor uses the
 * window's decor view as that root.
 */
package com.alribex.RealEstate.media;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.view.PortraitLayoutVideo;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
  private VideoPlayerActivity target;

  /**
   * Holds the img_back view so unbind can remove its click listener.
   */
  private View view7f0901bc;

  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlayerActivity_ViewBinding(final VideoPlayerActivity target, View source) {
    this.target = target;

    View view;
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", PortraitLayoutVideo.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    view7f0901bc = view;
    // DebouncingOnClickListener drops clicks that arrive before ButterKnife re-enables clicks
    // after the previous one, so a fast double tap calls onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    VideoPlayerActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailPlayer = null;
    target.toolbar = null;

    view7f0901bc.setOnClickListener(null);
    view7f0901bc = null;
  }
}

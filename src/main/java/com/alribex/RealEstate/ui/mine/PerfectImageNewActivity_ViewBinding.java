/*
 * Binds ten view fields of PerfectImageNewActivity. Five of them get their own debouncing
 * listener, each calling target.onClick: the next button, the two delete texts, the video card and
 * the delete icon. The one-argument constructor searches the window's decor view, while the
 * two-argument one takes any root. The five click views are kept in fields so that unbind can
 * detach each listener before dropping the reference, and a second unbind throws.
 */
package com.alribex.RealEstate.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lihang.ShadowLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

/**
 * Butter Knife binder for PerfectImageNewActivity: fills its bound fields and sends the clicks to its handler.
 */
public class PerfectImageNewActivity_ViewBinding implements Unbinder {
  private PerfectImageNewActivity target;

  private View btnNextView;

  private View tvDeleteHouseView;

  private View tvDeleteRoomView;

  private View cardVideoView;

  private View imgDeleteView;

  public PerfectImageNewActivity_ViewBinding(PerfectImageNewActivity target) {
    // The whole window is the search root, so this only finds the views after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public PerfectImageNewActivity_ViewBinding(final PerfectImageNewActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once as a plain View and then cast to the
    // field's type.
    View view;
    target.rvHousePicture = Utils.findRequiredViewAsType(source, R.id.rv_house_picture, "field 'rvHousePicture'", RecyclerView.class);
    target.rvRoomPicture = Utils.findRequiredViewAsType(source, R.id.rv_room_picture, "field 'rvRoomPicture'", RecyclerView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.imgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'imgPlay'", ImageView.class);
    target.tvCover = Utils.findRequiredViewAsType(source, R.id.tv_cover, "field 'tvCover'", TextView.class);
    // findRequiredView throws if the id is absent, and castView throws if the view isn't a
    // TextView. Either way binding stops partway, with the earlier fields already set.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    btnNextView = view;
    // The five listeners are separate objects but share Butter Knife's debounce, so a quick second
    // tap on any of them is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_house, "field 'tvDeleteHouse' and method 'onClick'");
    target.tvDeleteHouse = Utils.castView(view, R.id.tv_delete_house, "field 'tvDeleteHouse'", TextView.class);
    tvDeleteHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_room, "field 'tvDeleteRoom' and method 'onClick'");
    target.tvDeleteRoom = Utils.castView(view, R.id.tv_delete_room, "field 'tvDeleteRoom'", TextView.class);
    tvDeleteRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_video, "field 'cardVideo' and method 'onClick'");
    target.cardVideo = Utils.castView(view, R.id.card_video, "field 'cardVideo'", ShadowLayout.class);
    cardVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onClick'");
    target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PerfectImageNewActivity target = this.target;
    // Clearing target first means a repeated unbind throws here instead of running the cleanup
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHousePicture = null;
    target.rvRoomPicture = null;
    target.btnNext = null;
    target.tvDeleteHouse = null;
    target.tvDeleteRoom = null;
    target.ivVideo = null;
    target.imgPlay = null;
    target.imgDelete = null;
    target.tvCover = null;
    target.cardVideo = null;
    // Listeners are detached before the references are dropped, so no click reaches the activity
    // after its fields have been nulled.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tvDeleteHouseView.setOnClickListener(null);
    tvDeleteHouseView = null;
    tvDeleteRoomView.setOnClickListener(null);
    tvDeleteRoomView = null;
    cardVideoView.setOnClickListener(null);
    cardVideoView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
  }
}

/*
 * Binds ChatGroupActivity's views and clicks in the Butter Knife style. The constructor finds each
 * required view in the source hierarchy and stores it in the activity's fields. It then gives nine
 * views one debounced listener that forwards every click to target.onClickView. unbind undoes this
 * once: it nulls the fields, removes the listeners and drops the target, so a second call throws.
 * The one-argument constructor searches the window's decor view, so the activity's content view
 * must already be set or the required lookups fail.
 */
package com.alribex.RealEstate.ui.home.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.chat.view.ChatInputView;
import com.alribex.RealEstate.ui.home.chat.voice.VoiceRecorderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the group chat screen's views and the clicks that onClickView handles for
 * ChatGroupActivity.
 */
public class ChatGroupActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as cleared.
   */
  private ChatGroupActivity target;

  /**
   * Kept so that unbind can remove each listener it set.
   */
  private View[] clickViews;

  public ChatGroupActivity_ViewBinding(ChatGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatGroupActivity_ViewBinding(final ChatGroupActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has
    // another type, so dropping one of these ids from the layout breaks the screen at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llHouse = Utils.findRequiredViewAsType(source, R.id.ll_house, "field 'llHouse'", LinearLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.mInputView = Utils.findRequiredViewAsType(source, R.id.inputView, "field 'mInputView'", ChatInputView.class);
    // cv_call, iv_call and tv_remark are bound to fields here and also appear among the click
    // views below.
    target.cvCall = Utils.findRequiredViewAsType(source, R.id.cv_call, "field 'cvCall'", CircleImageView.class);
    target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", TextView.class);
    target.tvMsgNum2 = Utils.findRequiredViewAsType(source, R.id.tv_msg_num2, "field 'tvMsgNum2'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.voiceRecorderView = Utils.findRequiredViewAsType(source, R.id.voice_recorder, "field 'voiceRecorderView'", VoiceRecorderView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    target.rvGroup = Utils.findRequiredViewAsType(source, R.id.rv_group, "field 'rvGroup'", RecyclerView.class);
    target.tvQuarterName = Utils.findRequiredViewAsType(source, R.id.tv_quarter_name, "field 'tvQuarterName'", TextView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.rvCharacteristic = Utils.findRequiredViewAsType(source, R.id.rv_characteristic, "field 'rvCharacteristic'", RecyclerView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOfficeInfo = Utils.findRequiredViewAsType(source, R.id.tv_office_info, "field 'tvOfficeInfo'", TextView.class);
    // All nine views share onClickView, so that method must tell them apart by the clicked view's
    // id. left_layout, iv_close, btn_complete, ll_title, rl_house and tv_delete_group are click
    // targets only and get no field.
    clickViews = new View[]{
        Utils.findRequiredView(source, R.id.left_layout, "method 'onClickView'"),
        Utils.findRequiredView(source, R.id.iv_call, "method 'onClickView'"),
        Utils.findRequiredView(source, R.id.cv_call, "method 'onClickView'"),
        Utils.findRequiredView(source, R.id.iv_close, "method 'onClickView'"),
        Utils.findRequiredView(source, R.id.btn_complete, "method 'onClickView'"),
        Utils.findRequiredView(source, R.id.ll_title, "method 'onClickView'"),
        Utils.findRequiredView(source, R.id.tv_remark, "method 'onClickView'"),
        Utils.findRequiredView(source, R.id.rl_house, "method 'onClickView'"),
        Utils.findRequiredView(source, R.id.tv_delete_group, "method 'onClickView'")};
    for (View view : clickViews) {
      // The debouncing listener ignores repeat clicks until the main thread has handled the
      // current one, so a quick double tap reaches onClickView once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
        target.onClickView(clickedView);
        }
      });
    }
  }

  @Override
  public void unbind() {
    ChatGroupActivity target = this.target;
    // The target is cleared just below, so a repeated unbind finds null here and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views; using them after unbind fails with a null
    // reference.
    target.tvTitle = null;
    target.llHouse = null;
    target.llTop = null;
    target.etRemark = null;
    target.rv = null;
    target.scrollView = null;
    target.mInputView = null;
    target.cvCall = null;
    target.tvMsgNum = null;
    target.tvMsgNum2 = null;
    target.mRefreshLayout = null;
    target.voiceRecorderView = null;
    target.tvArea = null;
    target.ivArrow = null;
    target.llGroup = null;
    target.rvGroup = null;
    target.tvQuarterName = null;
    target.ivCall = null;
    target.rvCharacteristic = null;
    target.tvRemark = null;
    target.tvPrice = null;
    target.tvOfficeInfo = null;

    // Each listener captures target, so it is removed to stop the views from keeping the activity
    // reachable.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}

/*
 * When built from the activity alone it binds against the window's decor view; otherwise it binds
 * against the given root. It assigns nine view fields of ChatActivity by id, then wires
 * left_layout and iv_call to the activity's onClickView through debouncing listeners, keeping both
 * views so unbind can detach them. unbind nulls every field, removes the listeners and may run
 * only once.
 */
package com.alribex.RealEstate.ui.home.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.chat.view.ChatInputView;
import com.alribex.RealEstate.ui.home.chat.voice.VoiceRecorderView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the chat screen's views and the left_layout and iv_call clicks for ChatActivity.
 */
public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  private View[] clickViews;

  public ChatActivity_ViewBinding(ChatActivity target) {
    // The decor view is the whole window, so ids are looked up across all of the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    target.mInputView = Utils.findRequiredViewAsType(source, R.id.inputView, "field 'mInputView'", ChatInputView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvMsgNum2 = Utils.findRequiredViewAsType(source, R.id.tv_msg_num2, "field 'tvMsgNum2'", TextView.class);
    target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // iv_call is stored in ivCall here and fetched again below as a click view; both refer to the
    // same view.
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.voiceRecorderView = Utils.findRequiredViewAsType(source, R.id.voice_recorder, "field 'voiceRecorderView'", VoiceRecorderView.class);
    // findRequiredView throws when either id is absent from the layout.
    clickViews = new View[]{
        Utils.findRequiredView(source, R.id.left_layout, "method 'onClickView'"),
        Utils.findRequiredView(source, R.id.iv_call, "method 'onClickView'")};
    for (View view : clickViews) {
      // After a click, DebouncingOnClickListener ignores further clicks until its reset runs on
      // the main thread, so a rapid double tap calls onClickView once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          // The clicked view is passed through, so onClickView tells left_layout from iv_call by
          // the view it receives.
          target.onClickView(clickedView);
        }
      });
    }
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputView = null;
    target.mRefreshLayout = null;
    target.rv = null;
    target.tvMsgNum2 = null;
    target.tvMsgNum = null;
    target.llTop = null;
    target.tvTitle = null;
    target.ivCall = null;
    target.voiceRecorderView = null;

    for (View view : clickViews) {
      // The listeners are removed as well as the fields nulled, because each anonymous listener
      // holds the activity through target.
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}

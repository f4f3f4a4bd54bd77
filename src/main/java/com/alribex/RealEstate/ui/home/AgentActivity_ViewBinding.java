/*
 * Finds the views of an agent screen under a given root view, stores them in fields of the
 * activity and sends clicks on five of them to the activity's single onClick method. The
 * constructor does every lookup and attaches every listener at once. unbind later sets those
 * fields back to null and detaches the listeners. The five clickable views are also kept in this
 * object's own fields, so unbind can reach them, including the contact and call rows that have no
 * field on the activity. unbind may be called at most once per instance.
 */
package com.alribex.RealEstate.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.view.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class AgentActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, which marks this binding as
   * cleared.
   */
  private AgentActivity target;

  /**
   * The clickable views are held here only so unbind can remove their listeners.
   */
  private View cvAvatarView;

  private View llExpandView;

  private View btnReserveView;

  private View llContactView;

  private View llCallView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public AgentActivity_ViewBinding(AgentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgentActivity_ViewBinding(final AgentActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not of the given type; the
    // quoted text names the field in that error.
    target.commonSrl = Utils.findRequiredViewAsType(source, R.id.common_srl, "field 'commonSrl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.common_rv, "field 'rv'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
    target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);
    View view;
    // For clickable views, the lookup and the cast are separate steps, so the same View can be
    // stored for listener removal and wired to onClick.
    view = Utils.findRequiredView(source, R.id.cv_avatar, "field 'cvAvatar' and method 'onClick'");
    target.cvAvatar = Utils.castView(view, R.id.cv_avatar, "field 'cvAvatar'", CircleImageView.class);
    cvAvatarView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
    target.llEvaluateNum = Utils.findRequiredViewAsType(source, R.id.ll_evaluate_num, "field 'llEvaluateNum'", LinearLayout.class);
    target.tvNoQuarters = Utils.findRequiredViewAsType(source, R.id.tv_no_quarters, "field 'tvNoQuarters'", TextView.class);
    target.rvQuarters = Utils.findRequiredViewAsType(source, R.id.rv_quarters, "field 'rvQuarters'", RecyclerView.class);
    target.tvExpandTip = Utils.findRequiredViewAsType(source, R.id.tv_expand_tip, "field 'tvExpandTip'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_expand, "field 'llExpand' and method 'onClick'");
    target.llExpand = Utils.castView(view, R.id.ll_expand, "field 'llExpand'", LinearLayout.class);
    llExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvQuartersNum = Utils.findRequiredViewAsType(source, R.id.tv_quarters_num, "field 'tvQuartersNum'", TextView.class);
    target.llQuarters = Utils.findRequiredViewAsType(source, R.id.ll_quarters, "field 'llQuarters'", LinearLayout.class);
    target.titleTb = Utils.findRequiredViewAsType(source, R.id.title_tb, "field 'titleTb'", TitleBarView.class);
    target.tvProfile = Utils.findRequiredViewAsType(source, R.id.tv_profile, "field 'tvProfile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_reserve, "field 'btnReserve' and method 'onClick'");
    target.btnReserve = Utils.castView(view, R.id.btn_reserve, "field 'btnReserve'", Button.class);
    btnReserveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The contact and call rows are bound only for clicks, with no activity field; onClick
    // receives the clicked view, so it has to tell all five sources apart from v.
    view = Utils.findRequiredView(source, R.id.ll_contact, "method 'onClick'");
    llContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call, "method 'onClick'");
    llCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AgentActivity target = this.target;
    // A second call fails here with a clear message instead of hitting the already-nulled view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so any later call hits the check above.
    this.target = null;

    target.commonSrl = null;
    target.rv = null;
    target.llEmpty = null;
    target.imgEmpty = null;
    target.hintTv = null;
    target.rlNoNetwork = null;
    target.cvAvatar = null;
    target.tvName = null;
    target.tvDay = null;
    target.tvPeopleNum = null;
    target.llEvaluateNum = null;
    target.tvNoQuarters = null;
    target.rvQuarters = null;
    target.tvExpandTip = null;
    target.ivExpand = null;
    target.llExpand = null;
    target.tvQuartersNum = null;
    target.llQuarters = null;
    target.titleTb = null;
    target.tvProfile = null;
    target.btnReserve = null;

    // Each listener captures the activity, so leaving one attached would keep the activity
    // reachable through the view tree after unbinding.
    cvAvatarView.setOnClickListener(null);
    cvAvatarView = null;
    llExpandView.setOnClickListener(null);
    llExpandView = null;
    btnReserveView.setOnClickListener(null);
    btnReserveView = null;
    llContactView.setOnClickListener(null);
    llContactView = null;
    llCallView.setOnClickListener(null);
    llCallView = null;
  }
}

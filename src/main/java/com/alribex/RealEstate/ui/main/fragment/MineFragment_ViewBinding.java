/*
 * Connects a MineFragment to its inflated view. The constructor fills eight view fields and
 * attaches one shared debouncing listener to every view in CLICK_IDS; unbind reverses both. A
 * missing id makes the constructor fail at once. unbind may run only once per binding, and a
 * second call throws.
 */
package com.alribex.RealEstate.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the fragment_mine views into MineFragment's fields and routes the clicks of its
 * @OnClick ids to onViewClicked.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * The order only ties each id to its slot in clickViews. Every id reaches the same handler,
     * which receives the clicked view.
     */
    private static final int[] CLICK_IDS = {R.id.cv_avatar, R.id.ll_info, R.id.iv_set, R.id.iv_customer, R.id.rl_waiting_pay,
            R.id.rl_waiting_room, R.id.rl_completed, R.id.rl_all_order, R.id.rl_invite, R.id.rl_share, R.id.rl_my_commission,
            R.id.rl_i_want_to_rent, R.id.rl_rent_office, R.id.rl_i_want_to_sell, R.id.rl_demand, R.id.rl_new_house_reception,
            R.id.rl_coupon, R.id.rl_customer_feedback, R.id.rl_new_house_reception2, R.id.rl_browsing_records2, R.id.rl_coupon2,
            R.id.rl_house_agent, R.id.rl_collection_attention, R.id.rl_browsing_records, R.id.rl_collection_attention2,
            R.id.rl_complaint_handling, R.id.rl_join_us};

    private MineFragment target;

    /**
     * Kept so unbind can detach the click listeners.
     */
    private final View[] clickViews = new View[CLICK_IDS.length];

    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        target.tvWaitingPayNum = Utils.findRequiredViewAsType(source, R.id.tv_waiting_pay_num, "field 'tvWaitingPayNum'", TextView.class);
        target.tvWaitingRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_waiting_room_num, "field 'tvWaitingRoomNum'", TextView.class);
        target.tvCompletedNum = Utils.findRequiredViewAsType(source, R.id.tv_completed_num, "field 'tvCompletedNum'", TextView.class);
        target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.cv_avatar, "field 'cvAvatar'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.llNormal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'llNormal'", LinearLayout.class);
        target.llAgentTop = Utils.findRequiredViewAsType(source, R.id.ll_agent_top, "field 'llAgentTop'", LinearLayout.class);
        target.llAgentBottom = Utils.findRequiredViewAsType(source, R.id.ll_agent_bottom, "field 'llAgentBottom'", LinearLayout.class);
        // One listener serves every id. Butter Knife's debouncing drops a click that arrives
        // before the previous one has been processed.
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        };
        for (int i = 0; i < CLICK_IDS.length; i++) {
            // Throws if the layout lacks any of these ids, and the message names onViewClicked.
            // Views found before the failure keep the listener.
            clickViews[i] = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onViewClicked'");
            clickViews[i].setOnClickListener(listener);
        }
    }

    @Override
    public void unbind() {
        MineFragment target = this.target;
        // Clearing target first makes any later unbind fail here instead of touching a fragment
        // that has already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvWaitingPayNum = null;
        target.tvWaitingRoomNum = null;
        target.tvCompletedNum = null;
        target.cvAvatar = null;
        target.tvName = null;
        target.llNormal = null;
        target.llAgentTop = null;
        target.llAgentBottom = null;
        // Detaching the listeners stops clicks from reaching the fragment after its fields have
        // been nulled.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
    }
}

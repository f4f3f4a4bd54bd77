/*
 * Builds the profile ("mine") tab. Each time it resumes, or is shown again after being hidden, it
 * asks five presenters to reload user info, order counts, a coupon reminder, the company contact
 * and the service time. Each presenter answers through the matching handle method, and these
 * methods either update views or store values in fields. One user field chooses between an agent
 * layout and a normal layout. The contact dialog opens only after both the service time and the
 * company entity have arrived, and every load error goes through the shared failure handler.
 */
package com.alribex.RealEstate.ui.main.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.entity.User;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.extend.CorporateNameHandle;
import com.alribex.RealEstate.mvp.extend.CorporateNamePresenter;
import com.alribex.RealEstate.mvp.extend.ServiceTimeHandle;
import com.alribex.RealEstate.mvp.extend.ServiceTimePresenter;
import com.alribex.RealEstate.mvp.user.GetRemindCouponHandle;
import com.alribex.RealEstate.mvp.user.GetRemindCouponPresenter;
import com.alribex.RealEstate.mvp.user.GetUserInfoHandle;
import com.alribex.RealEstate.mvp.user.GetUserInfoPresenter;
import com.alribex.RealEstate.mvp.user.OrderNumHandle;
import com.alribex.RealEstate.mvp.user.OrderNumPresenter;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.home.sell_rent.ReleaseOfficeActivity;
import com.alribex.RealEstate.ui.home.sell_rent.ReleaseRentActivity;
import com.alribex.RealEstate.ui.home.sell_rent.ReleaseSellActivity;
import com.alribex.RealEstate.ui.mine.BrowseRecordsActivity;
import com.alribex.RealEstate.ui.mine.CollectActivity;
import com.alribex.RealEstate.ui.mine.ComplaintNextActivity;
import com.alribex.RealEstate.ui.mine.FeedbackActivity;
import com.alribex.RealEstate.ui.mine.InviteActivity;
import com.alribex.RealEstate.ui.mine.MyCommissionActivity;
import com.alribex.RealEstate.ui.mine.MyCouponActivity;
import com.alribex.RealEstate.ui.mine.ReserveListActivity;
import com.alribex.RealEstate.ui.mine.ShareActivity;
import com.alribex.RealEstate.ui.mine.dialog.ContactDialog;
import com.alribex.RealEstate.ui.mine.dialog.DemandTypeDialog;
import com.alribex.RealEstate.ui.mine.dialog.JoinUsDialog;
import com.alribex.RealEstate.ui.mine.dialog.ReceiveCouponDialog;
import com.alribex.RealEstate.ui.mine.entity.CorporateNameEntity;
import com.alribex.RealEstate.ui.mine.entity.GetRemindCouponEntity;
import com.alribex.RealEstate.ui.mine.entity.OrderNumEntity;
import com.alribex.RealEstate.ui.mine.house_agent.AgentCommissionActivity;
import com.alribex.RealEstate.ui.mine.order.OrderActivity;
import com.alribex.RealEstate.ui.mine.setting.SecuritySettingActivity;
import com.alribex.RealEstate.ui.mine.user.UserInfoActivity;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.sellano.common_sdk.base.BaseMvpFragment;
import com.sellano.common_sdk.image.ImageLoader;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing the five handle interfaces lets each presenter deliver its success result to the
 * matching method below, while all of them share onLoadFail for errors.
 */
public class MineFragment extends BaseMvpFragment implements GetUserInfoHandle, ServiceTimeHandle, CorporateNameHandle, OrderNumHandle, GetRemindCouponHandle {
    /**
     * Badge counters for the three order states, filled and shown or hidden by orderNum.
     */
    @BindView(R.id.tv_waiting_pay_num)
    TextView tvWaitingPayNum;
    @BindView(R.id.tv_waiting_room_num)
    TextView tvWaitingRoomNum;
    @BindView(R.id.tv_completed_num)
    TextView tvCompletedNum;
    @BindView(R.id.cv_avatar)
    CircleImageView cvAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * The normal block and the two agent blocks are mutually exclusive: whenever the role is
     * applied, exactly one group is visible.
     */
    @BindView(R.id.ll_normal)
    LinearLayout llNormal;
    @BindView(R.id.ll_agent_top)
    LinearLayout llAgentTop;
    @BindView(R.id.ll_agent_bottom)
    LinearLayout llAgentBottom;
    /**
     * Presenters marked for injection; none of them is assigned in this class, yet they are called
     * directly in onResume and onHiddenChanged.
     */
    @InjectPresenter
    GetUserInfoPresenter getUserInfoPresenter;
    @InjectPresenter
    OrderNumPresenter orderNumPresenter;
    @InjectPresenter
    GetRemindCouponPresenter getRemindCouponPresenter;
    @InjectPresenter
    ServiceTimePresenter serviceTimePresenter;
    @InjectPresenter
    CorporateNamePresenter corporateNamePresenter;


    /**
     * service_time and corporateNameEntity stay null until their callbacks run, and the
     * customer-service click checks both before opening the dialog.
     */
    private ContactDialog contactDialog;
    private User user;
    private String service_time;
    private CorporateNameEntity corporateNameEntity;

    @Override
    protected void loadData() {

    }

    @Override
    public void initView(View view) {
        //状态栏透明
        transparentViewStatusBar(R.id.v_top);
        // Takes the user cached in UserManager, so the first layout follows the stored role until
        // getUserInfo brings a fresh one.
        user = UserManager.getInstance().getUser();
        // A role value of "2" selects the agent layout, and any other value selects the normal
        // one. Putting the constant first keeps a null role from throwing.
        if ("2".equals(user.getIs_middleman_landlord())) {
            llAgentTop.setVisibility(View.VISIBLE);
            llAgentBottom.setVisibility(View.VISIBLE);
            llNormal.setVisibility(View.GONE);
        } else {
            llAgentTop.setVisibility(View.GONE);
            llAgentBottom.setVisibility(View.GONE);
            llNormal.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads everything on each resume, so counts and profile data are current after
        // returning from any activity opened below.
        getUserInfoPresenter.getUserInfo();
        orderNumPresenter.orderNum();
        getRemindCouponPresenter.getRemindCoupon();
        corporateNamePresenter.corporateName();
        serviceTimePresenter.serviceTime();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment switched with show/hide gets this callback rather than onResume, so the same
        // five reloads run here when it becomes visible.
        if (!hidden) {
            getUserInfoPresenter.getUserInfo();
            orderNumPresenter.orderNum();
            getRemindCouponPresenter.getRemindCoupon();
            corporateNamePresenter.corporateName();
            serviceTimePresenter.serviceTime();
        }
    }

    @Override
    public void onLoadFail(String msg) {
        // Shared by all five presenters: it hides any progress indicator and shows the error text
        // as a short toast.
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }

    @OnClick({R.id.cv_avatar, R.id.ll_info, R.id.iv_set, R.id.iv_customer, R.id.rl_waiting_pay, R.id.rl_waiting_room, R.id.rl_completed,
            R.id.rl_all_order, R.id.rl_invite, R.id.rl_share, R.id.rl_my_commission, R.id.rl_i_want_to_rent, R.id.rl_rent_office, R.id.rl_i_want_to_sell,
            R.id.rl_demand, R.id.rl_new_house_reception, R.id.rl_coupon, R.id.rl_customer_feedback, R.id.rl_new_house_reception2,
            R.id.rl_browsing_records2, R.id.rl_coupon2, R.id.rl_house_agent, R.id.rl_collection_attention, R.id.rl_browsing_records,
            R.id.rl_collection_attention2, R.id.rl_complaint_handling,R.id.rl_join_us})
    public void onViewClicked(View view) {
        // Several pairs of ids open the same screen (coupon and coupon2, browsing records and
        // records2, and so on), so both layouts work for them.
        switch (view.getId()) {
            case R.id.rl_house_agent:
                //房屋中介
                AgentCommissionActivity.start(mContext);
                break;
            case R.id.cv_avatar:
            case R.id.ll_info:
                //个人信息
                UserInfoActivity.start(getContext());
                break;
            case R.id.iv_set:
                //安全设置
                SecuritySettingActivity.start(getContext());
                break;
            case R.id.iv_customer:
                //联系客服
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // The dialog needs both the service time and the company mobile. Until both
                // callbacks have arrived, the user gets the loading toast.
                if (!TextUtils.isEmpty(service_time) && corporateNameEntity != null) {
                    showContactDialog();
                } else {
                    HToastUtil.showShort("加载中");
                }
                break;
            case R.id.rl_waiting_pay:
                //待支付
                OrderActivity.start(mContext, 2);
                break;
            case R.id.rl_waiting_room:
                //待入住
                OrderActivity.start(mContext, 1);
                break;
            case R.id.rl_completed:
                //已完成
                OrderActivity.start(mContext, 3);
                break;
            case R.id.rl_all_order:
                //全部订单
                OrderActivity.start(mContext, 0);
                break;
            case R.id.rl_invite:
                //推荐邀请
                InviteActivity.start(getContext());
                break;
            case R.id.rl_share:
                //分享
                ShareActivity.start(getContext());
                break;
            case R.id.rl_my_commission:
                //我的佣金
                MyCommissionActivity.start(getContext());
                break;
            case R.id.rl_i_want_to_rent:
                //我要出租
                ReleaseRentActivity.start(getContext());
                break;
            case R.id.rl_rent_office:
                //出租写字楼
                ReleaseOfficeActivity.start(getContext());
                break;
            case R.id.rl_i_want_to_sell:
                //我要出售
                ReleaseSellActivity.start(getContext());
                break;
            case R.id.rl_demand:
                //需求类型
                if (demandTypeDialog == null)
                    demandTypeDialog = new DemandTypeDialog(mContext);
                demandTypeDialog.show();
                break;
            case R.id.rl_new_house_reception:
            case R.id.rl_new_house_reception2:
                //新房预约
                ReserveListActivity.start(mContext);
                break;
            case R.id.rl_coupon:
            case R.id.rl_coupon2:
                //优惠券
                MyCouponActivity.start(mContext);
                break;
            case R.id.rl_customer_feedback:
                //客户反馈
                FeedbackActivity.start(getContext());
                break;
            case R.id.rl_collection_attention:
            case R.id.rl_collection_attention2:
                //收藏关注
                CollectActivity.start(getContext());
                break;
            case R.id.rl_browsing_records:
            case R.id.rl_browsing_records2:
                //浏览历史
                BrowseRecordsActivity.start(getContext());
                break;
            case R.id.rl_complaint_handling:
                //投诉办理
                ComplaintNextActivity.start(getContext());
                break;
            case R.id.rl_join_us:
                showJoinUsDialog();
                break;
        }
    }

    private void showContactDialog() {
        // Builds a new dialog on each call, so it always carries the latest service time and
        // mobile from the callbacks.
        contactDialog = new ContactDialog(getContext(), service_time, corporateNameEntity.getMobile());
        contactDialog.show();
    }

    private DemandTypeDialog demandTypeDialog;

    @Override
    public void getUserInfo(User users) {
        // Saves the fresh user, then reads it back so the user field holds the manager's copy
        // instead of the callback argument.
        UserManager.getInstance().saveUser(users);
        user = UserManager.getInstance().getUser();
        // The avatar URL is API_URI joined with the avatar value from the server. def_avatar is
        // passed as the error image for a failed load.
        ImageLoader.loadImageError(mContext, UrlConstants.API_URI + users.getAvatar(),
                R.drawable.def_avatar, cvAvatar);
        tvName.setText(users.getNickname());
        // Same role rule as initView, applied again so a role change on the server updates the
        // layout after a refresh.
        if ("2".equals(users.getIs_middleman_landlord())) {
            llAgentTop.setVisibility(View.VISIBLE);
            llAgentBottom.setVisibility(View.VISIBLE);
            llNormal.setVisibility(View.GONE);
        } else {
            llAgentTop.setVisibility(View.GONE);
            llAgentBottom.setVisibility(View.GONE);
            llNormal.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void serviceTime(String time) {
        // Stored for the contact dialog. An empty or null time keeps the dialog blocked.
        this.service_time = time;
    }

    @Override
    public void corporateName(CorporateNameEntity corporateNameEntity) {
        this.corporateNameEntity = corporateNameEntity;
        // Also copies the mobile number into UserManager, beyond keeping it here for the contact
        // dialog.
        UserManager.getInstance().setCustom_phone(corporateNameEntity.getMobile());
    }

    @Override
    public void orderNum(OrderNumEntity orderNumEntity) {
        // status1, status2 and status3 feed the payment, check-in and completed badges. For
        // example, 0 hides a badge, 45 shows "45", and 150 (anything over 99) shows "...".
        int status1 = orderNumEntity.getStatus1();
        int status2 = orderNumEntity.getStatus2();
        int status3 = orderNumEntity.getStatus3();
        //待支付
        if (status1 > 0) {
            tvWaitingPayNum.setVisibility(View.VISIBLE);
            if (status1 > 99) {
                tvWaitingPayNum.setText("...");
            } else {
                tvWaitingPayNum.setText(status1 + "");
            }
        } else {
            tvWaitingPayNum.setVisibility(View.GONE);
        }
        //待入住
        if (status2 > 0) {
            tvWaitingRoomNum.setVisibility(View.VISIBLE);
            if (status2 > 99) {
                tvWaitingRoomNum.setText("...");
            } else {
                tvWaitingRoomNum.setText(status2 + "");
            }
        } else {
            tvWaitingRoomNum.setVisibility(View.GONE);
        }
        //已完成
        if (status3 > 0) {
            tvCompletedNum.setVisibility(View.VISIBLE);
            if (status3 > 99) {
                tvCompletedNum.setText("...");
            } else {
                tvCompletedNum.setText(status3 + "");
            }
        } else {
            tvCompletedNum.setVisibility(View.GONE);
        }
    }


    //领取优惠券弹窗
    ReceiveCouponDialog couponDialog;

    @Override
    public void getRemindCoupon(GetRemindCouponEntity entity) {
        // A reminder with an empty or null title shows nothing. Because the load runs on every
        // resume, the dialog can appear again each time the tab returns.
        if (!TextUtils.isEmpty(entity.getTitle())) {
            showCouponDialog(entity);
        }
    }

    private void showCouponDialog(GetRemindCouponEntity entity) {
        // Builds a new dialog for each reminder instead of reusing the field, so each one shows
        // that call's entity.
        couponDialog = new ReceiveCouponDialog(mContext, entity);
        couponDialog.show();
    }


    JoinUsDialog joinUsDialog;
    private void showJoinUsDialog() {
        // Builds a new dialog on each tap and passes the fixed argument "1".
        joinUsDialog = new JoinUsDialog(mContext, "1");
        joinUsDialog.show();
    }

    @Override
    public int getLayoutId() {
        // Layout that holds every view bound above, including the v_top status-bar view used in
        // initView.
        return R.layout.fragment_mine;
    }
}

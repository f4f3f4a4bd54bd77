/*
 * Shows one viewing order and carries it through payment, deletion, evaluation, complaint and
 * contact with the agent. loadData reads the order number from the intent and asks
 * OrderViewPresenter for the order. getOrderView then fills the header, amounts, evaluation block,
 * house card and status-dependent buttons, and it requests the coupon count. Payment runs in this
 * order: pay button (or the intent's isPay flag on the first coupon reply), then isFree, then
 * showPayDialog, then orderPay on the presenter. The orderPay callback either sends a WeChat
 * PayReq or runs an Alipay PayTask on a worker thread. Each outcome ends as message 273 or 546 on
 * the handler, which reloads the order. EventBus is registered in createView and unregistered in
 * onDestroy, and it delivers coupon selections, WeChat pay results and refresh requests.
 */
package com.alribex.RealEstate.ui.mine.order;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.app.MyApp;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.entity.User;
import com.alribex.RealEstate.entity.WChatMessage;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.chat.CreateChatHandle;
import com.alribex.RealEstate.mvp.chat.CreateChatPresenter;
import com.alribex.RealEstate.mvp.coupon.CouponListNumPresenter;
import com.alribex.RealEstate.mvp.coupon.CouponNumHandle;
import com.alribex.RealEstate.mvp.extend.IsFreeHandle;
import com.alribex.RealEstate.mvp.extend.IsFreePresenter;
import com.alribex.RealEstate.mvp.order.DeleteOrderHandle;
import com.alribex.RealEstate.mvp.order.DeleteOrderPresenter;
import com.alribex.RealEstate.mvp.order.OrderListPresenter;
import com.alribex.RealEstate.mvp.order.OrderPayPresenter;
import com.alribex.RealEstate.mvp.order.OrderViewHandle;
import com.alribex.RealEstate.mvp.order.OrderViewPresenter;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.AgentActivity;
import com.alribex.RealEstate.ui.home.adapter.AgentEvaluateLabelAdapter;
import com.alribex.RealEstate.ui.home.chat.ChatActivity;
import com.alribex.RealEstate.ui.home.chat.entity.CreateChat;
import com.alribex.RealEstate.ui.home.entity.HouseListEntity;
import com.alribex.RealEstate.ui.home.new_house.NewHouseDetailActivity;
import com.alribex.RealEstate.ui.home.new_house.adapter.NewHouseCharacteristicAdapter;
import com.alribex.RealEstate.ui.home.rent_house.RentHouseDetailActivity;
import com.alribex.RealEstate.ui.home.rent_house.adapter.RentCharacteristicAdapter;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandHouseDetailActivity;
import com.alribex.RealEstate.ui.home.second_hand.adapter.SecondCharacteristicAdapter;
import com.alribex.RealEstate.ui.mine.dialog.SingleDialog;
import com.alribex.RealEstate.ui.mine.entity.CouponNumEntity;
import com.alribex.RealEstate.ui.mine.entity.OrderPayHandle;
import com.alribex.RealEstate.ui.mine.entity.PayResultEntity;
import com.alribex.RealEstate.ui.mine.order.dialog.PayDialog;
import com.alribex.RealEstate.ui.mine.order.entity.CommentLabelEntity;
import com.alribex.RealEstate.ui.mine.order.entity.OrderViewEntity;
import com.alribex.RealEstate.ui.mine.order.entity.PayResult;
import com.alribex.RealEstate.ui.mine.order.entity.RefreshEvent;
import com.alribex.RealEstate.ui.mine.order.entity.SelectCouponEvent;
import com.alribex.RealEstate.ui.mine.order.entity.ShopOrderMessage;
import com.alribex.RealEstate.utils.AppAvailableUtil;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.alribex.RealEstate.utils.DateUtils;
import com.alribex.RealEstate.utils.GetValueUtil;
import com.alribex.RealEstate.view.TitleBarView;
import com.fenretra.im_lib.box.chat_msg.ChatDawnMsgDao;
import com.fenretra.im_lib.box.chat_msg.ChatListMsg;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.sellano.common_sdk.image.ImageLoader;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/******************************************************************************
 * 功能描述：订单详情
 *******************************************************************************/
public class OrderDetailActivity extends BaseMvpActivity implements OrderViewHandle, CouponNumHandle, OrderPayHandle, DeleteOrderHandle, CreateChatHandle, IsFreeHandle {
    /**
     * Title bar whose text is replaced by dealButtonShow for each order status, and whose
     * right-hand image opens the complaint screen.
     */
    @BindView(R.id.title_tb)
    TitleBarView titleTb;
    @BindView(R.id.cv_avatar)
    CircleImageView cvAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_viewing_fee)
    TextView tvViewingFee;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.tv_coupon_money)
    TextView tvCouponMoney;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.ll_pay_type)
    LinearLayout llPayType;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.ll_pay_time)
    LinearLayout llPayTime;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.btn_evaluate)
    Button btnEvaluate;
    @BindView(R.id.cv_user)
    CircleImageView cvUser;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.tv_evaluate_time)
    TextView tvEvaluateTime;
    @BindView(R.id.tv_evaluate_content)
    TextView tvEvaluateContent;
    @BindView(R.id.rv_label)
    RecyclerView rvLabel;
    @BindView(R.id.rl_evaluate_body)
    RelativeLayout rlEvaluateBody;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_rent_info)
    TextView tvRentInfo;
    @BindView(R.id.tv_rent_price)
    TextView tvRentPrice;
    @BindView(R.id.rv_rent)
    RecyclerView rvRent;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    /**
     * Loads the order; besides loadData it is called again after every payment outcome and on
     * RefreshEvent, and each reply re-enters getOrderView.
     */
    @InjectPresenter
    OrderViewPresenter orderViewPresenter;
    @InjectPresenter
    CouponListNumPresenter couponListNumPresenter;
    @InjectPresenter
    OrderListPresenter orderListPresenter;
    /**
     * Order number taken from the intent in loadData and used as the key for loading, paying,
     * deleting and evaluating.
     */
    private String orderNo;
    /**
     * Opaque position string from the caller, echoed back unchanged in the ShopOrderMessage posted
     * after deletion.
     */
    private String mPosition;
    /**
     * Status of the most recently loaded order, copied in getOrderView before dealButtonShow reads
     * it.
     */
    private int orderStatus;

    @InjectPresenter
    OrderPayPresenter orderPayPresenter;
    /**
     * Null until the first getOrderView reply; the complaint click checks it for null, and the
     * click cases in onClick read it once the order has loaded.
     */
    private OrderViewEntity orderViewEntity;
    /**
     * Set only by a SelectCouponEvent; until one arrives it is null, and it is passed unchanged to
     * orderPay.
     */
    private String coupon_id;
    private HouseListEntity houseListEntity;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @InjectPresenter
    DeleteOrderPresenter deleteOrderPresenter;
    @InjectPresenter
    CreateChatPresenter createChatPresenter;
    @BindView(R.id.ll_call)
    LinearLayout llCall;
    @BindView(R.id.ll_contact)
    LinearLayout llContact;
    @BindView(R.id.ll_contact_bottom)
    LinearLayout llContactBottom;
    @BindView(R.id.ll_phone_contact)
    LinearLayout llPhoneContact;
    @BindView(R.id.ll_online_contact)
    LinearLayout llOnlineContact;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.ll_refund)
    LinearLayout llRefund;
    @BindView(R.id.tv_cancel_reason)
    TextView tvCancelReason;
    @BindView(R.id.tv_cancel_time)
    TextView tvCancelTime;
    @BindView(R.id.ll_cancel_reason)
    LinearLayout llCancelReason;
    @BindView(R.id.ll_cancel_time)
    LinearLayout llCancelTime;
    /**
     * Read from the intent; when true, the pay dialog opens without a tap once the coupon count
     * arrives.
     */
    private boolean isPay;
    @InjectPresenter
    IsFreePresenter isFreePresenter;
    /**
     * Set by couponNum; the pay button ignores taps while it is null, and its getStatus1 value is
     * handed to PayDialog.
     */
    private CouponNumEntity couponNumEntity;

    /**
     * The extra keys "order_no", "f_position" and PreConst.is_pay must match the ones loadData
     * reads back.
     */
    public static void start(Context context, String orderNo, String position, boolean isPay) {
        context.startActivity(new Intent(context, OrderDetailActivity.class).putExtra("order_no", orderNo).putExtra("f_position", position).putExtra(PreConst.is_pay, isPay));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void createView() {
        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when it is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        titleTb.getRightImage().setImageResource(R.drawable.icon_complaint_handling);
        titleTb.getRightLayout().setVisibility(View.VISIBLE);
        titleTb.getRightImage().setVisibility(View.VISIBLE);
        titleTb.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap before the order has loaded does nothing; afterwards the complaint screen
                // receives the agent user id and the order id.
                if (orderViewEntity == null){
                    return;
                }
                ComplaintActivity.start(OrderDetailActivity.this, orderViewEntity.getAuser_id(), orderViewEntity.getId());
            }
        });
    }

    @Override
    protected void loadData() {
        orderNo = getIntent().getStringExtra("order_no");
        mPosition = getIntent().getStringExtra("f_position");
        isPay = getIntent().getBooleanExtra(PreConst.is_pay, false);
        // Payment type defaults to "1", the weChat value, until the pay dialog reports the user's
        // choice.
        pay_type =weChat;
        // The reply arrives in getOrderView on success or in onLoadFail on failure.
        orderViewPresenter.orderHomeView(orderNo);
    }

    @Override
    public void onLoadFail(String message) {
        // Hides any loading indicator and shows the presenter's error text as a short toast.
        dismissLoadingProgress();
        HToastUtil.showShort(message);
    }

    /**
     * 删除
     */
    @Override
    public void deleteTip(String message, int position) {
        // Posts ShopOrderMessage(100) with mPosition as its index, so subscribers can locate the
        // deleted entry, then closes this screen.
        ShopOrderMessage homeMessage = new ShopOrderMessage(100);
        homeMessage.setIndex(mPosition);
        EventBus.getDefault().post(homeMessage);

        HToastUtil.showShort(message);
        finish();
    }


    /**
     * Every case except delete reads orderViewEntity, houseListEntity or couponNumEntity, and
     * getOrderView or couponNum fills these.
     */
    @OnClick({R.id.cv_avatar, R.id.ll_call, R.id.ll_contact,R.id.btn_pay, R.id.btn_delete, R.id.btn_evaluate,R.id.rl_order,R.id.ll_phone_contact,R.id.ll_online_contact})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cv_avatar:
                AgentActivity.start(OrderDetailActivity.this, "", orderViewEntity.getType()+"", orderViewEntity.getAuser_id());
                break;
            case R.id.ll_call:
            case R.id.ll_phone_contact:
                // ACTION_DIAL only opens the dialer with the agent's number filled in; the user
                // still places the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderViewEntity.getMobile())));        //跳转到拨号界面，同时传递电话号码
                 break;
            case R.id.ll_contact:
            case R.id.ll_online_contact:
                // The server reply arrives in createChat, which stores a chat list entry and opens
                // the chat screen.
                createChatPresenter.createChat( orderViewEntity.getAuser_id());
                break;
            case R.id.rl_order:
                // Order type 1 opens the second-hand house detail, 2 the rental detail and 3 the
                // new house detail; any other type does nothing.
                int type = orderViewEntity.getType();
                String id = houseListEntity.getId();
                if (type == 1) {
                    SecondHandHouseDetailActivity.start(this, id);
                } else if (type == 2) {
                    RentHouseDetailActivity.start(this, id);
                } else if (type == 3) {
                    NewHouseDetailActivity.start(this, id);
                }
                break;
            case R.id.btn_pay:
                // Drops taps that come too quickly after the previous one, so one tap cannot start
                // two payment flows.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                // showPayDialog later reads couponNumEntity.getStatus1, so payment cannot start
                // until the coupon count has arrived.
                if (couponNumEntity == null){
                    return;
                }
                // The pay dialog is opened from the isFree callback, not here.
                isFreePresenter.isFree();
                break;
            case R.id.btn_delete:
                // Asks for confirmation first; the delete request is sent only from the dialog's
                // confirm listener.
                showDeleteDialog();
                break;
            case R.id.btn_evaluate:
                // Passes the order number plus the agent's nickname, avatar and user id, the id
                // turned into a string.
                EvaluateActivity.start(this,orderNo,orderViewEntity.getNickname(),orderViewEntity.getAvatar(),orderViewEntity.getAuser_id()+"");
                break;
            default:
                break;

        }
    }

    /**
     * Kept as a field so a SelectCouponEvent can push the chosen coupon into the open dialog.
     */
    PayDialog payDialog;

    private void showPayDialog(OrderViewEntity entity,String status1) {
        // A new dialog is built on every call, so it always shows the current order and coupon
        // status.
        payDialog = new PayDialog(this,entity,status1);
        payDialog.show();
        payDialog.setOnConfirmListener(pay_type -> {
            // Stored in the field because the later orderPay callback reads it to pick between the
            // WeChat and Alipay branches.
            OrderDetailActivity.this.pay_type = pay_type;
            // When WeChat is chosen but not installed or not supported, a toast is shown and no
            // payment request is sent.
            if (OrderDetailActivity.this.pay_type.equals(weChat) & !AppAvailableUtil.isWxAppInstalledAndSupported(OrderDetailActivity.this)) {
                HToastUtil.showLong("您还没有安装微信");
                return;
            }
            // Sends the order number, chosen type and selected coupon id (null if none chosen);
            // the reply comes back in orderPay.
            orderPayPresenter.orderPay(orderNo,OrderDetailActivity.this.pay_type, coupon_id);
        });
    }
    @Override
    public void couponNum(CouponNumEntity couponNumEntity) {
        this.couponNumEntity = couponNumEntity;
        // isPay comes from the intent and is cleared on first use, so only the first coupon-count
        // reply asks isFree and opens the pay dialog by itself.
        if (isPay) {
            isPay = false;
            isFreePresenter.isFree();
        }
    }

    /**
     * Compared only against weChat; in orderPay any other value takes the Alipay branch.
     */
    private String pay_type;
    private String weChat = "1";
    private String aliPay = "2";

    @Override
    public void getOrderView(OrderViewEntity orderViewEntity) {
        // Requested before the fields below are filled, so couponNum can reply at any point after
        // this load.
        couponListNumPresenter.couponNum();
        orderStatus = orderViewEntity.getStatus();
        this.orderViewEntity = orderViewEntity;
        // The scroll view becomes visible only here, once real data is available.
        nestedScrollView.setVisibility(View.VISIBLE);
        houseListEntity = orderViewEntity.getList();
        ImageLoader.loadImageError(OrderDetailActivity.this, UrlConstants.API_URI + orderViewEntity.getAvatar(), cvAvatar);
        tvName.setText(orderViewEntity.getNickname());
        tvViewingFee.setText("¥" + orderViewEntity.getMoney());
        tvPayMoney.setText("¥" + orderViewEntity.getPay_money());
        // Both amounts must be numeric strings; parseDouble throws on text that is not a number.
        double couponMoney = Double.parseDouble(orderViewEntity.getCoupon_money());
        double free_money = Double.parseDouble(orderViewEntity.getFree_money());
        // The free amount outranks the coupon. For example, free "20" with coupon "5" shows the
        // free-viewing label with ¥20; free "0" with coupon "5" shows the discount label with ¥5;
        // both zero hides the row.
        if (free_money > 0) {
            tvTip.setText("限时免看房费：");
            llCoupon.setVisibility(View.VISIBLE);
            tvCouponMoney.setText("¥" + orderViewEntity.getFree_money());
        } else {
            if (couponMoney > 0) {
                tvTip.setText("优惠：");
                llCoupon.setVisibility(View.VISIBLE);
                tvCouponMoney.setText("¥" + orderViewEntity.getCoupon_money());
            } else {
                llCoupon.setVisibility(View.GONE);
            }
        }
        tvTime.setText("约看时间：" + orderViewEntity.getDay() + " " + orderViewEntity.getTime());
        tvOrderNo.setText(orderViewEntity.getOrder_no());
        tvCreateTime.setText(DateUtils.toNian(orderViewEntity.getCreate_time()));
        // The evaluation block appears only when the comment has a non-empty create time; its
        // avatar and name are taken from the logged-in user, not from the comment.
        OrderViewEntity.CommentBean comment = orderViewEntity.getComment();
        String create_time = comment.getCreate_time();
        if (!TextUtils.isEmpty(create_time)){
            rlEvaluateBody.setVisibility(View.VISIBLE);
            User user = UserManager.getInstance().getUser();
            ImageLoader.loadImageError(OrderDetailActivity.this, UrlConstants.API_URI + user.getAvatar(), cvUser);
            tvUserName.setText(user.getNickname());
            tvEvaluateTime.setText(DateUtils.toNianYueRi4(create_time));
            String content = comment.getContent();
            // An empty comment text hides the content view, but the time and labels are still
            // shown.
            if (TextUtils.isEmpty(content)){
                tvEvaluateContent.setVisibility(View.GONE);
            }else {
                tvEvaluateContent.setVisibility(View.VISIBLE);
                tvEvaluateContent.setText(comment.getContent());
            }
            List<CommentLabelEntity> list = comment.getList();
            initLabel(list);

        }

        // setHouse reads the order's house and type; dealButtonShow reads orderStatus, which was
        // set at the top of this method.
        setHouse();
        dealButtonShow();
    }

    /**
     * Lays out evaluation labels as left-aligned rows that wrap, using a new adapter on each load.
     */
    private void initLabel(List<CommentLabelEntity> list) {
        AgentEvaluateLabelAdapter adapter = new AgentEvaluateLabelAdapter(list);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(OrderDetailActivity.this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rvLabel.setLayoutManager(layoutManager);
        rvLabel.setAdapter(adapter);
    }

    /**
     * Only the views named in a case are changed, and statuses other than 1, 2, 3, 4 and 6 leave
     * the layout untouched. For pay type, 1 shows the WeChat label and any other value shows the
     * Alipay label.
     */
    private void dealButtonShow() {
        switch (orderStatus) {
            case 1:
                titleTb.setTitle("待支付");
                llPayTime.setVisibility(View.GONE);
                llPayType.setVisibility(View.GONE);
                // Status 1 shows only the pay button in the bottom bar and hides the paid time and
                // pay type rows.
                llBottom.setVisibility(View.VISIBLE);
                llContactBottom.setVisibility(View.GONE);
                btnPay.setVisibility(View.VISIBLE);
                btnDelete.setVisibility(View.GONE);
                btnEvaluate.setVisibility(View.GONE);
                break;
            case 2:
                titleTb.setTitle("待看房");
                llPayTime.setVisibility(View.VISIBLE);
                llPayType.setVisibility(View.VISIBLE);
                tvPayTime.setText(DateUtils.toNian(orderViewEntity.getPay_time()));
                if (orderViewEntity.getPay_type() == 1) {
                    tvPayType.setText("微信");
                } else {
                    tvPayType.setText("支付宝");
                }
                // Status 2 hides the bottom action bar and shows the phone and online contact bar
                // in its place.
                llBottom.setVisibility(View.GONE);
                llContactBottom.setVisibility(View.VISIBLE);
                break;
            case 3:
                titleTb.setTitle("已完成");
                llPayTime.setVisibility(View.VISIBLE);
                llPayType.setVisibility(View.VISIBLE);
                tvPayTime.setText(DateUtils.toNian(orderViewEntity.getPay_time()));
                if (orderViewEntity.getPay_type() == 1) {
                    tvPayType.setText("微信");
                } else {
                    tvPayType.setText("支付宝");
                }
                llBottom.setVisibility(View.VISIBLE);
                llContactBottom.setVisibility(View.GONE);
                btnPay.setVisibility(View.GONE);
                btnDelete.setVisibility(View.GONE);
                // Status 3 leaves only the evaluate button; status 4 below differs only in showing
                // delete instead.
                btnEvaluate.setVisibility(View.VISIBLE);
                break;
            case 4:
                titleTb.setTitle("已完成");
                llPayTime.setVisibility(View.VISIBLE);
                llPayType.setVisibility(View.VISIBLE);
                tvPayTime.setText(DateUtils.toNian(orderViewEntity.getPay_time()));
                if (orderViewEntity.getPay_type() == 1) {
                    tvPayType.setText("微信");
                } else {
                    tvPayType.setText("支付宝");
                }
                llBottom.setVisibility(View.VISIBLE);
                llContactBottom.setVisibility(View.GONE);
                btnPay.setVisibility(View.GONE);
                btnDelete.setVisibility(View.VISIBLE);
                btnEvaluate.setVisibility(View.GONE);
                break;

            case 6:
                llPayTime.setVisibility(View.GONE);
                llPayType.setVisibility(View.GONE);
                tvPayTime.setText(DateUtils.toNian(orderViewEntity.getPay_time()));
                // Status 6 shows the cancel time, cancel reason and refunded amount, and offers
                // only deletion.
                llCancelTime.setVisibility(View.VISIBLE);
                llCancelReason.setVisibility(View.VISIBLE);
                llRefund.setVisibility(View.VISIBLE);
                tvCancelTime.setText(DateUtils.toNian(orderViewEntity.getCancel_time()));
                tvCancelReason.setText(orderViewEntity.getCancel());
                tvRefundMoney.setText("¥" + orderViewEntity.getCancel_money());
                if (orderViewEntity.getPay_type() == 1) {
                    tvPayType.setText("微信");
                } else {
                    tvPayType.setText("支付宝");
                }
                titleTb.setTitle("已取消");
                llBottom.setVisibility(View.VISIBLE);
                llContactBottom.setVisibility(View.GONE);
                btnPay.setVisibility(View.GONE);
                btnDelete.setVisibility(View.VISIBLE);
                btnEvaluate.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Fills the house card in one of three layouts: types 1 and 3 use tvInfo, llPrice and rv,
     * while type 2 uses the rental views. Any other type only loads the image.
     */
    private void setHouse() {
        HouseListEntity list = orderViewEntity.getList();
        int type = orderViewEntity.getType();

        ImageLoader.loadImageError(OrderDetailActivity.this, UrlConstants.API_URI + list.getHome_img(), iv);
        //二手房
        if (type == 1) {
            tvInfo.setVisibility(View.VISIBLE);
            llPrice.setVisibility(View.VISIBLE);
            rv.setVisibility(View.VISIBLE);
            tvRentInfo.setVisibility(View.GONE);
            tvRentPrice.setVisibility(View.GONE);
            rvRent.setVisibility(View.GONE);

            String q_name = list.getQ_name();
            // Money and area are parsed as doubles and printed that way, so a measure of "89"
            // shows as "89.0㎡".
            double money = Double.parseDouble(list.getMoney());
            double measure = Double.parseDouble(list.getMeasure());
            String r_totalPrice = list.getTotal_price();

            String sb = q_name + " " +
                    list.getRoom() +
                    " " +
                    measure + "㎡" +
                    " ";


            String r_showinfo = "";
            String r_renovation = list.getRenovation();
            String r_o = list.getOrientation();
            String r_area = list.getArea_name();
            String r_name = list.getBd_name();


            String renovation = GetValueUtil.getRenovation(r_renovation);
            String orientation = GetValueUtil.getOrientation(r_o);

            // A part equal to "无" is left out; for example orientation "南" with renovation "无"
            // gives "南｜", and the area and business district names follow.
            if (!orientation.equals("无")) {
                r_showinfo += orientation + "｜";
            }
            if (!renovation.equals("无")) {
                r_showinfo += renovation + "｜";
            }

            tvTitle.setText(sb);
            tvPrice.setText(money + "元/平");
            tvInfo.setText(r_showinfo + r_area + " " + r_name);
            tvMoney.setText(r_totalPrice + "万");
            String characteristic_s = list.getCharacteristic();
            String s;
            // A "0" entry is placed first in the list. For example "3,5" becomes "0,3,5", giving
            // ["0","3","5"], and an empty value gives ["0"].
            if (!TextUtils.isEmpty(characteristic_s)) {
                s = "0,";
                s += characteristic_s;
            } else {
                s = "0";
            }

            List<String> characteristic = null;
            if (!TextUtils.isEmpty(s)) {

                rv.setVisibility(View.VISIBLE);
                // Arrays.asList returns a fixed-size list backed by the split array, and the
                // adapter receives that list.
                characteristic = Arrays.asList(s.split(","));
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
                mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv.setLayoutManager(mLayoutManager);
                // A horizontal row of tags for the second-hand house's features.
                SecondCharacteristicAdapter characteristicAdapter = new SecondCharacteristicAdapter(characteristic, true  );
                rv.setAdapter(characteristicAdapter);
            } else {
                rv.setVisibility(View.GONE);
            }
        }
        //出租房
        else if (type == 2) {
            tvInfo.setVisibility(View.GONE);
            llPrice.setVisibility(View.GONE);
            rv.setVisibility(View.GONE);
            tvRentInfo.setVisibility(View.VISIBLE);
            tvRentPrice.setVisibility(View.VISIBLE);
            rvRent.setVisibility(View.VISIBLE);

            String q_name = list.getQ_name();
            // Rental area and monthly price are also parsed as doubles, so "60" shows as "60.0㎡".
            double money = Double.parseDouble(list.getMoney());
            double measure = Double.parseDouble(list.getMeasure());
            String sb = q_name + " " +
                    list.getRoom();

            String orientation = GetValueUtil.getOrientation(list.getOrientation());
            String region = list.getRegion();
            tvTitle.setText(sb);
            tvRentPrice.setText(money + "元/月");
            // The orientation is left out when it is "无"; for example 60, "南" and a region of "X"
            // give "60.0㎡｜南｜X".
            if (orientation.equals("无")) {
                tvRentInfo.setText(measure + "㎡｜" + region);
            } else {
                tvRentInfo.setText(measure + "㎡｜" + orientation + "｜" + region);
            }


            List<String> characteristic = null;
            String characteristic_s = list.getCharacteristic();
            // Same "0"-first rule as the second-hand branch; here the list is always built, and
            // rvRent is never hidden.
            if (!TextUtils.isEmpty(characteristic_s)) {
                characteristic_s = "0," + characteristic_s;
            } else {
                characteristic_s = "0";
            }

            characteristic = Arrays.asList(characteristic_s.split(","));

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvRent.setLayoutManager(mLayoutManager);
            RentCharacteristicAdapter characteristicAdapter = new RentCharacteristicAdapter(characteristic, true);
            rvRent.setAdapter(characteristicAdapter);
        }
        //新房
        else if (type == 3) {
            tvInfo.setVisibility(View.VISIBLE);
            llPrice.setVisibility(View.VISIBLE);
            rv.setVisibility(View.VISIBLE);
            tvRentInfo.setVisibility(View.GONE);
            tvRentPrice.setVisibility(View.GONE);
            rvRent.setVisibility(View.GONE);

            tvTitle.setText(list.getQ_name());
            // The new house card shows the unit price with the "万元/平" suffix and formats region
            // and area range through the build_noodles string resource.
            tvPrice.setText(list.getUnit_price() + "万元/平");
            // The area range is min and max joined with a dash, for example 80 and 120 giving
            // "80-120".
            String r_measure = list.getMin_measure() + "-" + list.getMax_measure();
            tvInfo.setText(String.format(getString(R.string.build_noodles), list.getRegion(), r_measure));
            String characteristic_s = list.getCharacteristic();
            List<String> characteristic = null;
            // Unlike the other two types, there is no "0" prefix here, and the list is hidden when
            // there are no features.
            if (!TextUtils.isEmpty(characteristic_s)) {


                rv.setVisibility(View.VISIBLE);
                characteristic = Arrays.asList(characteristic_s.split(","));
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
                mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv.setLayoutManager(mLayoutManager);
                NewHouseCharacteristicAdapter characteristicAdapter = new NewHouseCharacteristicAdapter(characteristic, true);
                rv.setAdapter(characteristicAdapter);
            } else {
                rv.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Created on the first delete tap and reused afterwards; its confirm listener is set again on
     * each show.
     */
    SingleDialog deleteDialog;

    private void showDeleteDialog() {
        if (deleteDialog == null) {
            deleteDialog = new SingleDialog(OrderDetailActivity.this);
        }
        deleteDialog.show();
        deleteDialog.setTitle("删除后将无法找回，确认删除吗？");
        deleteDialog.setOnConfirmListener(() -> {
            deleteDialog.dismiss();
            // The reply comes back in deleteTip; the -1 is passed through to the presenter as the
            // position argument.
            deleteOrderPresenter.deleteOrder(orderNo, -1);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending 273/546 messages so a delayed payment result cannot open the success
        // screen or reload after this screen is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectCouponEvent event) {
        // The coupon id is stored even when no dialog exists, so the next orderPay call still
        // sends it.
        coupon_id = event.getCoupon_id();
        if (payDialog != null) {
            payDialog.setData(event.getCoupon_id(), event.getMoney());
        }
    }

    @Override
    public void orderPay(PayResultEntity entity) {
        // 无需支付（如全额免单）时直接按支付成功处理
        if (TextUtils.isEmpty(entity.getKey()) && TextUtils.isEmpty(entity.getSign())) {
            HToastUtil.showShort(R.string.pay_success);
            handler.sendEmptyMessageDelayed(273, 500);
            return;
        }
        if(pay_type.equals(weChat)){

            // Fills a WeChat PayReq from the server's reply, turning the timestamp into a string.
            // The result returns later as a WChatMessage event, not here.
            PayReq req = new PayReq();
            req.appId = entity.getAppid();
            req.partnerId = entity.getPartnerid();
            req.prepayId = entity.getPrepayid();
            req.nonceStr = entity.getNoncestr();
            req.timeStamp = String.valueOf(entity.getTimestamp());
            req.packageValue = entity.getPackageX();
            req.sign = entity.getSign();
            MyApp.mWxApi.sendReq(req);
        }else{
            //支付宝支付
            payV2(entity.getKey());
        }
    }
    /**
     * A no-argument Handler is bound to the looper of the thread that creates it; this field is
     * set up with the activity on the main thread, so payV2's worker thread posts results back to
     * the UI thread through it.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        HToastUtil.showShort( R.string.pay_success);
                        // The 500 ms delay gives the toast time to show before message 273 opens
                        // the success screen and reloads the order.
                        handler.sendEmptyMessageDelayed(273, 500);
                    } else {
                        // Any status other than "9000", including user cancellation, takes the 546
                        // path.
                        handler.sendEmptyMessageDelayed(546, 500);
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        HToastUtil.showShort( R.string.pay_fail);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * The what code that links the message sent in payV2 with its case in mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * The shared end of every payment path: free orders, Alipay results and WChatMessage events.
     * 273 opens PaySuccessActivity with "3" and reloads the order. 546 posts ShopOrderMessage(200)
     * and reloads.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 273) {
                PaySuccessActivity.start(OrderDetailActivity.this,"3");
                orderViewPresenter.orderHomeView(orderNo);

            }else if (msg.what == 546) {
                EventBus.getDefault().post(new ShopOrderMessage(200));
                orderViewPresenter.orderHomeView(orderNo);
            }
        }
    };
    /**
     * PayTask.payV2 blocks until the payment UI finishes, so it runs on a new thread. Its result
     * map is handed to mHandler rather than touching views from that thread.
     */
    public void payV2(String orderInfo ) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderDetailActivity.this);
                // The second argument, true, asks the SDK to show its loading indicator while the
                // payment starts.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WChatMessage event) {
        // Code 200 follows the same 546 path as a failed Alipay result, and code 100 the 273 path
        // of a successful one; any other code is ignored.
        if (event.getCode() == 200) {
            handler.sendEmptyMessageDelayed(546, 500);
        }else if(event.getCode()==100){
            handler.sendEmptyMessageDelayed(273,500);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Reloads the order whenever another screen posts a RefreshEvent, for example so a new
        // evaluation shows up.
        orderViewPresenter.orderHomeView(orderNo);
    }

    @Override
    public void createChat(CreateChat chatAndAgentEntity,String auserId) {
        // 保存消息列表
        ChatListMsg chatListMsg = new ChatListMsg();
        // Builds a local chat list entry with no unread messages, empty content and a creation
        // time in Unix seconds, and stores it before the chat screen opens.
        chatListMsg.setUser_avatar(chatAndAgentEntity.getPrivate_avatar());
        chatListMsg.setUser_nickname(chatAndAgentEntity.getPrivate_nickname());
        chatListMsg.setChat_id(chatAndAgentEntity.getChat_id());
        chatListMsg.setCreate_time(String.valueOf(System.currentTimeMillis() / 1000L));
        chatListMsg.setNoreads(0);
        chatListMsg.setContent("");
        chatListMsg.setUid(UserManager.getInstance().getUserId());
        chatListMsg.setShop(false);
        chatListMsg.setAuser_id(auserId);
        ChatDawnMsgDao.insertChatList(chatListMsg,false);

        // The two trailing empty strings are passed as they are to ChatActivity.start.
        ChatActivity.start(OrderDetailActivity.this,
                chatAndAgentEntity.getChat_id(),
                auserId,
                chatAndAgentEntity.getPrivate_nickname(),
                chatAndAgentEntity.getPrivate_avatar(),
                "",
                "");
    }

    @Override
    public void isFree(String is_free) {
        // Both callers have already set couponNumEntity: the pay button checks it for null, and
        // couponNum assigns it before calling isFree. The free flag is stored on UserManager
        // before the dialog is built.
        UserManager.getInstance().setIsFree(is_free);
        showPayDialog(orderViewEntity,couponNumEntity.getStatus1());
    }
}

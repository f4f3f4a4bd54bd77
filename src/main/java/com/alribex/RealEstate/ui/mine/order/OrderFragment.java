/*
 * Shows one tab of the user's house-viewing orders as a refreshable list and lets the user delete
 * an order, phone or chat with the agent, open the house, evaluate, or pay. The tab comes from the
 * "f_position" argument, which getAdapter reads and getListData maps to a server status. Paying is
 * a chain: tapping "去支付" saves the row in pos and fetches coupon counts, couponNum opens a
 * PayDialog, and its confirm listener requests payment. The result comes back through Alipay's
 * worker thread, the no-payment shortcut or WeChat EventBus messages, and each path ends in
 * `handler`, which removes the row or reloads. EventBus also carries the coupon chosen in
 * SelectCouponActivity and refresh requests from other screens.
 */
package com.alribex.RealEstate.ui.mine.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.app.MyApp;
import com.alribex.RealEstate.entity.WChatMessage;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.chat.CreateChatHandle;
import com.alribex.RealEstate.mvp.chat.CreateChatPresenter;
import com.alribex.RealEstate.mvp.coupon.CouponListNumPresenter;
import com.alribex.RealEstate.mvp.coupon.CouponNumHandle;
import com.alribex.RealEstate.mvp.order.DeleteOrderHandle;
import com.alribex.RealEstate.mvp.order.DeleteOrderPresenter;
import com.alribex.RealEstate.mvp.order.OrderListHandle;
import com.alribex.RealEstate.mvp.order.OrderListPresenter;
import com.alribex.RealEstate.mvp.order.OrderPayPresenter;
import com.alribex.RealEstate.ui.commonList.CommonXinListFragment;
import com.alribex.RealEstate.ui.commonList.bean.RefreshEntityBean;
import com.alribex.RealEstate.ui.home.AgentActivity;
import com.alribex.RealEstate.ui.home.chat.ChatActivity;
import com.alribex.RealEstate.ui.home.chat.entity.CreateChat;
import com.alribex.RealEstate.ui.home.entity.HouseListEntity;
import com.alribex.RealEstate.ui.home.new_house.NewHouseDetailActivity;
import com.alribex.RealEstate.ui.home.rent_house.RentHouseDetailActivity;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandHouseDetailActivity;
import com.alribex.RealEstate.ui.mine.dialog.SingleDialog;
import com.alribex.RealEstate.ui.mine.entity.CouponNumEntity;
import com.alribex.RealEstate.ui.mine.entity.OrderPayHandle;
import com.alribex.RealEstate.ui.mine.entity.PayResultEntity;
import com.alribex.RealEstate.ui.mine.order.adapter.OrderAdapter;
import com.alribex.RealEstate.ui.mine.order.dialog.PayDialog;
import com.alribex.RealEstate.ui.mine.order.entity.OrderListEntity;
import com.alribex.RealEstate.ui.mine.order.entity.OrderViewEntity;
import com.alribex.RealEstate.ui.mine.order.entity.PayResult;
import com.alribex.RealEstate.ui.mine.order.entity.SelectCouponEvent;
import com.alribex.RealEstate.ui.mine.order.entity.ShopOrderMessage;
import com.alribex.RealEstate.utils.AppAvailableUtil;
import com.fenretra.im_lib.box.chat_msg.ChatDawnMsgDao;
import com.fenretra.im_lib.box.chat_msg.ChatListMsg;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends CommonXinListFragment<OrderListEntity, OrderAdapter> implements OrderListHandle, DeleteOrderHandle, CreateChatHandle, OrderPayHandle , CouponNumHandle {
    /**
     * The instance built in getAdapter; click handlers and callbacks all read rows from it by
     * adapter position.
     */
    private OrderAdapter orderAdapter;
    /**
     * Server status for the current load, recomputed from mPosition on every getListData call.
     */
    private String status;
    /**
     * Tab index assigned in getAdapter; getListData, `handler` and the ShopOrderMessage handler
     * call equals on it, so they depend on getAdapter having run first.
     */
    private String mPosition;
    @BindView(R.id.common_rv)
    RecyclerView mRecyclerView;
    @InjectPresenter
    OrderListPresenter orderListPresenter;
    @InjectPresenter
    DeleteOrderPresenter deleteOrderPresenter;
    @InjectPresenter
    CreateChatPresenter createChatPresenter;
    @InjectPresenter
    OrderPayPresenter orderPayPresenter;
    @InjectPresenter
    CouponListNumPresenter couponListNumPresenter;

    @BindView(R.id.common_srl)
    SmartRefreshLayout commonSrl;
    @BindView(R.id.txt_retry)
    TextView txtRetry; //加载失败重试
    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork; //网络异常
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty; //无数据展示
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.hint_tv)
    TextView hintTv;
    SingleDialog deleteDialog;
    PayDialog payDialog;
    /**
     * Set by the PayDialog confirm listener; orderPay compares it with weChat to pick the payment
     * route.
     */
    private String pay_type; //支付类型1、微信2支付宝
    private String weChat = "1";
    private String aliPay = "2";
    /**
     * Message code that tags Alipay results so mHandler can tell them apart.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Adapter position of the row being paid, saved on the "去支付" tap and read later by couponNum,
     * the pay confirm listener and the 273 branch of `handler`.
     */
    private int pos;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recyclerview;
    }

    /**
     * 支付宝支付业务
     */
    public void payV2(final String orderInfo) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on its own thread and hands
        // the result map back through mHandler instead of touching views.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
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
    /**
     * Created without a Looper, so it handles messages on the thread that constructs the fragment;
     * this is how the Alipay result gets off the worker thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        HToastUtil.showShort(R.string.pay_success);
                        // Both outcomes post to `handler` half a second later: 273 after success,
                        // which removes or reloads, and 546 after failure, which reloads.
                        handler.sendEmptyMessageDelayed(273, 500);
                    } else {
                        handler.sendEmptyMessageDelayed(546, 500);
                        HToastUtil.showShort(R.string.pay_fail);
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * Code 273 means a finished payment: on tab "2" the paid row is removed locally, and on any
     * other tab the list reloads. Code 546 always reloads; other codes are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 273) {
                // Tab "2" loads server status "1" (see getListData), so a paid order no longer
                // belongs there and is removed without a network round trip.
                if(mPosition.equals("2")){
                    orderAdapter.remove(pos);
                    if (orderAdapter.getData().size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                    }
                }else {
                    onRefresh(commonSrl);
                }

            } else if (msg.what == 546) {
                onRefresh(commonSrl);
            }
        }
    };

    @Override
    public void initView(View view) {
        // EventBus rejects a second registration of the same subscriber, so the check keeps
        // repeated initView calls from throwing.
        if (!EventBus.getDefault().isRegistered(OrderFragment.this)) {
            EventBus.getDefault().register(OrderFragment.this);
        }
        imgEmpty.setImageResource(R.drawable.no_order);
        hintTv.setText("暂无预约看房订单");
        // Dismissed in orderList when the first page arrives.
        showProgressDialog();
    }

    @Override
    protected RecyclerView getRecyclerView() {
        // The layout manager is set every time the base class asks for the RecyclerView.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        return mRecyclerView;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return commonSrl;
    }

    @Override
    protected OrderAdapter getAdapter() {
        // The arguments must carry "f_position"; assigning mPosition here is what lets the loading
        // and event code read it later.
        mPosition = getArguments().getString("f_position");
        orderAdapter = new OrderAdapter(null, mPosition);
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                String order_no = orderAdapter.getItem(i).getOrder_no();
                OrderDetailActivity
                        .start(getContext(), order_no, mPosition, false);
            }
        });
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                OrderListEntity orderListEntity = orderAdapter.getItem(i);
                switch (view.getId()) {
                    case R.id.btn_delete:
                        showDeleteDialog(orderListEntity.getOrder_no(), i);
                        break;
                    case R.id.btn_phone_contact:
                        // ACTION_DIAL only opens the dialer with the number filled in; it does not
                        // place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + orderListEntity.getMobile()));
                        startActivity(intent);
                        break;
                    case R.id.btn_online_contact:
                        // The created chat comes back in createChat(CreateChat, String).
                        createChatPresenter.createChat(orderAdapter.getItem(i).getAuser_id());
                        break;
                    case R.id.btn_evaluate:
                        TextView textView = (TextView) view;
                        // One button serves both payment and evaluation, and the choice rests on
                        // its label text, so changing that label in the adapter changes what a tap
                        // does.
                        if (textView.getText().toString().equals("去支付")) {
                            //支付
                            pos = i;
                            showProgressDialog();
                            // couponNum continues the payment once the counts arrive, using the
                            // pos saved above.
                            couponListNumPresenter.couponNum();
                        } else {  //评价
                            EvaluateActivity.start(mContext, orderListEntity.getOrder_no(), orderListEntity.getNickname(), orderListEntity.getAvatar(), orderListEntity.getAuser_id());
                        }
                        break;
                    case R.id.rl_order: //详情
                        HouseListEntity houseListEntity = orderListEntity.getList();
                        // Order type 1 opens a second-hand house, 2 a rental, 3 a new house, and
                        // any other number does nothing; text that is not a number makes parseInt
                        // throw NumberFormatException.
                        int type = Integer.parseInt(orderListEntity.getType());
                        String goods_id = houseListEntity.getId();
                        if (type == 1) {
                            SecondHandHouseDetailActivity
                                    .start(mContext, goods_id);
                        }else if (type == 2) {
                            RentHouseDetailActivity.start(mContext, goods_id);
                        }else if (type == 3){
                            NewHouseDetailActivity.start(mContext, goods_id);
                        }
                        break;
                    case R.id.cv_avatar:
                        AgentActivity
                                .start(mContext, "", orderListEntity.getType(), orderListEntity.getAuser_id());
                        break;
                }
            }
        });
        return orderAdapter;
    }

    @Override
    protected LinearLayout getLlEmpty() {
        return llEmpty;
    }

    @Override
    protected RelativeLayout getRlNetwork() {
        return rlNoNetwork;
    }

    @Override
    protected void getListData(RefreshEntityBean refreshEntityBean) {
        // Tab "1" requests status "2", tab "2" requests status "1", and any other tab sends its
        // own index, so "0" sends "0" and "3" sends "3".
        if (mPosition.equals("1")) {
            status = "2";
        } else {
            if (mPosition.equals("2")) {
                status = "1";
            } else {
                status = mPosition;
            }
        }
        // The page start offset is sent as a string; rows arrive in orderList and errors in
        // onLoadFail.
        orderListPresenter.orderList(String.valueOf(refreshEntityBean.getStart()), status);
    }

    @Override
    public void onLoadFail(String msg) {
        onDataFail(msg);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    /**
     * One dialog is reused, and each call sets a new confirm listener, so a confirm always acts on
     * the order_no and position of the latest tap.
     */
    private void showDeleteDialog(String order_no, int pos) {
        if (deleteDialog == null) {
            deleteDialog = new SingleDialog(getContext());
        }
        deleteDialog.show();
        deleteDialog.setTitle("删除后将无法找回，确认删除吗？");
        deleteDialog.setOnConfirmListener(() -> {
            // The position travels through the presenter and returns in deleteTip, which removes
            // that row.
            deleteOrderPresenter.deleteOrder(order_no, pos);
            deleteDialog.dismiss();
        });
    }

    @Override
    public void orderList(List<OrderListEntity> list) {
        dismissLoadingProgress();
        setCommonList(list);
    }

    @Override
    public void deleteTip(String msg, int pos) {
        HToastUtil.showShort(msg);
        // The deleted row is removed locally without reloading, and the empty view appears once
        // the last row is gone.
        orderAdapter.remove(pos);
        if (orderAdapter.getData().size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the bus stops holding this fragment after it
        // is destroyed.
        if (EventBus.getDefault().isRegistered(OrderFragment.this)) {
            EventBus.getDefault().unregister((OrderFragment.this));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShopOrderMessage shopOrderMessage) {
        // Code 100 refreshes only the tab whose index equals getIndex(); any other code, such as
        // the 200 posted when PaySuccessActivity finishes, refreshes every registered
        // OrderFragment.
        if (shopOrderMessage.getCode() == 100) {
            if (mPosition.equals(shopOrderMessage.getIndex())) {
                onRefresh(commonSrl);
            }
        }else {
            onRefresh(commonSrl);
        }
    }

    @Override
    public void createChat(CreateChat data, String agent_id) {
        // Stores a local chat-list entry before opening the chat: no unread messages, empty
        // content, the current user as owner and the agent id.
        ChatListMsg chatListMsg = new ChatListMsg();
        chatListMsg.setUser_avatar(data.getPrivate_avatar());
        chatListMsg.setUser_nickname(data.getPrivate_nickname());
        chatListMsg.setChat_id(data.getChat_id());
        // Seconds since the epoch as text: 12345 ms becomes "12".
        chatListMsg.setCreate_time(String.valueOf(System.currentTimeMillis() / 1000));
        chatListMsg.setNoreads(0);
        chatListMsg.setContent("");
        chatListMsg.setUid(UserManager.getInstance().getUserId());
        chatListMsg.setShop(false);
        chatListMsg.setAuser_id(agent_id);
        ChatDawnMsgDao.insertChatList(chatListMsg, false);
        ChatActivity.start(mContext, data.getChat_id(), agent_id, data.getPrivate_nickname(), data.getPrivate_avatar(), "", "");
    }

    @Override
    public void orderPay(PayResultEntity obj) {
        // When the server returns neither key nor sign, no payment SDK is called and the order is
        // handled as paid: success toast, then code 273.
        if (TextUtils.isEmpty(obj.getKey()) && TextUtils.isEmpty(obj.getSign())) {
            HToastUtil.showShort(R.string.pay_success);
            handler.sendEmptyMessageDelayed(273, 500);
            return;
        }
        // The WeChat request is filled from the server fields; this fragment then reacts to
        // WChatMessage events, where code 100 leads to 273 and code 200 to 546.
        if (pay_type.equals(weChat)) {
            PayReq request = new PayReq();
            request.appId = obj.getAppid();
            request.partnerId = obj.getPartnerid();
            request.prepayId = obj.getPrepayid();
            request.nonceStr = obj.getNoncestr();
            request.timeStamp = String.valueOf(obj.getTimestamp());
            request.packageValue = obj.getPackageX();
            request.sign = obj.getSign();
            MyApp.mWxApi.sendReq(request);
        } else {
            // On the Alipay route the server key is the order string handed to payV2.
            payV2(obj.getKey());
        }
    }

    /**
     * Latest coupon-count response; only getStatus1() is used, passed on to PayDialog.
     */
    private CouponNumEntity couponNumEntity;
@Override
public void couponNum(CouponNumEntity data) {
    dismissLoadingProgress();
    couponNumEntity = data;
    OrderViewEntity orderViewEntity = new OrderViewEntity();
    // Reads the row saved in pos on the tap and copies its coupon and price fields into the
    // dialog's model.
    OrderListEntity bean = orderAdapter.getItem(pos);
    orderViewEntity.setCoupon_id(bean.getCoupon_id());
    orderViewEntity.setCoupon_money(bean.getCoupon_money());
    orderViewEntity.setPay_money(bean.getPay_money());
    orderViewEntity.setIs_money(bean.getIs_money());
    orderViewEntity.setMoney(bean.getMoney());
    orderViewEntity.setFree_money(bean.getFree_money());
    showPayDialog(orderViewEntity, couponNumEntity.getStatus1());
}

    private void showPayDialog(OrderViewEntity orderViewEntity, String data) {
        // Cleared so a coupon picked for an earlier dialog is not sent with this payment.
        coupon_id = null;
        // A new dialog each time; the field points at the latest one so SelectCouponEvent can
        // update it.
        payDialog = new PayDialog(mContext, orderViewEntity, data);
        payDialog.show();
        payDialog.setOnConfirmListener((pay_type) -> {
            // The lambda parameter shadows the field, so it is copied into the field for orderPay
            // to read when the server answers.
            this.pay_type = pay_type;
            if (this.pay_type.equals(weChat) & !AppAvailableUtil.isWxAppInstalledAndSupported(mContext)) {
                HToastUtil.showLong("您还没有安装微信");
            } else {
                // coupon_id is whatever the last SelectCouponEvent set since this dialog opened. It
                // stays null if none was received.
                orderPayPresenter.orderPay(orderAdapter.getItem(pos).getOrder_no(), this.pay_type , coupon_id);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SelectCouponEvent selectCouponEvent) {
        // Keeps the chosen id for the next orderPay call and shows the coupon and its money in the
        // open dialog; the id is "0" when the user cleared the choice.
        coupon_id = selectCouponEvent.getCoupon_id();
        if(payDialog!=null){
            payDialog.setData(selectCouponEvent.getCoupon_id(), selectCouponEvent.getMoney());
        }
    }

    /**
     * Null until a SelectCouponEvent arrives after the latest showPayDialog.
     */
    private String coupon_id;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WChatMessage wChatMessage) {
        // Codes other than 200 and 100 are ignored; both go through the same half-second delay as
        // the Alipay path.
        if (wChatMessage.getCode() == 200) {
            handler.sendEmptyMessageDelayed(546, 500);
        } else if (wChatMessage.getCode() == 100) {
            handler.sendEmptyMessageDelayed(273, 500);
        }
    }
}

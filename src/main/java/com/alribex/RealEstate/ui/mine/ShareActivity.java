/*
 * Shows the share-for-reward screen. The amount goes into two labels, and a share status fills the
 * tip, the info line, the button text and a countdown. The countdown runs on the main-thread
 * handler: update_thread lowers leftTime once a second, and at zero handlerStop stops it and asks
 * for the status again. Tapping share requests a share id from shareCouponPresenter. The
 * shareCoupon callback then opens a dialog, and choosing in it sends an invite link built from
 * that id.
 */
package com.alribex.RealEstate.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.mvp.coupon.HelpDiscountPresenter;
import com.alribex.RealEstate.mvp.coupon.ShareCouponStatusHandle;
import com.alribex.RealEstate.mvp.coupon.ShareCouponStatusPresenter;
import com.alribex.RealEstate.mvp.user.ShareCouponHandle;
import com.alribex.RealEstate.mvp.user.ShareCouponPresenter;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.mine.dialog.ShareDialog;
import com.alribex.RealEstate.ui.mine.entity.ShareCouponStatusEntity;
import com.alribex.RealEstate.utils.LogUtil;
import com.alribex.RealEstate.wxapi.WXShareUtils;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 分享有礼
 */
public class ShareActivity extends BaseMvpActivity implements SucceedStringHandle, ShareCouponStatusHandle, ShareCouponHandle {

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_money_big)
    TextView tvMoneyBig;
    @BindView(R.id.cv_avatar)
    CircleImageView cvAvatar;
    @BindView(R.id.tv_share_tip)
    TextView tvShareTip;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_share)
    Button btnShare;
    @InjectPresenter
    HelpDiscountPresenter helpDiscountPresenter;
    @InjectPresenter
    ShareCouponStatusPresenter shareCouponStatusPresenter;
    @InjectPresenter
    ShareCouponPresenter shareCouponPresenter;

    private ShareDialog mShareDialog;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ShareActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }


    @Override
    protected void createView() {
        transparentStatusBar(R.id.rl_top);
    }

    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }

    @Override
    protected void loadData() {
        // Asks for the reward amount; succeedStr is the callback in this class that writes an
        // amount into the two money labels.
        helpDiscountPresenter.helpDiscount();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The status is fetched on every resume, not only once, so the tip, button and countdown
        // show the current state each time the screen comes back into view.
        shareCouponStatusPresenter.shareCouponStatus();
    }

    @Override
    public void onLoadFail(String msg) {
        HToastUtil.showShort(msg);
    }

    @OnClick({R.id.btn_share, R.id.left_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.btn_share:
                shareCouponPresenter.shareCoupon();
                break;
        }
    }

    @Override
    public void succeedStr(String money) {
        // The small label gets the amount with the yuan unit appended, while the large label shows
        // the bare number.
        tvMoney.setText(money + "元");
        tvMoneyBig.setText(money);
    }

    @Override
    public void shareCouponStatus(ShareCouponStatusEntity statusEntity) {
        tvShareTip.setText(statusEntity.getMsg());
        // The info line is only made visible when the text is non-empty; nothing here hides it
        // again, so a later status with empty info leaves the old text showing.
        if (!TextUtils.isEmpty(statusEntity.getInfo())) {
            tvInfo.setText(statusEntity.getInfo());
            tvInfo.setVisibility(View.VISIBLE);
        }
        leftTime = statusEntity.getTime();
        if (leftTime > 0) {
            tvTime.setVisibility(View.VISIBLE);
            // The raw seconds are shown only for a moment: the post below runs update_thread at
            // once, which lowers the value and writes the formatted time, e.g. 5 becomes "0:0:4".
            tvTime.setText(leftTime + "");
            // Removing any queued tick before posting keeps one runnable alive, since each resume
            // delivers a new status; two queued runnables would lower leftTime twice per second.
            handler.removeCallbacks(update_thread);
            handler.post(update_thread);
        } else {
            tvTime.setVisibility(View.GONE);
            handler.removeCallbacks(update_thread);
        }
        btnShare.setVisibility(View.VISIBLE);
        btnShare.setText(statusEntity.getButton());
    }

    // 倒计时
    Handler handler = new Handler();
    private long leftTime;

    /**
     * Splits a second count into hours, minutes and seconds without zero padding, e.g. 3725 gives
     * 62 minutes and 5 seconds, then 1 hour and 2 minutes, so "1:2:5". The value passes through
     * intValue, so counts beyond int range wrap.
     */
    public String formatLongToTimeStr(Long l) {
        int second = l.intValue();
        int minute = 0;
        if (second >= 60) {
            minute = second / 60;
            second = second % 60;//每60秒就是一分钟
        }
        int hour = 0;
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;//每60分钟就是一个小时
        }
        return hour + ":" + minute + ":" + second;
    }

    Runnable update_thread = new Runnable() {
        @Override
        public void run() {
            // The count is lowered before it is shown, so the first tick, which runs at once when
            // posted, already displays one second less than the server value.
            leftTime--;
            LogUtil.e("leftTime=" + leftTime);
            if (leftTime > 0) {
                String time = formatLongToTimeStr(leftTime);
                tvTime.setText(time);
                // Reposting itself after 1000 ms is what keeps the countdown going; it stops when
                // a tick finds the count at zero or below.
                handler.postDelayed(this, 1000);
            } else {// 倒计时结束
                // On reaching zero the tick does not reschedule; it hands off to handlerStop with
                // what set to 1.
                Message message = new Message();
                message.what = 1;
                handlerStop.sendMessage(message);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Zeroing the count and removing the runnable stops any pending tick from touching views
        // of a finished activity.
        leftTime = 0;
        handler.removeCallbacks(update_thread);
    }

    /**
     * On message 1 it clears the countdown and requests the status again, so the server can supply
     * the screen's next state after the timer runs out. Any other message is passed to the default
     * handling only.
     */
    final Handler handlerStop = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                leftTime = 0;
                handler.removeCallbacks(update_thread);
                shareCouponStatusPresenter.shareCouponStatus();
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void shareCoupon(String message) {
        // The string the presenter delivers is used as the share id in the invite link.
        showShareDialog(message);
    }

    // 分享弹框
    private void showShareDialog(String id) {
        // The dialog is built once and reused. The listener is set again on every call so that it
        // uses the id from the latest request.
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(this);
        }
        mShareDialog.setDialogListener(resultPosition -> {
            // resultPosition is ignored, so any choice in the dialog sends the same invite. The
            // link is SMALL_SHARE_URL followed by the id and "&state=1", and the picture comes
            // from API_URI.
            WXShareUtils.shareInvite("http://www.qq.com", UrlConstants.SMALL_SHARE_URL + id + "&state=1",
                    UrlConstants.API_URI + "small/image/partilha.png",
                    "就差你了，帮我点一点，领大额看房券!");
        });
        mShareDialog.show();
    }
}

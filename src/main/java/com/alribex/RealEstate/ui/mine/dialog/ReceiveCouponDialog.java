/*
 * Shows a received coupon from a GetRemindCouponEntity: its nickname, its title and its amount.
 * The dialog cannot be cancelled by back press or by an outside tap. It closes through the close
 * icon or the receive button, and both of these only dismiss it.
 */
package com.alribex.RealEstate.ui.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.mine.entity.GetRemindCouponEntity;

public class ReceiveCouponDialog extends Dialog {
    private Context context;
    private GetRemindCouponEntity entity;
    private View layout;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_info)
    TextView tvInfo;


    public ReceiveCouponDialog(Context context, GetRemindCouponEntity entity) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
        this.entity = entity;
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        init();
    }

    private void init() {
        layout = LayoutInflater.from(context).inflate(R.layout.dialog_received_coupon, new FrameLayout(context), false);
        ButterKnife.bind(this, layout);
        setCancelable(false);
        setContentView(layout);
        tvName.setText(entity.getNickname());
        tvInfo.setText(entity.getTitle());
        // An amount of exactly "0" shows a fixed label instead of the number. Any other string,
        // such as "5", is shown as given.
        if(entity.getMoney().equals("0")){
            tvMoney.setText("首看");
        }else{
            tvMoney.setText(entity.getMoney());
        }
    }

    @OnClick({R.id.iv_close,R.id.btn_receive})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            // Both ids fall through to the same dismiss; receiving triggers no other work in this
            // class.
            case R.id.btn_receive:
                dismiss();
                break;
        }
    }

}

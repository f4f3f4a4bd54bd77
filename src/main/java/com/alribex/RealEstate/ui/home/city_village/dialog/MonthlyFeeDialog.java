/*
 * A bottom-sheet dialog for entering a monthly rent range as two text fields, prefilled from the
 * constructor. On confirm, the entered text is checked in a fixed order, and the first failure
 * shows a toast and keeps the dialog open. When all checks pass, the two strings go as typed to
 * OnConfirmListener, the keyboard is hidden and the dialog closes. Cancel just closes it.
 */
package com.alribex.RealEstate.ui.home.city_village.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.utils.KeyBoard;
import com.sellano.common_sdk.utils.HToastUtil;

public class MonthlyFeeDialog extends Dialog {

    @BindView(R.id.et_lowest_price)
    EditText etLowestPrice ;
    @BindView(R.id.et_highest_price)
    EditText etHighestPrice;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private Context mContext;
    private View layout;
    /**
     * Hold the prefill values at first, then whatever was last read on confirm.
     */
    private String highPrice;
    private String lowPrice;

    public MonthlyFeeDialog(Context mContext, String lowPrice, String highPrice) {
        super(mContext, R.style.Translucent_NoTitle);
        this.mContext = mContext;
        this.lowPrice=lowPrice;
        this.highPrice=highPrice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        init();
    }

    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void init() {

        // The throwaway FrameLayout parent gives the root LayoutParams that are changed to full
        // width below.
        layout = LayoutInflater.from(mContext).inflate(R.layout.dialog_monthly_fee, new FrameLayout(mContext), false);
        setCancelable(true);
        setContentView(layout);

        ButterKnife.bind(this, layout);

        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layout.setLayoutParams(layoutParams);
        etLowestPrice.setText(lowPrice);
        etHighestPrice.setText(highPrice);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                lowPrice = etLowestPrice.getText().toString();
                highPrice = etHighestPrice.getText().toString();
                // The checks run in order: low empty, high empty, either not a number, low above
                // high, then either value below 1. The first failure shows a toast and keeps the dialog open.
                if (TextUtils.isEmpty(lowPrice)) {
                    HToastUtil.showShort("请输入最低价格");
                    return;
                }else if (TextUtils.isEmpty(highPrice)) {
                    HToastUtil.showShort("请输入最高价格");
                    return;
                }else if (!isNumber(lowPrice) || !isNumber(highPrice)) {
                    HToastUtil.showShort("请输入正确的价格");
                    return;
                }else if(Double.parseDouble(lowPrice)>Double.parseDouble(highPrice)){
                    HToastUtil.showShort("最低预算不能高于最高预算");
                    return;
                }else if (Double.parseDouble(lowPrice)<1||Double.parseDouble(highPrice)<1){
                    HToastUtil.showShort("月租预算不能小于0元");
                    return;
                }
                // onConfirmListener must be set beforehand. mContext must be an Activity, because
                // of the cast in the next line.
                onConfirmListener.onConfirm(lowPrice,highPrice);
                KeyBoard.hideKeyborad((Activity) mContext);
                dismiss();
                break;
        }
    }

    public interface OnConfirmListener {
        void onConfirm(String lowPrice,String highPrice);
    }
    private OnConfirmListener onConfirmListener;

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    /**
     * Counts as a number anything Double.parseDouble accepts, including forms like "1e3" and text
     * with surrounding whitespace.
     */
    private static boolean isNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}

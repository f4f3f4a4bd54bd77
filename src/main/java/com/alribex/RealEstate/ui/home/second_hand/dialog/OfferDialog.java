/*
 * Collects a name, phone number and offer amount in a bottom-anchored form dialog. On confirm the
 * inputs are checked in order and the raw strings go to OnConfirmListener, after which the
 * keyboard is hidden and the dialog closes; a listener has to be set before confirm is tapped. The
 * type string picks the unit label shown beside the amount.
 */
package com.alribex.RealEstate.ui.home.second_hand.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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
import com.alribex.RealEstate.utils.CheckPhoneNumberUtil;
import com.alribex.RealEstate.utils.KeyBoard;
import com.alribex.RealEstate.utils.SpaceInputFilter;
import com.sellano.common_sdk.utils.HToastUtil;

public class OfferDialog extends Dialog {



    private Context mContext;
    private View layout;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_money)
    EditText etMoney;
    private String name;
    private String phone;
    private String money;
    /**
     * Must be non-null, because init calls equals on it. "1" selects the 万 unit, and any other
     * value selects the per-month unit.
     */
    private String type;
    @BindView(R.id.tv_unit)
    TextView tvUnit;

    public OfferDialog(Context context, String type) {
        super(context, R.style.Translucent_NoTitle);
        this.mContext = context;
        this.type = type;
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
        //设置弹窗在底部
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void init() {
        // The throwaway parent gives the root view layout params to adjust below; the view is not
        // attached to it.
        layout = LayoutInflater.from(mContext).inflate(R.layout.dialog_offer, new FrameLayout(mContext), false);
        setCancelable(true);
        setContentView(layout);
        ButterKnife.bind(this, layout);

        ViewGroup.LayoutParams params = layout.getLayoutParams();
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        params.width = displayMetrics.widthPixels;
        // Full screen width, with the height fitting the form.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layout.setLayoutParams(params);
        initListener();
        if (type.equals("1")) {
            tvUnit.setText("万");
        }else {
            tvUnit.setText("元/月");
        }
    }

    private void initListener() {
        // The name field applies SpaceInputFilter and caps input at 8 characters.
        etName.setFilters(new InputFilter[]{new SpaceInputFilter(), new InputFilter.LengthFilter(8)});
    }

    private OnConfirmListener onConfirmListener;

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Fields are read fresh on each confirm. Checks run in order: empty name, empty
                // phone, phone format, empty amount, then the amount value. The first failure
                // shows a toast and returns, leaving the dialog open.
                name = etName.getText().toString();
                phone = etPhone.getText().toString();
                money = etMoney.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    HToastUtil.showShort("请输入称呼");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    HToastUtil.showShort("请输入您的电话");
                    return;
                }
                if (!CheckPhoneNumberUtil.isPhoneNum(phone)) {
                    HToastUtil.showShort("请输入正确手机号");
                    return;
                }
                if (TextUtils.isEmpty(money)) {
                    HToastUtil.showShort("请输入出价金额");
                    return;
                }
                // Text that does not parse as a number becomes 0, so the check below rejects it:
                // "abc" gives 0 and is refused, "0.5" is also refused, and "1" passes.
                double amount;
                try {
                    amount = Double.parseDouble(money);
                } catch (NumberFormatException e) {
                    amount = 0;
                }
                if (amount < 1) {
                    HToastUtil.showShort("出价金额要大于0");
                    return;
                }

                // The listener gets the amount as typed, not the parsed double.
                onConfirmListener.onConfirm(name, phone, money);
                // The cast requires the dialog's context to be an Activity.
                KeyBoard.hideKeyborad((Activity) mContext);
                dismiss();
                break;
        }
    }

    /**
     * Receives the checked name, phone and amount text when confirm succeeds.
     */
    public interface OnConfirmListener {
        void onConfirm(String name, String phone, String money);
    }
}

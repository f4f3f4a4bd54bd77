/*
 * Lets the user enter a new price, with the hint showing the current amount, and reports the
 * entered text through OnConfirmListener. The constructor stores type and money. onCreate
 * inflates, binds and sizes the layout, then installs input rules before filling in the hint.
 * Confirm reads the trimmed text back into money, rejects an empty entry with a toast, notifies
 * the listener if one is set, and dismisses. Cancel only dismisses.
 */
package com.alribex.RealEstate.ui.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.utils.DecimalDigitsInputFilter;
import com.alribex.RealEstate.utils.DensityUtil;
import com.alribex.RealEstate.utils.MyTextWatcher;
import com.sellano.common_sdk.utils.HToastUtil;

public class ModifyPriceDialog extends Dialog {
    private Context context;
    private View layout;
    private String type; //1售价，其余为租金
    /**
     * Holds the original amount for the hint until confirm overwrites it with the entered text.
     */
    private String money;

    @BindView(R.id.et_price)
    EditText etPrice;

    public ModifyPriceDialog(Context context, String type, String money) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
        this.type = type;
        this.money = money;
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        init();
    }

    private void init() {
        layout = LayoutInflater.from(context).inflate(R.layout.dialog_modify_price, new FrameLayout(context), false);
        ButterKnife.bind(this, layout);
        setCancelable(true);
        setContentView(layout);
        // These params exist because the layout was inflated against a FrameLayout parent. 282 dp
        // is converted to pixels to give a fixed width, while the height follows the content.
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.width = DensityUtil.dip2px(context, 282);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layout.setLayoutParams(params);
        initEditListener();
        initData();
    }

    private void initData() {
        // A type of "1" selects the sale-price hint, and any other value selects the rent hint.
        // Both hints embed money exactly as given.
        if (type.equals("1")) {
            etPrice.setHint("原售价" + money + "万 请输入您想修改的金额");
        } else {
            etPrice.setHint("原租金" + money + "/月 请输入您想修改的金额");
        }

    }

    private void initEditListener() {
        // Filters run before text reaches the field. The input type limits the keyboard to digits
        // with a decimal point.
        etPrice.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(9, 2)});
        etPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etPrice.addTextChangedListener(new MyTextWatcher());
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString();
                //没有小数点且金额超过8位数时，截掉最后一位
                if ((!str.contains(".") && str.length() > 8)) {
                    // Example: typing a ninth digit gives "123456789", which becomes "12345678"
                    // with the cursor at 8. setText fires this watcher again, but eight characters
                    // no longer pass the check, so it stops. Text that contains a point is never
                    // trimmed here.
                    etPrice.setText(str.substring(0, str.length() - 1));
                    //把光标移到最后
                    etPrice.setSelection(str.length() - 1);
                }
            }
        });
    }

    @OnClick({R.id.txt_cancel, R.id.txt_confirm})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.txt_cancel:
                dismiss();
                break;
            case R.id.txt_confirm:
                // Input made only of whitespace trims to empty and is rejected below, which keeps
                // the dialog open.
                money = etPrice.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    HToastUtil.showShort("请输入您想修改的金额");
                    return;
                }

                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm(money);
                }
                // The dialog closes after the notification, whether or not a listener was set.
                dismiss();
                break;
        }
    }

    private OnConfirmListener onConfirmListener;

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {

        void onConfirm(String money);
    }
}

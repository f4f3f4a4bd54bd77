/*
 * Sign-up dialog that takes a name and phone number, checks them locally, sends them through
 * JoinUsPresenter and shows the result as a toast. The presenter is bound through
 * ActivityProxyImpl when the dialog is created and unbound when it is dismissed. Success shows the
 * server's message and dismisses; a failure only shows the message, so the user can try again.
 */
package com.alribex.RealEstate.ui.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.mvp.user.JoinUsPresenter;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.alribex.RealEstate.utils.CheckPhoneNumberUtil;
import com.alribex.RealEstate.utils.SpaceInputFilter;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.proxy.ActivityProxyImpl;
import com.sellano.common_sdk.proxy.IActivityMvpProxy;
import com.sellano.common_sdk.utils.HToastUtil;

/**
 * 加入我们: a name and a phone number sent as an adviser sign-up (JoinUsPresenter). type "1" is
 * the mine page's join-us entry, "2" the listing screens' gold-adviser one; it picks the title.
 */
public class JoinUsDialog extends Dialog implements SucceedStringHandle {
    private Context context;
    private String type;
    private EditText etName;
    private EditText etPhone;
    /**
     * Proxy that binds joinUsPresenter to this dialog; it is created in onCreate and unbound in
     * the dismiss listener.
     */
    protected IActivityMvpProxy mActivityProxyImpl;
    @InjectPresenter
    JoinUsPresenter joinUsPresenter;

    public JoinUsDialog(Context context, String type) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mActivityProxyImpl = new ActivityProxyImpl(this);
        // onCreate runs only on the first show of an instance, so binding happens once while
        // unbinding happens on every dismiss.
        mActivityProxyImpl.bindAndCreatePresenter();
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mActivityProxyImpl.unbindPresenter();
            }
        });
        // Inflating against a spare FrameLayout without attaching gives the root generated layout
        // params, which is why getLayoutParams below is not null.
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_join_us, new FrameLayout(context), false);
        setCancelable(true);
        setContentView(layout);
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        // Four fifths of the screen width; a screen 1080 px wide gives 864 px.
        params.width = context.getResources().getDisplayMetrics().widthPixels * 4 / 5;
        // The title that follows uses the join-us text only for type "1", so null or any other
        // value gets the gold-adviser text.
        layout.setLayoutParams(params);
        ((TextView) layout.findViewById(R.id.tv_title)).setText("1".equals(type) ? "加入我们" : "成为金牌顾问");
        etName = layout.findViewById(R.id.et_name);
        etPhone = layout.findViewById(R.id.et_phone);
        // SpaceInputFilter runs first, then the name is capped at 20 characters.
        etName.setFilters(new InputFilter[]{new SpaceInputFilter(), new InputFilter.LengthFilter(20)});
        layout.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        layout.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // The name is taken as typed, while the phone is trimmed.
            String name = etName.getText().toString();
            String phone = etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                HToastUtil.showShort("请输入您的姓名");
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                HToastUtil.showShort("请输入您的电话");
                return;
            }
            if (!CheckPhoneNumberUtil.isPhoneNum(phone)) {
                HToastUtil.showShort("请输入有效的11位电话号码");
                return;
            }
            // The double-tap guard runs after validation, so only a request that would be sent
            // gets throttled.
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            joinUsPresenter.joinUs(name, phone);
        });
    }

    @Override
    public void succeedStr(String str) {
        HToastUtil.showShort(str);
        dismiss();
    }

    @Override
    public void onLoadFail(String msg) {
        HToastUtil.showShort(msg);
    }
}

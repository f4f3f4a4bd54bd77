/*
 * Shows a support phone number and service hours, and can open the dialer with that number.
 */
package com.alribex.RealEstate.ui.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.alribex.RealEstate.R;

/**
 * 联系客服：服务时间和客服电话，拨打 → 拨号界面
 */
public class ContactDialog extends Dialog implements View.OnClickListener {
    private String serviceTime;
    private String mobile;

    public ContactDialog(Context context, String serviceTime, String mobile) {
        super(context, R.style.Translucent_NoTitle);
        this.serviceTime = serviceTime;
        this.mobile = mobile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The values passed to the constructor are bound to the views here, when the dialog is
        // first created.
        setContentView(R.layout.dialog_contact);
        ((TextView) findViewById(R.id.tv_phone)).setText(mobile);
        ((TextView) findViewById(R.id.tv_time)).setText("服务时间：" + serviceTime);
        findViewById(R.id.tv_call).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_call) {
            // ACTION_DIAL with a tel: URI only fills in the dialer, and the user still places the
            // call. Both buttons end by dismissing.
            getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile)));
        }
        dismiss();
    }
}

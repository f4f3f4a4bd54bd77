/*
 * Confirms a finished payment and triggers follow-up work when it closes. finish opens
 * OrderActivity at index 0 only when the "type" extra is "4", and it always posts
 * ShopOrderMessage(200), which every registered OrderFragment handles by reloading its list.
 */
package com.alribex.RealEstate.ui.mine.order;

import android.content.Context;
import android.content.Intent;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.mine.order.entity.ShopOrderMessage;

import org.greenrobot.eventbus.EventBus;

public class PaySuccessActivity extends BaseMvpActivity {
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void createView() {
        type = getIntent().getStringExtra("type");
    }

    public static void start(Context context, String type) {
        context.startActivity(new Intent(context, PaySuccessActivity.class)
                .putExtra("type", type));
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void finish() {
        super.finish();
        // type is the extra set by start; finish calls equals on it.
        if (type.equals("4")) {
            OrderActivity.start(this, 0);
        }
        EventBus.getDefault().post(new ShopOrderMessage(200));
    }

    @Override
    public void onLoadFail(String msg) {

    }
}

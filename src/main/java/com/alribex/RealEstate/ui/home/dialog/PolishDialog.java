/*
 * Shows a fixed prompt in the shared house-tip layout. Confirm opens MyCommissionActivity, and
 * both confirm and cancel dismiss.
 */
package com.alribex.RealEstate.ui.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.entity.PolishEntity;
import com.alribex.RealEstate.ui.mine.MyCommissionActivity;

/**
 * 打磨房源：发布的房源超过一天没有打磨时提示，去打磨 → 我的委托
 */
public class PolishDialog extends Dialog implements View.OnClickListener {

    public PolishDialog(Context context, PolishEntity entity) {
        super(context, R.style.Translucent_NoTitle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Message and button label are fixed strings set after inflation, because this layout is
        // shared with PerfectHouseDialog.
        setContentView(R.layout.dialog_house_tip);
        ((TextView) findViewById(R.id.tv_content)).setText("您的房源超过一天没有打磨了，打磨后排名更靠前");
        ((TextView) findViewById(R.id.tv_confirm)).setText("去打磨");
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only tv_confirm and tv_cancel have this listener, so any other id here is the cancel
        // button and just dismisses.
        if (view.getId() == R.id.tv_confirm) {
            MyCommissionActivity.start(getContext());
        }
        dismiss();
    }
}

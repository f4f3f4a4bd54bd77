/*
 * Tells the user how many listings still lack pictures, using the count from the given entity.
 * Tapping confirm opens MyCommissionActivity, and both confirm and cancel dismiss the dialog.
 */
package com.alribex.RealEstate.ui.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.entity.IsHomeNumEntity;
import com.alribex.RealEstate.ui.mine.MyCommissionActivity;

/**
 * 完善房源：发布的房源还没有图片时提示，去完善 → 我的委托
 */
public class PerfectHouseDialog extends Dialog implements View.OnClickListener {
    private IsHomeNumEntity entity;

    public PerfectHouseDialog(Context context, IsHomeNumEntity entity) {
        super(context, R.style.Translucent_NoTitle);
        this.entity = entity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout is shared with PolishDialog, so the message and button label are set in code,
        // after setContentView, since findViewById finds nothing before it.
        setContentView(R.layout.dialog_house_tip);
        ((TextView) findViewById(R.id.tv_content)).setText("您有" + entity.getCount() + "套房源还没有上传图片，完善后更容易成交");
        ((TextView) findViewById(R.id.tv_confirm)).setText("去完善");
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            MyCommissionActivity.start(getContext());
        }
        dismiss();
    }
}

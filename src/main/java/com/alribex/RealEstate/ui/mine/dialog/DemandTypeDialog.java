/*
 * Bottom sheet of demand options that sends each tap to the matching form screen and then closes
 * itself.
 */
package com.alribex.RealEstate.ui.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.mine.LookRoomCardActivity;
import com.alribex.RealEstate.ui.mine.WriteDemandActivity;
import com.alribex.RealEstate.ui.mine.WriteOfficeDemandActivity;

/**
 * 帮我找房：选择需求类型（买房、租房、写字楼）或填写找房卡
 */
public class DemandTypeDialog extends Dialog implements View.OnClickListener {

    public DemandTypeDialog(Context context) {
        super(context, R.style.Translucent_NoTitle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_demand_type);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // One listener serves all five buttons; onClick tells them apart by view id.
        for (int id : new int[]{R.id.tv_buy, R.id.tv_rent, R.id.tv_office, R.id.tv_room_card, R.id.tv_cancel}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void show() {
        super.show();
        // Gravity and animation are set on the window after super.show().
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
    }

    @Override
    public void onClick(View view) {
        // tv_cancel has no case, so it falls through to dismiss, as any other id would.
        switch (view.getId()) {
            case R.id.tv_buy:
                // Buy and rent share WriteDemandActivity and differ only by the type string: "1"
                // for buy, "2" for rent.
                WriteDemandActivity.start(getContext(), "1");
                break;
            case R.id.tv_rent:
                WriteDemandActivity.start(getContext(), "2");
                break;
            case R.id.tv_office:
                WriteOfficeDemandActivity.start(getContext());
                break;
            case R.id.tv_room_card:
                LookRoomCardActivity.start(getContext());
                break;
        }
        // Every tap, the navigating ones included, closes the sheet.
        dismiss();
    }
}

/*
 * Fills up to two fixed coupon slots from a list, then waits for confirm or close. Confirm calls
 * back the DialogClick set from outside, and both buttons dismiss. setCancelable(false) stops back
 * presses and outside taps, so these buttons are the user's only way out.
 */
package com.alribex.RealEstate.ui.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.entity.FirstDiscountEntity;

import java.util.List;

/**
 * 新人特惠：一张券（NewCouponTwoDialog 为两张）。查看 → DialogClick.doConfirm，关闭只关闭
 */
public class NewCouponDialog extends Dialog implements View.OnClickListener {
    private List<FirstDiscountEntity> list;
    private DialogClick dialogClick;

    public NewCouponDialog(Context context, List<FirstDiscountEntity> list) {
        super(context, R.style.Translucent_NoTitle);
        this.list = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_new_coupon);
        setCancelable(false);
        // Each row holds the container, amount and title ids of one slot. The loop stops at the
        // shorter of the list and the two slots, so a list of three fills both slots and skips the
        // third, and an empty list leaves the slots as the layout has them. An amount of "50" is
        // shown as "¥50".
        int[][] ids = {{R.id.ll_coupon1, R.id.tv_money1, R.id.tv_title1}, {R.id.ll_coupon2, R.id.tv_money2, R.id.tv_title2}};
        for (int i = 0; i < list.size() && i < ids.length; i++) {
            findViewById(ids[i][0]).setVisibility(View.VISIBLE);
            // 金额为 "0" 的是免费看房券
            ((TextView) findViewById(ids[i][1])).setText("0".equals(list.get(i).getMoney()) ? "首看" : "¥" + list.get(i).getMoney());
            ((TextView) findViewById(ids[i][2])).setText(list.get(i).getTitle());
        }
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        findViewById(R.id.tv_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // dialogClick is used without a null check, so setDialogClick has to be called before the
        // dialog is shown.
        if (view.getId() == R.id.btn_confirm) {
            dialogClick.doConfirm();
        }
        dismiss();
    }

    public void setDialogClick(DialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }

    public interface DialogClick {
        void doConfirm();
    }
}

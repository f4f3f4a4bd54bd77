/*
 * Checks the coupon page's unused count and list, gifts the first coupon by phone number, then
 * logs in as the receiver to see the gift arrive. The same gift dialog takes both attempts,
 * because the refusal of the user's own number leaves it open for the second number.
 */
package com.alribex.RealEstate.mine;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alribex.RealEstate.AppTestBase;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.main.MainActivity;
import com.alribex.RealEstate.ui.main.fragment.CouponFragment;
import com.alribex.RealEstate.ui.mine.dialog.InputPhoneDialog;
import com.alribex.RealEstate.ui.mine.dialog.ReceiveCouponDialog;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** My coupons, their counts, giving one to a friend, and the friend's reminder. */
public class CouponTest extends AppTestBase {

    @Test
    public void couponsListWithCountsAndAGiftReachesTheFriend() {
        logIn("13700000047");
        MainActivity main = open(MainActivity.class, null);
        click(main, R.id.ll_coupon);
        View page = fragment(main, CouponFragment.class).getView();
        TextView unused = page.findViewById(R.id.tv_unused);
        RecyclerView rv = page.findViewById(R.id.common_rv);
        // The count label and the list are awaited together, and the label must read exactly
        // "未使用(2)", brackets included.
        waitFor(() -> unused.getText().toString().equals("未使用(2)") && rv.getAdapter().getItemCount() == 2);

        click(row(rv, 0).findViewById(R.id.tv_give_away));
        Dialog give = dialog();
        assertTrue(give instanceof InputPhoneDialog);
        ((TextView) give.findViewById(R.id.et_phone)).setText("13700000047");
        click(give.findViewById(R.id.txt_confirm));
        // A gift to the logged-in user's own number is refused with a toast, so nothing leaves the
        // unused count yet.
        waitForToast("不能赠送给自己");
        ((TextView) give.findViewById(R.id.et_phone)).setText("13700000147");
        click(give.findViewById(R.id.txt_confirm));
        waitForToast("赠送成功");
        TextView gifted = page.findViewById(R.id.tv_gifted);
        // One gift moves a coupon from unused to gifted, so unused drops from 2 to 1 and gifted
        // reads 1.
        waitFor(() -> unused.getText().toString().equals("未使用(1)") && gifted.getText().toString().equals("已赠送(1)"));

        close();
        logIn("13700000147");
        MainActivity friends = open(MainActivity.class, null);
        click(friends, R.id.ll_coupon);
        // the reminder shows (a new user's home page may show its own coupons over it)
        dialog(ReceiveCouponDialog.class);
        TextView friendsUnused = fragment(friends, CouponFragment.class).getView().findViewById(R.id.tv_unused);
        // The receiver's unused count reads three, the gift included.
        waitFor(() -> friendsUnused.getText().toString().equals("未使用(3)"));
    }
}

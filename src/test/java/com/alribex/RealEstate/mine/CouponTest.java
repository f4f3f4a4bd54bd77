package com.alribex.RealEstate.mine;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.ui.main.MainActivity;
import com.alribex.RealEstate.ui.main.fragment.CouponFragment;
import com.alribex.RealEstate.ui.mine.dialog.InputPhoneDialog;
import com.alribex.RealEstate.ui.mine.dialog.ReceiveCouponDialog;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.alribex.RealEstate.mine.MineSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 47: my coupons, their counts, giving one to a friend, and the friend's reminder. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void couponsListWithCountsAndAGiftReachesTheFriend() {
        login("13700000047");
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.ll_coupon);
        View page = page(main, CouponFragment.class);
        TextView unused = page.findViewById(R.id.tv_unused);
        RecyclerView rv = page.findViewById(R.id.common_rv);
        waitFor(() -> unused.getText().toString().equals("未使用(2)") && rv.getAdapter().getItemCount() == 2);

        click(row(rv, 0).findViewById(R.id.tv_give_away));
        Dialog give = ShadowDialog.getLatestDialog();
        assertTrue(give instanceof InputPhoneDialog);
        ((TextView) give.findViewById(R.id.et_phone)).setText("13700000047");
        click(give.findViewById(R.id.txt_confirm));
        waitForToast("不能赠送给自己");
        ((TextView) give.findViewById(R.id.et_phone)).setText("13700000147");
        click(give.findViewById(R.id.txt_confirm));
        waitForToast("赠送成功");
        TextView gifted = page.findViewById(R.id.tv_gifted);
        waitFor(() -> unused.getText().toString().equals("未使用(1)") && gifted.getText().toString().equals("已赠送(1)"));

        closeAll();
        login("13700000147");
        MainActivity friends = start(MainActivity.class, null);
        click(friends, R.id.ll_coupon);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ReceiveCouponDialog);
        TextView friendsUnused = page(friends, CouponFragment.class).findViewById(R.id.tv_unused);
        waitFor(() -> friendsUnused.getText().toString().equals("未使用(3)"));
    }
}

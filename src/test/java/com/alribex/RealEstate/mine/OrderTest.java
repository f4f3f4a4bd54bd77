/*
 * Tests of the order list, the order detail and payment, with static helpers that other order
 * tests share. book submits the reservation screen for house 1 with agent 1, and reserve then
 * follows into the order list. viewed writes the viewed status straight into the backend store.
 * tab finds an order tab's list by its fragment argument, and order reads a user's first order
 * row. In these runs WeChat payment ends in a not-installed toast and an Alipay payment of the
 * full fee fails. A coupon that brings the amount to zero pays the order at once.
 */
package com.alribex.RealEstate.mine;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alribex.RealEstate.AppTestBase;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.ui.home.ReserveActivity;
import com.alribex.RealEstate.ui.mine.order.OrderActivity;
import com.alribex.RealEstate.ui.mine.order.OrderDetailActivity;
import com.alribex.RealEstate.ui.mine.order.PaySuccessActivity;
import com.alribex.RealEstate.ui.mine.order.SelectCouponActivity;
import com.alribex.RealEstate.ui.mine.order.adapter.SelectCouponAdapter;
import com.alribex.RealEstate.ui.mine.order.dialog.PayDialog;
import com.alribex.RealEstate.view.TitleBarView;
import com.google.gson.JsonObject;

import androidx.fragment.app.Fragment;

import standin.backend.Store;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My orders, their detail and paying them. */
public class OrderTest extends AppTestBase {

    /** Books a viewing of second-hand house 1 (agent 1) from the reservation screen; lands on my orders. */
    static OrderActivity reserve(String mobile) {
        // The started activity is expected to be the order list.
        book(mobile);
        return follow();
    }

    /** The reservation screen once the booking is answered. */
    static ReserveActivity book(String mobile) {
        // The extras name house 1, type "1" and agent user_id "1".
        ReserveActivity reserve = open(ReserveActivity.class, new Intent(RuntimeEnvironment.getApplication(), ReserveActivity.class)
                .putExtra(PreConst.id, "1").putExtra("type", "1").putExtra("user_id", "1"));
        // The 99 service charge appearing shows the screen has loaded before its fields are typed.
        waitFor(() -> text(reserve, R.id.tv_service_charge).contains("99"));
        type(reserve, R.id.et_phone, mobile);
        type(reserve, R.id.et_name, "王先生");
        pause();
        click(reserve, R.id.btn_reserve);
        // Returns only once the booking has queued a new activity, so callers can follow it.
        waitFor(() -> shadowOf(reserve).peekNextStartedActivity() != null);
        return reserve;
    }

    /** As the server would once the viewing is paid and made (test code only). */
    static void viewed(String mobile) {
        // Throws if the user has no order, since order then returns null.
        String orderNo = order(mobile).get("order_no").getAsString();
        Store store = TestBackend.start().store();
        // The change is made under the store's lock, the same lock the other direct store edits
        // take.
        synchronized (store) {
            store.first("orders", "order_no", orderNo).addProperty("status", 3);
        }
    }

    /** The list of the order tab at the position (0 all, 1 to view, 2 to pay, 3 done). */
    static RecyclerView tab(OrderActivity orders, int position) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            // Fragments without arguments are skipped. A tab matches when its "f_position"
            // argument equals the position as text, so position 3 matches "3".
            if (f.getArguments() != null && String.valueOf(position).equals(f.getArguments().getString("f_position"))) {
                return f.getView().findViewById(R.id.common_rv);
            }
        }
        // A position with no matching tab fails the test at once.
        throw new IllegalStateException("no tab " + position);
    }

    /**
     * Finds the user's id by mobile, which throws if no such user exists. Returns the user's first
     * order, or null when there is none, as after a deletion.
     */
    static JsonObject order(String mobile) {
        String id = TestBackend.rows("users").stream().filter(u -> u.get("mobile").getAsString().equals(mobile))
                .findFirst().get().get("id").getAsString();
        return TestBackend.rows("orders").stream().filter(o -> o.get("user_id").getAsString().equals(id)).findFirst().orElse(null);
    }

    @Test
    public void aReservedViewingIsAnOrderToPayThatStaysUnpaid() {
        logIn("13700000044");
        OrderActivity orders = reserve("13700000044");
        RecyclerView rv = orders.findViewById(R.id.common_rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        String orderNo = order("13700000044").get("order_no").getAsString();
        // A newly reserved order shows as waiting for payment.
        assertEquals("待支付", ((TextView) row(rv, 0).findViewById(R.id.tv_status)).getText().toString());
        // the viewing's day and slot, as the reservation screen offered it
        JsonObject booked = order("13700000044");
        // Stored time 1 to 3 selects morning, afternoon or evening. Index 0 has no label, so time
        // 2 gives "下午".
        String slot = new String[]{"", "上午", "下午", "晚上"}[booked.get("time").getAsInt()];
        assertEquals("约看时间：" + booked.get("day").getAsString() + " " + slot,
                ((TextView) row(rv, 0).findViewById(R.id.tv_time)).getText().toString());

        click(row(rv, 0));
        OrderDetailActivity detail = follow();
        waitFor(() -> text(detail, R.id.tv_order_no).equals(orderNo));
        assertEquals("¥99", text(detail, R.id.tv_pay_money));
        // unpaid: the pay button shows in the bottom bar, delete and evaluate don't
        assertTrue(seen(detail, R.id.btn_pay));
        assertFalse(seen(detail, R.id.btn_delete) || seen(detail, R.id.btn_evaluate));
        pause();
        click(detail, R.id.btn_pay);
        waitFor(() -> dialog() instanceof PayDialog);
        Dialog pay = dialog();
        click(pay.findViewById(R.id.tv_pay));
        waitForToast("您还没有安装微信");

        pause();
        click(detail, R.id.btn_pay);
        // Each click opens a new pay dialog, so the wait is for a showing one other than the last.
        waitFor(() -> dialog() != pay && dialog().isShowing());
        Dialog alipay = dialog();
        click(alipay.findViewById(R.id.ll_alipay_pay));
        click(alipay.findViewById(R.id.tv_pay));
        waitForToast("支付失败");
        // The failed payment leaves the stored status at 1, unpaid.
        assertEquals(1, order("13700000044").get("status").getAsInt());

        // a coupon changes the amount the pay dialog shows
        pause();
        click(detail, R.id.btn_pay);
        waitFor(() -> dialog() != alipay && dialog().isShowing());
        Dialog withCoupon = dialog();
        // Before any coupon the dialog shows the full 99.
        assertEquals("99", ((TextView) withCoupon.findViewById(R.id.tv_real_money)).getText().toString());
        click(withCoupon.findViewById(R.id.rl_coupon));
        SelectCouponActivity coupons = follow();
        RecyclerView couponList = coupons.findViewById(R.id.common_rv);
        waitFor(() -> couponList.getAdapter().getItemCount() == 2);
        SelectCouponAdapter adapter = (SelectCouponAdapter) couponList.getAdapter();
        // The coupon is found by its money value being "0", not by a fixed row.
        click(row(couponList, adapter.getData().indexOf(adapter.getData().stream().filter(c -> c.getMoney().equals("0")).findFirst().get())));
        waitFor(() -> ((TextView) withCoupon.findViewById(R.id.tv_real_money)).getText().toString().equals("0"));
        // the viewing coupon covers the whole fee: the order is paid at once
        click(withCoupon.findViewById(R.id.ll_alipay_pay));
        click(withCoupon.findViewById(R.id.tv_pay));
        waitForToast("支付成功");
        // Status 2 marks the order as paid.
        assertEquals(2, order("13700000044").get("status").getAsInt());
        // paid, the detail reloads: the contact bar in place of the pay button
        waitFor(() -> !seen(detail, R.id.btn_pay) && seen(detail, R.id.ll_phone_contact));
        // over it the success screen: its title and the success line; its title bar's back closes it to the order
        PaySuccessActivity success = follow(PaySuccessActivity.class);
        // The success screen's text is exactly its title and one success line.
        assertEquals("支付结果\n支付成功\n", texts(success.findViewById(android.R.id.content)));
        tap(((TitleBarView) success.findViewById(R.id.title_tb)).getLeftLayout());
        assertTrue(success.isFinishing());
        // Going back opens no other screen.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void aCouponPickedInAClosedPayDialogIsNotSpentOnTheNextPayment() {
        logIn("13700000044");
        OrderActivity orders = reserve("13700000044");
        RecyclerView rv = orders.findViewById(R.id.common_rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // On an unpaid order's row, this button opens the pay dialog.
        clickRow(rv, 0, R.id.btn_evaluate);
        PayDialog first = dialog(PayDialog.class);
        click(first.findViewById(R.id.rl_coupon));
        SelectCouponActivity coupons = follow();
        RecyclerView couponList = coupons.findViewById(R.id.common_rv);
        waitFor(() -> couponList.getAdapter().getItemCount() == 2);
        SelectCouponAdapter adapter = (SelectCouponAdapter) couponList.getAdapter();
        click(row(couponList, adapter.getData().indexOf(adapter.getData().stream().filter(c -> c.getMoney().equals("0")).findFirst().get())));
        waitFor(() -> ((TextView) first.findViewById(R.id.tv_real_money)).getText().toString().equals("0"));
        // The dialog is closed with the coupon chosen but not used.
        click(first.findViewById(R.id.iv_close));

        // paid again without a coupon: the whole fee, which the payment leaves unpaid
        clickRow(rv, 0, R.id.btn_evaluate);
        PayDialog again = dialog(PayDialog.class);
        assertTrue(again != first);
        // A new dialog instance shows the full 99, so the coupon chosen in the closed dialog is
        // not carried over.
        assertEquals("99", ((TextView) again.findViewById(R.id.tv_real_money)).getText().toString());
        click(again.findViewById(R.id.ll_alipay_pay));
        click(again.findViewById(R.id.tv_pay));
        waitForToast("支付失败");
        // The payment at full fee fails and the order stays unpaid, status 1.
        assertEquals(1, order("13700000044").get("status").getAsInt());
    }
}

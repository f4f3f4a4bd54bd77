/*
 * Takes a booked viewing through evaluation and deletion, and a second booking through a complaint
 * against its agent. Both tests build on OrderTest's helpers. book creates the order and viewed
 * sets it to the done status in the backend store. tab finds an order tab's list and order reads
 * the stored row back. Each test checks both what the screens show and what the test backend now
 * holds.
 */
package com.alribex.RealEstate.mine;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alribex.RealEstate.AppTestBase;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.ui.home.ReserveActivity;
import com.alribex.RealEstate.ui.mine.order.EvaluateActivity;
import com.alribex.RealEstate.ui.mine.order.OrderActivity;
import com.alribex.RealEstate.ui.mine.order.OrderDetailActivity;
import com.alribex.RealEstate.ui.mine.order.ComplaintActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import standin.backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Jobs 45 and 46: evaluating a viewing made, complaining about its agent; and deleting the evaluated order. */
public class EvaluateTest extends AppTestBase {

    @Test
    public void anEvaluationWithLabelAndTextIsKeptShownAndTheOrderCanThenBeDeleted() {
        logIn("13700000045");
        ReserveActivity reserve = OrderTest.book("13700000045");
        // Status 3 is what places the order in the done tab, index 3.
        OrderTest.viewed("13700000045");
        OrderActivity orders = follow();
        RecyclerView done = OrderTest.tab(orders, 3);
        waitFor(() -> done.getAdapter().getItemCount() == 1);
        TextView button = row(done, 0).findViewById(R.id.btn_evaluate);
        assertEquals("去评价", button.getText().toString());
        click(button);
        EvaluateActivity evaluate = follow();
        RecyclerView labels = evaluate.findViewById(R.id.rv);
        // Waits for all four labels to load before choosing the second.
        waitFor(() -> labels.getAdapter().getItemCount() == 4);
        click(row(labels, 1));
        type(evaluate, R.id.et_content, "准时到场，讲解清楚");
        click(evaluate, R.id.btn_confirm);
        waitForToast("评价成功");
        JsonObject order = OrderTest.order("13700000045");
        // Evaluating moves the stored status from 3 to 4.
        assertEquals(4, order.get("status").getAsInt());

        click(row(done, 0));
        OrderDetailActivity detail = follow();
        waitFor(() -> text(detail, R.id.tv_evaluate_content).equals("准时到场，讲解清楚"));
        RecyclerView shown = detail.findViewById(R.id.rv_label);
        // The label chosen as the second of four shows first among the detail's labels.
        assertEquals("准时守约", ((TextView) row(shown, 0).findViewById(R.id.txt_title)).getText().toString());

        click(detail, R.id.btn_delete);
        Dialog confirm = dialog();
        click(confirm.findViewById(R.id.txt_confirm));
        waitForToast("删除成功");
        // After deletion no order row remains for the user, so order returns null.
        assertNull(OrderTest.order("13700000045"));
    }

    @Test
    public void aComplaintAboutTheOrdersAgentIsKept() {
        String me = logIn("13700000046").get("id").getAsString();
        OrderActivity orders = OrderTest.reserve("13700000046");
        RecyclerView all = OrderTest.tab(orders, 0);
        waitFor(() -> all.getAdapter().getItemCount() == 1);
        click(row(all, 0));
        OrderDetailActivity detail = follow();
        // Waits for the detail to load the agent's name before opening the complaint.
        waitFor(() -> text(detail, R.id.tv_name).equals("张经理"));
        // The complaint screen is opened from the right side of the detail's title bar.
        click(((com.alribex.RealEstate.view.TitleBarView) detail.findViewById(R.id.title_tb)).getRightLayout());
        ComplaintActivity complaint = follow();
        // the agent's days on the platform since he joined
        long days = (Store.now() - TestBackend.row("users", "id", "1").get("create_time").getAsLong()) / 86400;
        waitFor("the agent's days", () -> text(complaint, R.id.tv_info).endsWith("入驻平台" + days + "天"));
        RecyclerView types = complaint.findViewById(R.id.rv);
        click(row(types, 0));
        type(complaint, R.id.et_content, "迟到半小时");
        pause();
        click(complaint, R.id.btn_confirm);
        waitForToast("提交成功");
        // Takes the first complaint stored under this user's id.
        JsonObject kept = TestBackend.rows("complaints").stream().filter(r -> r.get("user_id").getAsString().equals(me)).findFirst().get();
        // Agent "1" is the user_id that book passes when reserving.
        assertEquals("1", kept.get("auser_id").getAsString());
        assertEquals("迟到半小时", kept.get("content").getAsString());
        assertEquals(OrderTest.order("13700000046").get("id").getAsString(), kept.get("order_id").getAsString());
    }
}

/*
 * Covers the forms reached from the demand dialog on the Mine tab: a buy demand, a room-viewing
 * card, and an office demand. Each form is filled through its views and submitted. The demand
 * forms are then checked against the rows the test backend keeps in its demands table. The room
 * card is generated once, then reopened to check that it shows the saved values and now offers
 * saving. Every form is reached through choose, which waits for the home page's commission data
 * before opening the dialog.
 */
package com.alribex.RealEstate.mine;

import android.app.Dialog;
import android.view.View;

import com.alribex.RealEstate.AppTestBase;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.ui.main.MainActivity;
import com.alribex.RealEstate.ui.mine.LookRoomCardActivity;
import com.alribex.RealEstate.ui.mine.WriteDemandActivity;
import com.alribex.RealEstate.ui.mine.WriteOfficeDemandActivity;
import com.alribex.RealEstate.ui.mine.dialog.AreaDialog;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Writing a buy demand, and the room-viewing card kept and shown again. */
public class DemandTest extends AppTestBase {

    private static void choose(MainActivity main, int option) {
        // Without this wait the demand button could be clicked before UserManager holds the
        // commission entity that the home page loads.
        waitFor("the home page's commission", () -> UserManager.getInstance().getCommissionEntity() != null);
        click(main, R.id.rl_demand);
        Dialog types = dialog();
        click(types.findViewById(option));
    }

    @Test
    public void aDemandIsKeptAndTheRoomCardShowsWhatWasSaved() {
        String me = logIn("13700000056").get("id").getAsString();
        MainActivity main = mineTab();
        choose(main, R.id.tv_buy);
        WriteDemandActivity demand = follow();
        // the price fields take a decimal number only: letters typed key by key don't appear
        type(demand, R.id.et_lowest_price, "2a0b0");
        // Only the digits of "2a0b0" are kept, so the field reads 200.
        assertEquals("200", text(demand, R.id.et_lowest_price));
        type(demand, R.id.et_highest_price, "300.5");
        // A decimal point is kept, so "300.5" stays whole.
        assertEquals("300.5", text(demand, R.id.et_highest_price));
        type(demand, R.id.et_area, "南山区科技园");
        // Picks the third bedroom option.
        click(row(demand.findViewById(R.id.rv_several_bedrooms), 2));
        pause();
        click(demand, R.id.btn_confirm);
        waitFor(demand::isFinishing);
        // The stored demand carries the logged-in user's id, the typed area, and type "1" for a
        // buy demand.
        assertTrue(TestBackend.rows("demands").stream().anyMatch(d -> d.get("user_id").getAsString().equals(me)
                && d.get("area").getAsString().equals("南山区科技园") && d.get("type").getAsString().equals("1")));

        pause();
        choose(main, R.id.tv_room_card);
        LookRoomCardActivity card = follow();
        // On a first visit the button offers to generate the card. After a save it offers to save
        // it instead, as the reopened card below shows.
        waitFor(() -> text(card, R.id.btn_confirm).equals("生成找房卡"));
        tap(card.findViewById(R.id.ll_price));
        // the price picker over the whole screen: a tap on the lowest price under the middle one (of seven), then 确定
        View lowest = card.findViewById(R.id.options1);
        // The picker fills the screen: the third ancestor of the lowest-price wheel is as tall as
        // the activity's content view.
        assertEquals(card.findViewById(android.R.id.content).getHeight(), ((View) lowest.getParent().getParent().getParent()).getHeight());
        // A tap at 0.65 of the wheel's height lands below its middle row, which ends near 4/7, or
        // about 0.57. The lowest price picked there reads 50万.
        tap(lowest, 10, lowest.getHeight() * 0.65f);
        tap(card.findViewById(R.id.tv_determine));
        assertEquals("50万", text(card, R.id.tv_lowest_price));
        click(row(card.findViewById(R.id.rv_first_set), 0));
        // Each of these five option lists gets its second row chosen.
        for (int list : new int[]{R.id.rv_several_bedrooms, R.id.rv_measure, R.id.rv_preference, R.id.rv_purpose, R.id.rv_how_long}) {
            click(row(card.findViewById(list), 1));
        }
        type(card, R.id.et_remark, "希望靠近地铁");
        // The area click is repeated until an AreaDialog is the shown dialog.
        waitFor(() -> {
            click(card, R.id.tv_area);
            return dialog() instanceof AreaDialog;
        });
        Dialog area = dialog();
        click(row(area.findViewById(R.id.rv_area), 1));
        click(row(area.findViewById(R.id.rv_area_body), 1));
        // The second region and then its second sub-area give the card's area text.
        assertEquals("科技园", text(card, R.id.tv_area));
        pause();
        click(card, R.id.btn_confirm);
        waitFor(card::isFinishing);

        pause();
        choose(main, R.id.tv_room_card);
        LookRoomCardActivity again = follow();
        // Reopened, the card has loaded what was saved, so its button now offers to save and its
        // fields show the earlier area, price and remark.
        waitFor(() -> text(again, R.id.btn_confirm).equals("保存找房卡"));
        assertEquals("科技园", text(again, R.id.tv_area));
        assertEquals("50万", text(again, R.id.tv_lowest_price));
        assertEquals("希望靠近地铁", text(again, R.id.et_remark));
    }

    @Test
    public void aPriceOfOnlyAPointIsRefusedWithAMessage() {
        logIn("13700000056");
        choose(mineTab(), R.id.tv_buy);
        WriteDemandActivity demand = follow();
        // A lone point passes the decimal filter but is not a valid price. The form refuses it
        // with a toast and stays open.
        type(demand, R.id.et_lowest_price, ".");
        type(demand, R.id.et_highest_price, "300");
        click(demand, R.id.btn_confirm);
        assertEquals("请输入有效的价格", toast());
        assertFalse(demand.isFinishing());
    }

    @Test
    public void anOfficeDemandsPriceAndAreaFieldsTakeOnlyDecimalNumbers() {
        String me = logIn("13700000346").get("id").getAsString();
        MainActivity main = mineTab();
        choose(main, R.id.tv_office);
        WriteOfficeDemandActivity demand = follow();
        type(demand, R.id.et_lowest_price, "1a2.5");
        type(demand, R.id.et_highest_price, "3b0");
        type(demand, R.id.et_min_measure, "5c0");
        type(demand, R.id.et_max_measure, "12d0.5");
        type(demand, R.id.et_area, "科兴科学园");
        // Letters are dropped key by key, so "1a2.5" gives 12.5, "3b0" gives 30, "5c0" gives 50
        // and "12d0.5" gives 120.5.
        assertEquals("12.5 30 50 120.5", text(demand, R.id.et_lowest_price) + " " + text(demand, R.id.et_highest_price)
                + " " + text(demand, R.id.et_min_measure) + " " + text(demand, R.id.et_max_measure));
        pause();
        click(demand, R.id.btn_confirm);
        waitFor(demand::isFinishing);
        // Office demands are stored as type "5". The measures are stored joined by a hyphen in
        // room, so 50 and 120.5 become "50-120.5".
        assertTrue(TestBackend.rows("demands").stream().anyMatch(d -> d.get("user_id").getAsString().equals(me)
                && d.get("type").getAsString().equals("5") && d.get("min_money").getAsString().equals("12.5")
                && d.get("room").getAsString().equals("50-120.5")));
    }
}

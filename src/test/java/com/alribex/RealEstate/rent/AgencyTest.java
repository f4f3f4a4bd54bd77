/*
 * Tests agency registration from RealEstateAgencyActivity and joining as an adviser from the
 * rentals list. Both forms refuse bad input with a toast and store nothing. When the input is
 * valid, the row kept by the server is read back through TestBackend. The agency test also checks
 * the district picker's size, its button colours and the names its wheel draws, then picks a
 * district by tapping a row.
 */
package com.alribex.RealEstate.rent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.alribex.RealEstate.AppTestBase;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.ui.home.RealEstateAgencyActivity;
import com.alribex.RealEstate.ui.home.rent_house.RentHouseNewActivity;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Registering an agency (kept by the server; an empty name refused), joining as an adviser. */
public class AgencyTest extends AppTestBase {

    /**
     * An empty name is refused before anything is stored. A full form stores name, mobile,
     * district and community.
     */
    @Test
    public void anAgencyRegistrationIsKeptAndAnEmptyNameIsRefused() {
        browseAs("13700000033");
        RealEstateAgencyActivity screen = open(RealEstateAgencyActivity.class, null);
        // The agency's phone is loaded from the server, so the test waits for it before using the
        // screen.
        waitFor(() -> "4008001234".equals(((TextView) screen.findViewById(R.id.tv_phone)).getText().toString()));
        click(screen.findViewById(R.id.btn_confirm));
        assertEquals("请输入您的姓名", toast());
        assertTrue(TestBackend.rows("agencies").isEmpty());

        type(screen.findViewById(R.id.et_name), "赵女士");
        type(screen.findViewById(R.id.et_phone), "13700000033");
        View rl = screen.findViewById(R.id.rl);
        // The area field is tapped on each check until the picker's wheel appears.
        waitFor(() -> {
            tap(screen.findViewById(R.id.tv_area));
            return find(rl, WheelView.class) != null;
        });
        // the picker over the whole screen: a tap on the row under the middle one (of five), then its 确定
        WheelView wheel = find(rl, WheelView.class);
        // The picker's root view is three levels above the wheel.
        View picker = (View) wheel.getParent().getParent().getParent();
        // The picker must be exactly as tall as the screen's content view.
        assertEquals(screen.findViewById(android.R.id.content).getHeight(), picker.getHeight());
        // its 取消 and 确定 read on its bar
        for (String button : new String[]{"取消", "确定"}) {
            TextView text = (TextView) find(picker, button);
            // The bar colour is read from the buttons' parent background, and each button's text
            // must differ from it.
            int bar = ((ColorDrawable) ((View) text.getParent()).getBackground()).getColor();
            assertNotEquals(button + " drawn in its bar's colour", bar, text.getCurrentTextColor());
        }
        // the rows the wheel draws read as the districts' names
        List<String> shown = new ArrayList<>();
        // The canvas records every drawText call instead of drawing, which collects the district
        // names the wheel paints.
        wheel.draw(new Canvas(Bitmap.createBitmap(wheel.getWidth(), wheel.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                shown.add(text);
            }
        });
        assertEquals(Arrays.asList("南山区", "福田区", "罗湖区"), shown);
        // 0.7 of the height lands one row below the middle, moving the wheel from 南山区 to 福田区.
        tap(wheel, 10, wheel.getHeight() * 0.7f);
        tap(find(picker, "确定"));
        assertEquals("福田区", ((TextView) screen.findViewById(R.id.tv_area)).getText().toString());
        type(screen.findViewById(R.id.et_community), "阳光花园");
        pause();
        click(screen.findViewById(R.id.btn_confirm));
        // The screen finishes once the registration is saved.
        waitFor(screen::isFinishing);
        JsonObject kept = TestBackend.rows("agencies").get(0);
        assertEquals("赵女士", kept.get("name").getAsString());
        assertEquals("13700000033", kept.get("mobile").getAsString());
        // The district is stored as its area_id, not as its name.
        assertEquals("2", kept.get("area_id").getAsString());
        assertEquals("阳光花园", kept.get("home").getAsString());
    }

    /**
     * An adviser signup from the rentals list is refused with a 10-digit phone, and kept once the
     * phone has 11 digits.
     */
    @Test
    public void joiningAsAnAdviserFromTheRentalsIsKept() {
        browseAs(null);
        RentHouseNewActivity list = open(RentHouseNewActivity.class, null);
        // The join button is only used once the three rentals have loaded.
        waitFor(() -> ids(list.findViewById(R.id.common_rv)).size() == 3);
        click(list.findViewById(R.id.ll_join_us));
        Dialog join = dialog();
        type(join.findViewById(R.id.et_name), "钱先生");
        // Ten digits, one short of a valid number.
        type(join.findViewById(R.id.et_phone), "1370000003");
        click(join.findViewById(R.id.btn_confirm));
        assertEquals("请输入有效的11位电话号码", toast());
        type(join.findViewById(R.id.et_phone), "13700000034");
        pause();
        click(join.findViewById(R.id.btn_confirm));
        // The dialog closes once the signup is saved.
        waitFor(() -> !join.isShowing());
        assertEquals("钱先生", TestBackend.rows("adviser_signups").get(0).get("name").getAsString());
    }
}

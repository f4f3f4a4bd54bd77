package com.alribex.RealEstate.rent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.ui.home.RealEstateAgencyActivity;
import com.alribex.RealEstate.ui.home.rent_house.RentHouseNewActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 33: registering an agency (kept by the server; an empty name refused), joining as an adviser. */
@RunWith(RobolectricTestRunner.class)
public class AgencyTest {

    @Test
    public void anAgencyRegistrationIsKeptAndAnEmptyNameIsRefused() {
        Rent.as("13700000033");
        RealEstateAgencyActivity screen = Robolectric.buildActivity(RealEstateAgencyActivity.class).setup().get();
        Rent.until(() -> "4008001234".equals(((TextView) screen.findViewById(R.id.tv_phone)).getText().toString()));
        Rent.tap(screen.findViewById(R.id.btn_confirm));
        assertEquals("请输入您的姓名", Rent.toast());
        assertTrue(TestBackend.rows("agencies").isEmpty());

        Rent.type(screen.findViewById(R.id.et_name), "赵女士");
        Rent.type(screen.findViewById(R.id.et_phone), "13700000033");
        Rent.until(() -> {
            Rent.tap(screen.findViewById(R.id.tv_area));
            return withText(screen.findViewById(R.id.rl), "确定") != null;
        });
        Rent.tap(withText(screen.findViewById(R.id.rl), "确定"));
        assertEquals("南山区", ((TextView) screen.findViewById(R.id.tv_area)).getText().toString());
        Rent.type(screen.findViewById(R.id.et_community), "阳光花园");
        Rent.pause();
        Rent.tap(screen.findViewById(R.id.btn_confirm));
        Rent.until(screen::isFinishing);
        JsonObject kept = TestBackend.rows("agencies").get(0);
        assertEquals("赵女士", kept.get("name").getAsString());
        assertEquals("13700000033", kept.get("mobile").getAsString());
        assertEquals("1", kept.get("area_id").getAsString());
        assertEquals("阳光花园", kept.get("home").getAsString());
    }

    @Test
    public void joiningAsAnAdviserFromTheRentalsIsKept() {
        Rent.as(null);
        RentHouseNewActivity list = Robolectric.buildActivity(RentHouseNewActivity.class).setup().get();
        Rent.until(() -> Rent.ids(list.findViewById(R.id.common_rv)).size() == 3);
        Rent.tap(list.findViewById(R.id.ll_join_us));
        Dialog join = ShadowDialog.getLatestDialog();
        Rent.type(join.findViewById(R.id.et_name), "钱先生");
        Rent.type(join.findViewById(R.id.et_phone), "1370000003");
        Rent.tap(join.findViewById(R.id.btn_confirm));
        assertEquals("请输入有效的11位电话号码", Rent.toast());
        Rent.type(join.findViewById(R.id.et_phone), "13700000034");
        Rent.pause();
        Rent.tap(join.findViewById(R.id.btn_confirm));
        Rent.until(() -> !join.isShowing());
        assertEquals("钱先生", TestBackend.rows("adviser_signups").get(0).get("name").getAsString());
    }

    /** The view under the root whose text is the given one. */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

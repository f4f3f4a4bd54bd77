/*
 * Walks a new user through applying to be a commissioner, then through setting the viewing fee
 * range and introduction. After each step it checks what the backend keeps in "village_attendants"
 * for that user's id. Text fields are filled by setting their text, and pause() comes before
 * clicks that follow text entry or a dialog. The test then returns to the same CityVillageActivity
 * with comeBack. There the home view shows the settings entry instead of the offer to apply.
 */
package com.alribex.RealEstate.village;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.ui.home.city_village.BecomeCommissionerActivity;
import com.alribex.RealEstate.ui.home.city_village.CityVillageActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

/** Becoming a commissioner from the city village's "mine" page, then setting the viewing fee. */
public class CommissionerTest extends VillageTestBase {

    @Test
    public void applicationIsKeptAndTheFeeSet() {
        String me = newUser();
        CityVillageActivity village = open(CityVillageActivity.class, null);
        View home = village.getWindow().getDecorView();
        click(home, R.id.ll_mine);
        waitFor("the offer to apply", () -> home.findViewById(R.id.rl_become_commissioner).getVisibility() == View.VISIBLE);
        click(home, R.id.btn_apply);
        View form = follow(BecomeCommissionerActivity.class).getWindow().getDecorView();
        ((TextView) form.findViewById(R.id.et_name)).setText("赵专员");
        // This choice is what makes the stored "sex" equal "2" below.
        click(form, R.id.ll_madam);
        ((TextView) form.findViewById(R.id.et_phone)).setText("13712345678");
        pause();
        click(form, R.id.et_age);
        // Opens the age picker and confirms its default choice.
        click(form, R.id.tv_determine);
        click(form, R.id.et_area);
        Dialog area = dialog();
        clickRow(area.findViewById(R.id.rv_area), 1);      // 福田区
        clickRow(area.findViewById(R.id.rv_area_body), 1); // 水围
        click(area.getWindow().getDecorView(), R.id.btn_confirm);
        pause();
        click(form, R.id.btn_confirm);
        waitFor("the application kept", () -> TestBackend.row("village_attendants", "user_id", me) != null);
        JsonObject kept = TestBackend.row("village_attendants", "user_id", me);
        // The area chosen in the dialog is stored as vid "3".
        assertEquals("3", kept.get("vid").getAsString());
        assertEquals("2", kept.get("sex").getAsString());

        comeBack(village);
        waitFor("the commissioner's page", () -> home.findViewById(R.id.rl_setting).getVisibility() == View.VISIBLE);
        tap(home.findViewById(R.id.rl_setting));
        View wheel = home.findViewById(R.id.options1);
        tap(home.findViewById(R.id.et_lowest_price));
        // the picker lies over the whole screen, its fee fields with a place to be tapped
        assertEquals(home.findViewById(android.R.id.content).getHeight(), ((View) wheel.getParent().getParent()).getHeight());
        tap(home.findViewById(R.id.et_highest_price));
        // Taps the wheel at its lowest pixel row (height minus one), so a different value is
        // picked. The test does not fix which value; it reads the result back from the field.
        tap(wheel, 10, wheel.getHeight() - 1);
        String fee = text(village, R.id.et_highest_price);
        tap(home.findViewById(R.id.et_introduction));
        type(home.findViewById(R.id.et_introduction), "熟悉水围");
        tap(home.findViewById(R.id.tv_determine));
        waitFor("the fee kept", () -> fee.equals(TestBackend.row("village_attendants", "user_id", me).get("money_max").getAsString()));
        // The lowest fee was left as the picker gave it, so it is kept as "10", and the highest
        // fee must then be above it.
        assertEquals("10", TestBackend.row("village_attendants", "user_id", me).get("money_min").getAsString());
        assertEquals("熟悉水围", TestBackend.row("village_attendants", "user_id", me).get("info").getAsString());
        assertTrue("a higher fee picked", Integer.parseInt(fee) > 10);
    }
}

package com.alribex.RealEstate.browse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.ui.home.new_house.NewHouseActivity;
import com.alribex.RealEstate.ui.home.new_house.NewHouseDetailNewActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.backend.Store;

/** Job 11: a new house's detail with its house types, and the "want to see" sign-up. */
@RunWith(RobolectricTestRunner.class)
public class NewHouseDetailTest {

    @Test
    public void theDetailShowsTheHouseAndItsTypesAndKeepsASignUp() {
        Browse.as(null);
        NewHouseDetailNewActivity detail = open();
        Browse.until(() -> "前海华府".equals(((TextView) detail.findViewById(R.id.tv_house_title)).getText().toString()));
        assertEquals("(2)", ((TextView) detail.findViewById(R.id.tv_house_type_num)).getText().toString());
        assertEquals("[1, 2]", Browse.ids(detail.findViewById(R.id.rv_house_type)).toString());

        Dialog signUp = wantSee(detail, "13700000009");
        Browse.until(() -> !signUp.isShowing());
        JsonObject kept = TestBackend.rows("reserves").get(TestBackend.rows("reserves").size() - 1);
        assertEquals("1", Store.str(kept, "house_id"));
        assertEquals("13700000009", Store.str(kept, "mobile"));
    }

    @Test
    public void aSignUpWithoutPhoneIsRefusedByTheApp() {
        Browse.as(null);
        NewHouseDetailNewActivity detail = open();
        int kept = TestBackend.rows("reserves").size();
        wantSee(detail, "");
        assertEquals("请输入您的电话", ShadowToast.getTextOfLatestToast());
        assertEquals(kept, TestBackend.rows("reserves").size());
    }

    /** Opens 前海华府 from the new-house list, as the user does. */
    private static NewHouseDetailNewActivity open() {
        NewHouseActivity list = Robolectric.buildActivity(NewHouseActivity.class).setup().get();
        Browse.until(() -> Browse.ids(list.findViewById(R.id.common_rv)).contains("1"));
        Browse.tap(list.findViewById(R.id.common_rv), Browse.ids(list.findViewById(R.id.common_rv)).indexOf("1"));
        Intent shown = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(NewHouseDetailNewActivity.class, shown).setup().get();
    }

    private static Dialog wantSee(NewHouseDetailNewActivity detail, String phone) {
        Browse.tap(detail.findViewById(R.id.ll_want_see));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("赵女士");
        ((EditText) dialog.findViewById(R.id.et_phone)).setText(phone);
        Browse.tap(dialog.findViewById(R.id.btn_confirm));
        return dialog;
    }
}

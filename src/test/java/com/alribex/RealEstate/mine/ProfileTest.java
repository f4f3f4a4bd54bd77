/*
 * Renames the user from the user-info screen. It then checks the new nickname both on a newly
 * opened Mine tab and in the user's row on the backend.
 */
package com.alribex.RealEstate.mine;

import com.alribex.RealEstate.AppTestBase;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.ui.main.MainActivity;
import com.alribex.RealEstate.ui.mine.user.EditNicknameActivity;
import com.alribex.RealEstate.ui.mine.user.UserInfoActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Editing my profile. */
public class ProfileTest extends AppTestBase {

    @Test
    public void newNicknameShowsOnTheMineTabAfterARestart() {
        logIn("13700000049");
        MainActivity main = mineTab();
        // The default nickname carries the last four digits of the mobile.
        waitFor(() -> text(main, R.id.tv_name).equals("用户0049"));
        UserInfoActivity info = follow(main, R.id.ll_info);
        EditNicknameActivity edit = follow(info, R.id.rl_nickname);
        type(edit, R.id.et_nickname, "看房的小王");
        click(edit, R.id.btn_confirm);
        waitFor(edit::isFinishing);

        // A second Mine tab opened afresh must load the saved nickname.
        MainActivity restarted = mineTab();
        waitFor(() -> text(restarted, R.id.tv_name).equals("看房的小王"));
        assertEquals("看房的小王", TestBackend.rows("users").stream()
                .filter(u -> u.get("mobile").getAsString().equals("13700000049")).findFirst().get().get("nickname").getAsString());
    }
}

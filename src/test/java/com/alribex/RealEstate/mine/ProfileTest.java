package com.alribex.RealEstate.mine;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.ui.main.MainActivity;
import com.alribex.RealEstate.ui.mine.user.EditNicknameActivity;
import com.alribex.RealEstate.ui.mine.user.UserInfoActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.alribex.RealEstate.mine.MineSupport.*;
import static org.junit.Assert.assertEquals;

/** Job 49: editing my profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void newNicknameShowsOnTheMineTabAfterARestart() {
        login("13700000049");
        MainActivity main = mineTab();
        waitFor(() -> text(main, R.id.tv_name).equals("用户0049"));
        UserInfoActivity info = open(main, R.id.ll_info);
        EditNicknameActivity edit = open(info, R.id.rl_nickname);
        type(edit, R.id.et_nickname, "看房的小王");
        click(edit, R.id.btn_confirm);
        waitFor(edit::isFinishing);

        MainActivity restarted = mineTab();
        waitFor(() -> text(restarted, R.id.tv_name).equals("看房的小王"));
        assertEquals("看房的小王", TestBackend.rows("users").stream()
                .filter(u -> u.get("mobile").getAsString().equals("13700000049")).findFirst().get().get("nickname").getAsString());
    }
}

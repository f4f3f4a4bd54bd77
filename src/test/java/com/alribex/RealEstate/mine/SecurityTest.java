/*
 * Exercises the security settings: a password set with an SMS code, a phone change that needs
 * codes for both numbers, log-out, and cancelling the account. Codes are read from the test
 * backend with lastCode after the send button is clicked. Each test therefore waits for a code to
 * exist before typing it. Results are checked against UserManager and the users rows.
 */
package com.alribex.RealEstate.mine;

import android.app.Dialog;

import com.alribex.RealEstate.AppTestBase;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.ui.main.MainActivity;
import com.alribex.RealEstate.ui.mine.setting.CodeModifyPassActivity;
import com.alribex.RealEstate.ui.mine.setting.EditTellPhoneActivity;
import com.alribex.RealEstate.ui.mine.setting.NewPhoneActivity;
import com.alribex.RealEstate.ui.mine.setting.SecuritySettingActivity;
import com.alribex.RealEstate.ui.start.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Account security (password by SMS code, phone, log-out). */
public class SecurityTest extends AppTestBase {

    /**
     * Opens the Mine tab and follows its settings icon into the security settings.
     */
    private static SecuritySettingActivity settings() {
        MainActivity main = mineTab();
        return follow(main, R.id.iv_set);
    }

    @Test
    public void aPasswordNeedsTheLoggedCodeThenLogOutLeavesTheAppLoggedOut() {
        logIn("13700000050");
        SecuritySettingActivity settings = settings();
        // With no password yet, the entry offers to set one.
        assertEquals("设置密码", text(settings, R.id.tv_set_pass));
        CodeModifyPassActivity pass = follow(settings, R.id.rl_modify_pass);
        click(pass, R.id.tv_code);
        waitFor(() -> TestBackend.lastCode("13700000050") != null);
        type(pass, R.id.et_pass, "newpass123");
        type(pass, R.id.et_pass_again, "newpass123");
        // A wrong code is refused with a toast and the page stays open. The real code is then
        // typed over it.
        type(pass, R.id.et_code, "12345x");
        click(pass, R.id.btn_confirm);
        waitForToast("验证码错误");
        type(pass, R.id.et_code, TestBackend.lastCode("13700000050"));
        click(pass, R.id.btn_confirm);
        waitFor(pass::isFinishing);
        // The user's row now holds the new password.
        assertTrue(TestBackend.rows("users").stream().anyMatch(u -> u.get("mobile").getAsString().equals("13700000050")
                && u.get("password").getAsString().equals("newpass123")));

        pause();
        click(settings, R.id.btn_logout);
        Dialog confirm = dialog();
        click(confirm.findViewById(R.id.txt_confirm));
        waitFor(settings::isFinishing);
        // Log-out ends on the login screen and UserManager no longer reports a login.
        assertTrue(follow() instanceof LoginActivity);
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void aNewPhoneNeedsTheCodesOfBothNumbers() {
        logIn("13700000051");
        SecuritySettingActivity settings = settings();
        EditTellPhoneActivity old = follow(settings, R.id.rl_bind_phone);
        click(old, R.id.tv_code);
        waitFor(() -> TestBackend.lastCode("13700000051") != null);
        type(old, R.id.et_code, TestBackend.lastCode("13700000051"));
        // The old number's code opens the screen for the new number.
        click(old, R.id.btn_confirm);
        NewPhoneActivity fresh = follow();
        type(fresh, R.id.et_new_phone, "13700000151");
        click(fresh, R.id.tv_code);
        waitFor(() -> TestBackend.lastCode("13700000151") != null);
        type(fresh, R.id.et_code, TestBackend.lastCode("13700000151"));
        click(fresh, R.id.btn_confirm);
        // Confirming the new number closes both phone screens.
        waitFor(() -> fresh.isFinishing() && old.isFinishing());
        assertEquals("13700000151", UserManager.getInstance().getMobile());
        // UserManager and the users rows both carry the new number.
        assertTrue(TestBackend.rows("users").stream().anyMatch(u -> u.get("mobile").getAsString().equals("13700000151")));
    }

    @Test
    public void cancellingTheAccountRemovesItAndLogsOut() {
        logIn("13700000057");
        SecuritySettingActivity settings = settings();
        click(settings, R.id.rl_cancel_account);
        // the dialog's cancel button carries the confirmation
        click(dialog().findViewById(R.id.txt_cancel));
        waitForToast("账号已注销");
        assertTrue(follow() instanceof LoginActivity);
        // No users row with the cancelled number remains.
        assertTrue(TestBackend.rows("users").stream().noneMatch(u -> u.get("mobile").getAsString().equals("13700000057")));
    }
}

package com.alribex.RealEstate.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.alribex.RealEstate.AppTestBase;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.app.MyApp;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.ui.main.MainActivity;
import com.alribex.RealEstate.ui.main.fragment.MineFragment;
import com.alribex.RealEstate.ui.start.LoginActivity;

import org.junit.Test;

/** Jobs 5 and 6: log-in by SMS code from the main screen, log-in with WeChat; an expired log-in (1002). */
public class LoginTest extends AppTestBase {

    /** Asks for a code for the mobile and waits for the app to say it was sent. */
    private static void getCode(LoginActivity login, String mobile) {
        type(login, R.id.et_phone, mobile);
        click(login.findViewById(R.id.tv_get_code));
        waitForToast("已发送验证码");
    }

    @Test
    public void codeFromTheServerLogsInAndTheMainScreenShowsTheUser() {
        MainActivity main = open(MainActivity.class, null);
        click(main.findViewById(R.id.ll_mine));
        LoginActivity login = follow(LoginActivity.class);

        getCode(login, "13700000201");
        type(login, R.id.et_code, TestBackend.lastCode("13700000201"));
        click(login.findViewById(R.id.btn_login));
        waitFor(login::isFinishing);
        assertEquals("13700000201", UserManager.getInstance().getMobile());

        click(main.findViewById(R.id.ll_mine));
        TextView name = fragment(main, MineFragment.class).getView().findViewById(R.id.tv_name);
        waitFor(() -> "用户0201".equals(name.getText().toString()));
    }

    @Test
    public void emptyPhoneOrWrongCodeGetsTheMessageAndNoLogIn() {
        LoginActivity login = open(LoginActivity.class, null);
        click(login.findViewById(R.id.btn_login));
        assertEquals("请输入手机号", toast());

        getCode(login, "13700000202");
        type(login, R.id.et_code, "000000".equals(TestBackend.lastCode("13700000202")) ? "111111" : "000000");
        click(login.findViewById(R.id.btn_login));
        waitForToast("验证码错误");
        assertFalse(UserManager.getInstance().isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void anExpiredLogInSendsTheUserBackToLogIn() {
        logIn("13700000203");
        UserManager.getInstance().saveUserToken("expired");
        open(MainActivity.class, null);
        LoginActivity login = follow(LoginActivity.class);
        assertTrue(login.getIntent().getBooleanExtra("isLogout", false));
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void weChatLogInReportsThatWeChatIsMissing() {
        MyApp.getInstance().registerToWX();
        LoginActivity login = open(LoginActivity.class, null);
        click(login.findViewById(R.id.tv_wechat));
        assertEquals("您还没有安装微信", toast());
        assertFalse(UserManager.getInstance().isLogin());
    }
}

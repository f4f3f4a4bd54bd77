package com.alribex.RealEstate.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.TextView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.app.MyApp;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.ui.main.MainActivity;
import com.alribex.RealEstate.ui.main.fragment.MineFragment;
import com.alribex.RealEstate.ui.start.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 5 and 6: log-in by SMS code from the main screen, log-in with WeChat. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /** Before too: a test of another class may have left the user singleton on its app's store. */
    @Before
    @After
    public void close() {
        Screens.closeAll();
    }

    private static void type(LoginActivity login, int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    /** Asks for a code for the mobile and waits for the app to say it was sent. */
    private static void getCode(LoginActivity login, String mobile) {
        type(login, R.id.et_phone, mobile);
        Screens.click(login.findViewById(R.id.tv_get_code));
        Screens.waitFor(() -> "已发送验证码".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void codeFromTheServerLogsInAndTheMainScreenShowsTheUser() {
        MainActivity main = Screens.open(MainActivity.class, null);
        Screens.click(main.findViewById(R.id.ll_mine));
        LoginActivity login = Screens.openNext(main, LoginActivity.class);

        getCode(login, "13700000201");
        type(login, R.id.et_code, TestBackend.lastCode("13700000201"));
        Screens.click(login.findViewById(R.id.btn_login));
        Screens.waitFor(login::isFinishing);
        assertEquals("13700000201", UserManager.getInstance().getMobile());

        Screens.click(main.findViewById(R.id.ll_mine));
        TextView name = Screens.fragment(main, MineFragment.class).getView().findViewById(R.id.tv_name);
        Screens.waitFor(() -> "用户0201".equals(name.getText().toString()));
    }

    @Test
    public void emptyPhoneOrWrongCodeGetsTheMessageAndNoLogIn() {
        LoginActivity login = Screens.open(LoginActivity.class, null);
        Screens.click(login.findViewById(R.id.btn_login));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        getCode(login, "13700000202");
        type(login, R.id.et_code, "000000".equals(TestBackend.lastCode("13700000202")) ? "111111" : "000000");
        Screens.click(login.findViewById(R.id.btn_login));
        Screens.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserManager.getInstance().isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void weChatLogInReportsThatWeChatIsMissing() {
        MyApp.getInstance().registerToWX();
        LoginActivity login = Screens.open(LoginActivity.class, null);
        Screens.click(login.findViewById(R.id.tv_wechat));
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.getInstance().isLogin());
    }
}

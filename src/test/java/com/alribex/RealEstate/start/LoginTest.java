/*
 * Exercises log-in by SMS code and by WeChat against TestBackend, whose lastCode returns the code
 * it sent to a mobile. getCode fills in the phone, asks for a code and waits for the sent toast.
 * The tests then type either that code or one built to differ from it. weChatAnswers plays
 * WeChat's side by pushing a SendAuth answer through the SDK's channel to WXEntryActivity. The
 * first WeChat log-in for a code leads to the mobile-binding screen, and a later one logs straight
 * in.
 */
package com.alribex.RealEstate.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.widget.TextView;

import com.alribex.RealEstate.AppTestBase;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.app.MyApp;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.ui.main.MainActivity;
import com.alribex.RealEstate.ui.main.fragment.MineFragment;
import com.alribex.RealEstate.ui.start.BindMobileActivity;
import com.alribex.RealEstate.ui.start.LoginActivity;
import com.alribex.RealEstate.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 5 and 6: log-in by SMS code from the main screen, log-in with WeChat (WeChat's part done by
 * the test: its answer handed to the app's callback screen); an expired log-in (1002).
 */
public class LoginTest extends AppTestBase {

    /** Asks for a code for the mobile and waits for the app to say it was sent. */
    private static void getCode(LoginActivity login, String mobile) {
        type(login, R.id.et_phone, mobile);
        click(login.findViewById(R.id.tv_get_code));
        // The toast marks the request as done, and callers read lastCode only after it.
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
        // The log-in screen finishing is the sign of success, and the stored mobile then confirms
        // whose log-in it is.
        waitFor(login::isFinishing);
        assertEquals("13700000201", UserManager.getInstance().getMobile());

        click(main.findViewById(R.id.ll_mine));
        TextView name = fragment(main, MineFragment.class).getView().findViewById(R.id.tv_name);
        // The name shown is 用户 followed by the mobile's last four digits, so 13700000201 gives
        // 用户0201.
        waitFor(() -> "用户0201".equals(name.getText().toString()));
    }

    @Test
    public void emptyPhoneOrWrongCodeGetsTheMessageAndNoLogIn() {
        LoginActivity login = open(LoginActivity.class, null);
        // With the phone field empty the button refuses at once with a toast, so the toast is read
        // without waiting.
        click(login.findViewById(R.id.btn_login));
        assertEquals("请输入手机号", toast());

        getCode(login, "13700000202");
        // Picks a code that is sure to differ from the one sent: "111111" if the server sent
        // "000000", and "000000" otherwise.
        type(login, R.id.et_code, "000000".equals(TestBackend.lastCode("13700000202")) ? "111111" : "000000");
        click(login.findViewById(R.id.btn_login));
        waitForToast("验证码错误");
        assertFalse(UserManager.getInstance().isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void anExpiredLogInSendsTheUserBackToLogIn() {
        logIn("13700000203");
        // A token the server does not know stands for an expired log-in. Opening the main screen
        // must then lead to LoginActivity flagged isLogout, with the user logged out.
        UserManager.getInstance().saveUserToken("expired");
        open(MainActivity.class, null);
        LoginActivity login = follow(LoginActivity.class);
        assertTrue(login.getIntent().getBooleanExtra("isLogout", false));
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void weChatLogInReportsThatWeChatIsMissing() {
        // The app registers with the WeChat API before the tap. There is no WeChat app on the test
        // device, so the tap ends in the not-installed toast and no log-in.
        MyApp.getInstance().registerToWX();
        LoginActivity login = open(LoginActivity.class, null);
        click(login.findViewById(R.id.tv_wechat));
        assertEquals("您还没有安装微信", toast());
        assertFalse(UserManager.getInstance().isLogin());
    }

    /**
     * WeChat's part only: its answer to the app's SendAuth request, with the code, sent to the app's
     * callback screen through the SDK's own channel, as WeChat sends it; the screen it starts.
     */
    private static WXEntryActivity weChatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "login";
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        // the mark by which handleIntent knows WeChat's intents
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        // The answer is addressed to the app's own package, and its content names MyApp.WX_APP_ID,
        // so the send lands on the app's callback screen, which follow then picks up.
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=" + MyApp.WX_APP_ID;
        args.bundle = answer;
        // A false result from send fails the test here, before follow waits for the callback
        // screen.
        assertTrue(MMessageActV2.send(app, args));
        return follow(WXEntryActivity.class);
    }

    @Test
    public void firstWeChatLogInBindsAMobileAndTheNextGoesStraightIn() {
        consent();
        MainActivity main = open(MainActivity.class, null);
        click(main, R.id.ll_mine);
        LoginActivity login = follow(LoginActivity.class);

        weChatAnswers("wechat-user-1");
        // A WeChat code the server has not seen leads to binding a mobile first, and no one is
        // logged in until the bind succeeds.
        BindMobileActivity bind = follow(BindMobileActivity.class);
        type(bind, R.id.et_phone, "13700000204");
        click(bind, R.id.tv_get_code);
        waitForToast("已发送验证码");
        String code = TestBackend.lastCode("13700000204");
        type(bind, R.id.et_code, "000000".equals(code) ? "111111" : "000000");
        click(bind, R.id.btn_bind);
        waitForToast("验证码错误");
        assertFalse(UserManager.getInstance().isLogin());

        type(bind, R.id.et_code, code);
        click(bind, R.id.btn_bind);
        waitFor(bind::isFinishing);
        comeBack(login);
        // Once the mobile is bound, the log-in screen that was waiting underneath is finished too.
        assertTrue(login.isFinishing());
        click(main, R.id.ll_mine);
        TextView name = fragment(main, MineFragment.class).getView().findViewById(R.id.tv_name);
        waitFor(() -> "用户0204".equals(name.getText().toString()));

        UserManager.getInstance().clearUserInfo();
        // The same WeChat code, sent again after the user data is cleared, logs in as the bound
        // mobile: the callback screen closes and no other screen starts.
        WXEntryActivity entry = weChatAnswers("wechat-user-1");
        waitFor(entry::isFinishing);
        assertEquals("13700000204", UserManager.getInstance().getMobile());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}

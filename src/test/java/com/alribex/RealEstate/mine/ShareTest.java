package com.alribex.RealEstate.mine;

import android.app.Dialog;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.ui.main.MainActivity;
import com.alribex.RealEstate.ui.mine.InviteActivity;
import com.alribex.RealEstate.ui.mine.ShareActivity;
import com.alribex.RealEstate.ui.mine.dialog.PromoCodeDialog;
import com.alribex.RealEstate.ui.mine.dialog.ShareDialog;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.alribex.RealEstate.mine.MineSupport.*;
import static org.junit.Assert.assertEquals;

/** Job 48: sharing for a viewing coupon and inviting friends (WeChat is not here). */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @After
    public void close() {
        closeAll();
    }

    private static String inviteCode() {
        return TestBackend.rows("users").stream().filter(u -> u.get("mobile").getAsString().equals("13700000048"))
                .findFirst().get().get("invite_code").getAsString();
    }

    @Test
    public void aShareStartsItsCountdownAndTheInviteCodeIsKept() {
        login("13700000048");
        MainActivity main = mineTab();
        ShareActivity share = open(main, R.id.rl_share);
        waitFor(() -> text(share, R.id.tv_money).equals("50元") && text(share, R.id.btn_share).equals("立即分享"));
        click(share, R.id.btn_share);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_wechat_friends));
        waitForToast("您还没有安装微信");
        pause();
        ShareActivity again = open(main, R.id.rl_share);
        waitFor(() -> text(again, R.id.tv_share_tip).equals("已有0位好友助力，还差3位") && text(again, R.id.btn_share).equals("继续分享"));

        InviteActivity invite = open(main, R.id.rl_invite);
        waitFor(() -> text(invite, R.id.tv_discount).equals("每邀请一位新用户得30元看房券"));
        click(invite, R.id.btn_invite);
        waitForToast("您还没有安装微信");
        click(invite, R.id.btn_promo_code);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PromoCodeDialog);
        Dialog code = ShadowDialog.getLatestDialog();
        click(code.findViewById(R.id.btn_save));
        waitForToast("保存图片成功");
        String kept = inviteCode();
        pause();
        click(invite, R.id.btn_promo_code);
        waitFor(() -> ShadowDialog.getLatestDialog() != code);
        assertEquals(kept, inviteCode());
    }
}

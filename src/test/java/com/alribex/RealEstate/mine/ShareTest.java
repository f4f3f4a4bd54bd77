/*
 * Checks the share page before and after a share attempt, and the invite page's promo-code dialog.
 * Without WeChat every share ends in a toast. Reopening the share page still shows the share as
 * started, with a helper count and a continue-sharing button. inviteCode reads the user's
 * invite_code row, so the test can see that opening the promo code twice keeps the same code.
 */
package com.alribex.RealEstate.mine;

import android.app.Dialog;

import com.alribex.RealEstate.AppTestBase;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.ui.main.MainActivity;
import com.alribex.RealEstate.ui.mine.InviteActivity;
import com.alribex.RealEstate.ui.mine.ShareActivity;
import com.alribex.RealEstate.ui.mine.dialog.PromoCodeDialog;
import com.alribex.RealEstate.ui.mine.dialog.ShareDialog;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Sharing for a viewing coupon and inviting friends (WeChat is not here). */
public class ShareTest extends AppTestBase {

    private static String inviteCode() {
        return TestBackend.rows("users").stream().filter(u -> u.get("mobile").getAsString().equals("13700000048"))
                .findFirst().get().get("invite_code").getAsString();
    }

    @Test
    public void aShareStartsItsCountdownAndTheInviteCodeIsKept() {
        logIn("13700000048");
        MainActivity main = mineTab();
        ShareActivity share = follow(main, R.id.rl_share);
        // The page has loaded once it shows the 50元 reward and the share-now button.
        waitFor(() -> text(share, R.id.tv_money).equals("50元") && text(share, R.id.btn_share).equals("立即分享"));
        click(share, R.id.btn_share);
        waitFor(() -> dialog() instanceof ShareDialog);
        click(dialog().findViewById(R.id.ll_wechat_friends));
        waitForToast("您还没有安装微信");
        pause();
        ShareActivity again = follow(main, R.id.rl_share);
        // After the attempt no friends have helped yet, three are still needed, and the button
        // offers to continue sharing.
        waitFor(() -> text(again, R.id.tv_share_tip).equals("已有0位好友助力，还差3位") && text(again, R.id.btn_share).equals("继续分享"));

        InviteActivity invite = follow(main, R.id.rl_invite);
        waitFor(() -> text(invite, R.id.tv_discount).equals("每邀请一位新用户得30元看房券"));
        click(invite, R.id.btn_invite);
        waitForToast("您还没有安装微信");
        pause();
        click(invite, R.id.btn_promo_code);
        waitFor(() -> dialog() instanceof PromoCodeDialog);
        Dialog code = dialog();
        click(code.findViewById(R.id.btn_save));
        waitForToast("保存图片成功");
        String kept = inviteCode();
        click(invite, R.id.btn_promo_code);
        // The second open of the promo code shows a new dialog instance.
        waitFor(() -> dialog() != code);
        // Opening it again does not change the stored invite code.
        assertEquals(kept, inviteCode());
    }
}

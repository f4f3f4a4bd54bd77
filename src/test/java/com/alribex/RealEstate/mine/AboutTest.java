/*
 * Walks from the mine tab's settings into the about screen, the version screen and the help
 * screen. The about screen's phone line and the version screen's update line are waited on because
 * they arrive from the server, while the local current version is asserted at once. Help loads
 * three questions, and tapping the second question's header must reveal its answer row with the
 * expected text.
 */
package com.alribex.RealEstate.mine;

import androidx.recyclerview.widget.RecyclerView;

import com.alribex.RealEstate.AppTestBase;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.mine.setting.AboutUsActivity;
import com.alribex.RealEstate.ui.mine.setting.HelpActivity;
import com.alribex.RealEstate.ui.mine.setting.SecuritySettingActivity;
import com.alribex.RealEstate.ui.mine.setting.VersionInfoActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** About, the version check and the help questions. */
public class AboutTest extends AppTestBase {

    @Test
    public void theVersionCheckReportsTheServersVersionAndHelpAnswersOpen() {
        logIn("13700000055");
        SecuritySettingActivity settings = follow(mineTab(), R.id.iv_set);
        AboutUsActivity about = follow(settings, R.id.rl_about_us);
        waitFor(() -> text(about, R.id.tv_phone).equals("客服电话：4008001234"));
        VersionInfoActivity version = follow(about, R.id.rl_current_version);
        waitFor(() -> text(version, R.id.tv_new_version).equals("已是最新版本：V1.0.0"));
        assertEquals("当前版本：V1.0", text(version, R.id.tv_version));

        // Help is opened from the settings screen again, not from the about screen.
        HelpActivity help = follow(settings, R.id.rl_common_problem);
        RecyclerView questions = help.findViewById(R.id.common_rv);
        waitFor(() -> questions.getAdapter().getItemCount() == 3);
        click(row(questions, 1).findViewById(R.id.rl_question));
        assertEquals(android.view.View.VISIBLE, row(questions, 1).findViewById(R.id.rl_answer).getVisibility());
        assertEquals("未看房的订单可联系客服取消，服务费原路退回。", ((android.widget.TextView) row(questions, 1).findViewById(R.id.tv_answer)).getText().toString());
    }
}

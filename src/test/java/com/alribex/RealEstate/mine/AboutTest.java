package com.alribex.RealEstate.mine;

import androidx.recyclerview.widget.RecyclerView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.ui.mine.setting.AboutUsActivity;
import com.alribex.RealEstate.ui.mine.setting.HelpActivity;
import com.alribex.RealEstate.ui.mine.setting.SecuritySettingActivity;
import com.alribex.RealEstate.ui.mine.setting.VersionInfoActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.alribex.RealEstate.mine.MineSupport.*;
import static org.junit.Assert.assertEquals;

/** Job 51: about, the version check and the help questions. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void theVersionCheckReportsTheServersVersionAndHelpAnswersOpen() {
        login("13700000055");
        SecuritySettingActivity settings = open(mineTab(), R.id.iv_set);
        AboutUsActivity about = open(settings, R.id.rl_about_us);
        waitFor(() -> text(about, R.id.tv_phone).equals("客服电话：4008001234"));
        VersionInfoActivity version = open(about, R.id.rl_current_version);
        waitFor(() -> text(version, R.id.tv_new_version).equals("已是最新版本：V1.0.0"));
        assertEquals("当前版本：V1.0", text(version, R.id.tv_version));

        HelpActivity help = open(settings, R.id.rl_common_problem);
        RecyclerView questions = help.findViewById(R.id.common_rv);
        waitFor(() -> questions.getAdapter().getItemCount() == 3);
        click(row(questions, 1).findViewById(R.id.rl_question));
        assertEquals(android.view.View.VISIBLE, row(questions, 1).findViewById(R.id.rl_answer).getVisibility());
        assertEquals("未看房的订单可联系客服取消，服务费原路退回。", ((android.widget.TextView) row(questions, 1).findViewById(R.id.tv_answer)).getText().toString());
    }
}

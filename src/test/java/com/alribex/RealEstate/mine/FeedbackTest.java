package com.alribex.RealEstate.mine;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.ui.main.MainActivity;
import com.alribex.RealEstate.ui.mine.FeedbackActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

import static com.alribex.RealEstate.mine.MineSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 52: feedback with a photo. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void feedbackWithTextAndAPhotoIsKept() throws IOException {
        login("13700000052");
        MainActivity main = mineTab();
        FeedbackActivity feedback = open(main, R.id.rl_customer_feedback);
        click(row(feedback.findViewById(R.id.rv), 0));
        type(feedback, R.id.et_mobile, "13700000052");
        type(feedback, R.id.et_content, "地图定位不准");
        // the add tile opens the picker; it answers with one photo
        click(row(feedback.findViewById(R.id.rv_img), 0));
        Intent picker = shadowOf(feedback).getNextStartedActivityForResult().intent;
        File photo = File.createTempFile("photo", ".png");
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(photo.toPath(), bytes);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(photo.getPath(), 0L, PictureConfig.TYPE_IMAGE, "image/png"));
        shadowOf(feedback).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        pause();
        click(feedback, R.id.btn_confirm);
        waitForToast("提交成功");

        JsonObject kept = TestBackend.rows("feedbacks").stream().filter(r -> r.get("mobile").getAsString().equals("13700000052")).findFirst().get();
        assertEquals("地图定位不准", kept.get("content").getAsString());
        String img = kept.get("img").getAsString();
        assertArrayEquals(bytes, new URL(System.getProperty("api.uri") + img).openStream().readAllBytes());
    }
}

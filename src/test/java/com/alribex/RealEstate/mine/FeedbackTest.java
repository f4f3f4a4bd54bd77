/*
 * Submits feedback with a type, a mobile, a text and one picked photo. It then checks the stored
 * row and that the server returns exactly the picked bytes.
 */
package com.alribex.RealEstate.mine;

import com.alribex.RealEstate.AppTestBase;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.ui.main.MainActivity;
import com.alribex.RealEstate.ui.mine.FeedbackActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.IOException;
import java.net.URL;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** Feedback with a photo. */
public class FeedbackTest extends AppTestBase {

    @Test
    public void feedbackWithTextAndAPhotoIsKept() throws IOException {
        logIn("13700000052");
        MainActivity main = mineTab();
        FeedbackActivity feedback = follow(main, R.id.rl_customer_feedback);
        // Chooses the first feedback type.
        click(row(feedback.findViewById(R.id.rv), 0));
        type(feedback, R.id.et_mobile, "13700000052");
        type(feedback, R.id.et_content, "地图定位不准");
        // the add tile opens the picker; it answers with one photo
        click(row(feedback.findViewById(R.id.rv_img), 0));
        // The photo's bytes are kept to compare with what the server serves back.
        byte[] bytes = pickPhoto(feedback);
        pause();
        click(feedback, R.id.btn_confirm);
        waitForToast("提交成功");

        JsonObject kept = TestBackend.rows("feedbacks").stream().filter(r -> r.get("mobile").getAsString().equals("13700000052")).findFirst().get();
        assertEquals("地图定位不准", kept.get("content").getAsString());
        String img = kept.get("img").getAsString();
        // The stored img path is resolved against the api.uri system property, and the bytes read
        // back must equal the picked photo's.
        assertArrayEquals(bytes, new URL(System.getProperty("api.uri") + img).openStream().readAllBytes());
    }
}

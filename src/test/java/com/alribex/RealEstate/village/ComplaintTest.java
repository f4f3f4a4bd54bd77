/*
 * Covers two kinds of complaint and checks the rows the backend keeps for each. In the first test
 * a second new user reports another user's post from its detail screen. The same user then
 * complains about a commissioner shown on a shared post's detail. The second test checks that a
 * photo added and then removed from the report is not stored with it. Each time, newUser is called
 * twice, so the reporter is a different user from the poster. The id of that second user is what
 * "user_id" must match.
 */
package com.alribex.RealEstate.village;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.ui.mine.ComplaintCommissionerActivity;
import com.alribex.RealEstate.ui.mine.VillageComplaintActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

/** Complaints about a post (from its detail) and about a commissioner (from the commissioner's card) are kept. */
public class ComplaintTest extends VillageTestBase {

    @Test
    public void complaintsAboutAPostAndACommissionerAreKept() {
        newUser();
        String id = release("WholeRent", "水围整租被举报");
        String me = newUser();
        View detail = RentDetailTest.detail(id, "1").getWindow().getDecorView();
        waitFor("the post", () -> texts(detail).contains("水围整租被举报"));
        click(detail, R.id.tv_report);
        VillageComplaintActivity report = follow(VillageComplaintActivity.class);
        RecyclerView reasons = report.findViewById(R.id.rv);
        // The reasons are loaded from the server; the first row can be clicked only once some have
        // arrived.
        waitFor("the reasons", () -> reasons.getAdapter().getItemCount() > 0);
        clickRow(reasons, 0);
        ((TextView) report.findViewById(R.id.et_content)).setText("房子已经租出去了");
        ((TextView) report.findViewById(R.id.et_mobile)).setText("13712345678");
        pause();
        click(report.getWindow().getDecorView(), R.id.btn_confirm);
        waitFor("the complaint kept", () -> TestBackend.row("village_complaints", "type_id", id) != null);
        // The first reason row is stored as the complaint's "style_content", and the reporter as
        // its "user_id".
        JsonObject kept = TestBackend.row("village_complaints", "type_id", id);
        assertEquals(me, kept.get("user_id").getAsString());
        assertEquals("虚假房源", kept.get("style_content").getAsString());

        // Opens the backend's post "2", whose area has commissioners to show.
        View shared = RentDetailTest.detail("2", "2").getWindow().getDecorView();
        waitFor("the commissioners of 岗厦", () -> shared.findViewById(R.id.ll_show_people).getVisibility() == View.VISIBLE);
        // Clicks the avatar inside the first row, not the row itself, which opens the
        // commissioner's card dialog.
        clickRow(shared.findViewById(R.id.rv_show_people), 0, R.id.cv_avatar);
        View card = dialog().getWindow().getDecorView();
        waitFor("the commissioner's card", () -> texts(card).contains("李顾问"));
        click(card, R.id.tv_complaint);
        ComplaintCommissionerActivity complaint = follow(ComplaintCommissionerActivity.class);
        clickRow(complaint.findViewById(R.id.rv), 0);
        ((TextView) complaint.findViewById(R.id.et_content)).setText("约好看房没有来");
        pause();
        click(complaint.getWindow().getDecorView(), R.id.btn_confirm);
        waitFor("the complaint kept", () -> TestBackend.row("attendant_complaints", "user_id", me) != null);
        // The complaint names the commissioner through "auser_id", here "2".
        assertEquals("2", TestBackend.row("attendant_complaints", "user_id", me).get("auser_id").getAsString());
    }

    @Test
    public void aPhotoTakenOffAgainIsNotSentWithTheReport() {
        newUser();
        String id = release("WholeRent", "水围整租被举报");
        newUser();
        View detail = RentDetailTest.detail(id, "1").getWindow().getDecorView();
        waitFor("the post", () -> texts(detail).contains("水围整租被举报"));
        click(detail, R.id.tv_report);
        VillageComplaintActivity report = follow(VillageComplaintActivity.class);
        RecyclerView reasons = report.findViewById(R.id.rv);
        waitFor("the reasons", () -> reasons.getAdapter().getItemCount() > 0);
        clickRow(reasons, 0);
        ((TextView) report.findViewById(R.id.et_content)).setText("房子已经租出去了");
        ((TextView) report.findViewById(R.id.et_mobile)).setText("13712345678");
        // a photo picked, then taken off by its close icon: only the add tile is left
        RecyclerView photos = report.findViewById(R.id.rv_img);
        // Row 0 starts as the add tile; clicking it begins picking, and pickPhoto supplies the
        // picture.
        click(row(photos, 0));
        pickPhoto(report);
        // Two rows means the picked photo plus the add tile.
        waitFor("the photo", () -> photos.getAdapter().getItemCount() == 2);
        // The photo now sits in row 0, so its close icon is clicked there, leaving only the add
        // tile.
        clickRow(photos, 0, R.id.img_delete);
        waitFor("the photo off", () -> photos.getAdapter().getItemCount() == 1);
        pause();
        click(report.getWindow().getDecorView(), R.id.btn_confirm);
        waitFor("the complaint kept", () -> TestBackend.row("village_complaints", "type_id", id) != null);
        // An empty "img" means the removed photo's path was not sent.
        assertEquals("", TestBackend.row("village_complaints", "type_id", id).get("img").getAsString());
    }
}

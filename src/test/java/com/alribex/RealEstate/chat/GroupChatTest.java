/*
 * Runs two group-chat flows end to end against the backend and the chat server the base class
 * starts. The first test seeds a listing's group as the agent: it creates the group through the
 * backend, then sends a text from a Peer socket. It then turns the owner's talk option on and only
 * afterwards opens the listing detail, so the talk button is shown. Tapping that button leads into
 * the group, where the title count, the seeded text, an album photo and the member roles are
 * checked. The second test creates a group with the customer's own token, enters it from the
 * session list and renames it on the remark screen.
 */
package com.alribex.RealEstate.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.ui.home.chat.AddRemarksActivity;
import com.alribex.RealEstate.ui.home.chat.ChatGroupActivity;
import com.alribex.RealEstate.ui.home.chat.ChatListActivity;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandHouseDetailNewActivity;
import com.fenretra.im_lib.CarpImService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The group chat about a listing shows its members (agent, owner, the customer) and what was said in it, a photo of the album is sent in it; its remark names it. */
public class GroupChatTest extends ChatTestBase {

    @Test
    public void theListingsGroupShowsItsMembersAndMessagesAndAnAlbumPhotoSentInIt() throws Exception {
        logIn("13700000022");
        String agentToken = TestBackend.login("13800000001");
        // The group's number is read from chat_id in the create reply, and the Peer passes it to
        // say so that the text lands in this group.
        String chatNo = TestBackend.call("chat/createGroupChat", "{\"type\":\"1\",\"id\":\"1\"}", agentToken).getAsJsonObject().get("chat_id").getAsString();
        Peer agent = new Peer(agentToken);
        agent.say(chatNo, "TEXT", "欢迎咨询阳光花园", "", "");
        // The agent's own sendChat frame with this content shows that the server took the message
        // before the socket closes.
        waitFor(() -> agent.got("sendChat", "欢迎咨询阳光花园"));
        agent.close();

        // the owner has turned 和我谈 on for the listing
        TestBackend.call("Offer/isTalkToMe", "{\"type\":\"1\",\"id\":\"1\",\"is\":\"1\"}", TestBackend.login("13900000003"));

        SecondHandHouseDetailNewActivity detail = open(SecondHandHouseDetailNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SecondHandHouseDetailNewActivity.class).putExtra("id", "1"));
        waitFor(() -> texts(detail.findViewById(android.R.id.content)).contains("阳光花园"));
        waitFor(() -> detail.findViewById(R.id.ll_talk_to_the_owner).getVisibility() == android.view.View.VISIBLE);
        pause();
        tap(detail.findViewById(R.id.ll_talk_to_the_owner));
        ChatGroupActivity group = follow();
        startService(CarpImService.class);

        TextView title = group.findViewById(R.id.tv_title);
        // The "(3)" suffix counts the three members whose names and roles are checked at the end.
        waitFor(() -> title.getText().toString().equals("阳光花园(3)"));
        waitFor(() -> texts(group.findViewById(R.id.rv)).contains("欢迎咨询阳光花园"));
        sendAlbumPhoto(group);
        // Tapping the title opens the member panel, whose rv_group list carries each name with a
        // role tag.
        click(group, R.id.ll_title);
        String members = texts(group.findViewById(R.id.rv_group));
        assertTrue(members, members.contains("张经理") && members.contains("【业务员】") && members.contains("王先生") && members.contains("【业主】"));
    }

    @Test
    public void aRemarkRenamesTheGroupForItsAuthorAndAnEmptyOneIsRefused() {
        String token = logIn("13700000028").get("token").getAsString();
        TestBackend.call("chat/createGroupChat", "{\"type\":\"2\",\"id\":\"100001\"}", token);
        ChatListActivity list = open(ChatListActivity.class, null);
        RecyclerView sessions = list.findViewById(R.id.rv);
        // The trailing newline requires the name to end a line of the list's text, not merely to
        // occur inside a longer one.
        waitFor(() -> texts(sessions).contains("阳光花园\n"));
        clickRow(sessions, 0, R.id.rl_content);
        ChatGroupActivity group = follow();
        TextView title = group.findViewById(R.id.tv_title);
        waitFor(() -> title.getText().toString().equals("阳光花园(3)"));

        click(group, R.id.ll_title);
        click(group, R.id.tv_remark);
        AddRemarksActivity remarks = follow();
        // Completing with the remark field still empty must bring up the refusal toast instead of
        // saving.
        click(remarks, R.id.btn_complete);
        assertEquals("请填写备注名", toast());
        ((EditText) remarks.findViewById(R.id.et_remark)).setText("看房群");
        click(remarks, R.id.btn_complete);
        waitFor(remarks::isFinishing);
        // The rename keeps the member-count suffix, so the title becomes the remark plus "(3)".
        assertEquals("看房群(3)", title.getText().toString());

        group.finish();
        // The session list, shown again, must carry the remark too, so the rename reaches beyond
        // the open group screen.
        comeBack(list);
        waitFor(() -> texts(sessions).contains("看房群\n"));
    }
}

/*
 * Exercises media in a listing's banner and in a one-to-one chat, where Robolectric decodes
 * nothing. Playback is faked by registering each address with ShadowMediaPlayer before the app
 * asks for it (playable). It is checked by reading the data source of the video manager's player
 * (playing). Voice playback is caught by a create listener that records each MediaPlayer as it is
 * made. Chat media are first uploaded to the backend over multipart HTTP and then sent from a Peer
 * socket, so the app meets them as ordinary incoming messages.
 */
package com.alribex.RealEstate.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.TestBackend;
import com.alribex.RealEstate.media.VideoPlayerActivity;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.home.banner.ChangeBanner;
import com.alribex.RealEstate.ui.home.banner.adapter.MediaVideoBannerAdapter;
import com.alribex.RealEstate.ui.home.chat.ChatActivity;
import com.alribex.RealEstate.ui.home.chat.ChatListActivity;
import com.alribex.RealEstate.ui.home.chat.SinglePicActivity;
import com.alribex.RealEstate.ui.home.second_hand.SecondHandHouseDetailNewActivity;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureExternalPreviewActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** The detail screens' banner: a house's video and pictures, playing a video or a voice message, previewing a picture. */
public class MediaTest extends ChatTestBase {

    @After
    @Override
    public void close() {
        super.close();
        // The video manager is reached through a static instance, so its player outlives the
        // test's activities; releasing all videos here keeps playing() in a later test from
        // finding an earlier source.
        GSYVideoManager.releaseAllVideos();
    }

    /** The media player can play the address (as a real one would play the served file). */
    private static String playable(String url) {
        // The info gives a duration of 10000 ms and a preparation delay of 0 ms; without an entry
        // for the source, the shadow player has nothing to prepare.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(10000, 0));
        return url;
    }

    private static String playing() {
        // The manager's player exists only once playback has begun, which happens after the screen
        // has loaded, so it is polled rather than read at once.
        waitFor(() -> GSYVideoManager.instance().getMediaPlayer() != null);
        return shadowOf(GSYVideoManager.instance().getMediaPlayer()).getDataSource().toString();
    }

    @Test
    public void aHousesBannerShowsItsVideoAndPicturesAndOpensAPicture() {
        logIn("13700000057");
        String video = playable(UrlConstants.API_URI + "video/s1.mp4");
        SecondHandHouseDetailNewActivity detail = open(SecondHandHouseDetailNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SecondHandHouseDetailNewActivity.class).putExtra("id", "1"));
        ChangeBanner banner = detail.findViewById(R.id.banner);
        waitFor(() -> banner.getAdapter() != null);
        MediaVideoBannerAdapter adapter = (MediaVideoBannerAdapter) banner.getAdapter();
        // There are two real entries: entry 0 has type 2 and is the video, and entry 1 has type 1
        // and carries the picture's address.
        assertEquals(2, adapter.getRealCount());
        assertEquals(2, adapter.getData(0).getType());
        assertEquals(1, adapter.getData(1).getType());
        assertEquals(UrlConstants.API_URI + "img/s1.jpg", adapter.getData(1).getUrl());
        // it opens on the video, which plays after a moment
        assertEquals(1, banner.getCurrentItem());
        assertEquals(DataSource.toDataSource(video).toString(), playing());

        click(detail, R.id.tv_img);
        assertEquals(2, banner.getCurrentItem());
        // "1/1" counts only the pictures, one of one; the video entry is left out of the count.
        assertEquals("1/1", ((TextView) detail.findViewById(R.id.tv_img_num)).getText().toString());
        texts(banner);
        // The pager's first child is the RecyclerView inside ViewPager2, and its holder at
        // position 2 is the picture page.
        click(((RecyclerView) banner.getViewPager2().getChildAt(0)).findViewHolderForAdapterPosition(2).itemView);
        Intent preview = shadowOf(detail).getNextStartedActivity();
        assertEquals(PictureExternalPreviewActivity.class.getName(), preview.getComponent().getClassName());
        List<LocalMedia> pictures = preview.getParcelableArrayListExtra(PictureConfig.EXTRA_SELECT_LIST);
        // The picture at the preview's start position is checked with startsWith, so anything
        // after the address in its path is accepted.
        assertTrue(pictures.get(preview.getIntExtra(PictureConfig.EXTRA_POSITION, -1)).getPath().startsWith(UrlConstants.API_URI + "img/s1.jpg"));
    }

    @Test
    public void aChatsVoiceAndVideoPlayAtTheirAddressesAndItsPictureOpensInThePreview() throws Exception {
        String token = logIn("13700000058").get("token").getAsString();
        // The one-to-one chat with user 1 gives the chat number the agent's messages are sent to.
        String chatNo = TestBackend.call("chat/createChat", "{\"to_user_id\":\"1\"}", token).getAsJsonObject().get("chat_id").getAsString();
        Peer agent = new Peer(TestBackend.login("13800000001"));
        // the agent's phone uploads the tour it filmed, a photo of the room and a word it said, then sends them
        String tour = upload("tour.mp4", new byte[]{0, 0, 0, 8, 'f', 't', 'y', 'p'});
        String room = upload("room.jpg", Files.readAllBytes(Paths.get("stubs/standin/backend/img/r1.jpg")));
        // "#!AMR\n" is the AMR file header alone, with no audio after it.
        String word = upload("word.amr", "#!AMR\n".getBytes(StandardCharsets.US_ASCII));
        // Each say passes the backend path from upload as the uri, and data carries seconds: 3 for
        // the voice, 12 for the video and none for the image.
        agent.say(chatNo, "MIC", "", word, "3");
        agent.say(chatNo, "VIDEO", "", tour, "12");
        agent.say(chatNo, "IMAGES", "", room, "");
        // The login reply plus one reply for each of the three sends makes at least four frames;
        // waiting for them before closing lets every send be answered.
        waitFor(() -> agent.got("sendChat", null) && agent.frames.size() >= 4);
        agent.close();
        // Players receive the full address, the API root followed by the uploaded path, so that
        // full address is what gets registered.
        String video = playable(UrlConstants.API_URI + tour);
        String voice = playable(UrlConstants.API_URI + word);
        List<MediaPlayer> players = new ArrayList<>();
        // Players are recorded in the order they are created, so the voice tap's player can later
        // be taken as the last one.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // the frame that the phone's media retriever reads from the video when asked for any (-1; Robolectric's has no decoder)
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource("MediaDataSource"), -1,
                Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));

        ChatListActivity list = open(ChatListActivity.class, null);
        RecyclerView sessions = list.findViewById(R.id.rv);
        waitFor(() -> texts(sessions).contains("张经理\n"));
        clickRow(sessions, 0, R.id.rl_content);
        ChatActivity chat = follow();
        RecyclerView messages = chat.findViewById(R.id.rv);
        // There is one row for each of the three messages sent.
        waitFor(() -> messages.getAdapter().getItemCount() == 3 && texts(messages) != null);
        // the video's first frame and the photo show in their rows, each sized to its picture (landscape, square)
        ImageView frame = viewOfARow(messages, R.id.video_iv);
        ImageView photo = viewOfARow(messages, R.id.iv_pic);
        waitFor(() -> frame.getDrawable() != null && photo.getDrawable() != null && texts(messages) != null);
        // The 64×48 landscape frame gets a 190×130 box, while the square photo gets 130×130: both
        // share the 130 height, and the width follows the picture's shape.
        assertEquals(190, frame.getWidth());
        assertEquals(130, frame.getHeight());
        assertEquals(130, photo.getWidth());
        assertEquals(130, photo.getHeight());

        // a tap on the voice bubble plays the word and takes away its unread dot
        View unread = viewOfARow(messages, R.id.v_cirlce);
        assertEquals(View.VISIBLE, unread.getVisibility());
        tap(viewOfARow(messages, R.id.bubble));
        assertEquals(View.GONE, unread.getVisibility());
        // The last player in the list is the one the bubble tap created.
        ShadowMediaPlayer heard = shadowOf(players.get(players.size() - 1));
        assertEquals(DataSource.toDataSource(voice).toString(), heard.getDataSource().toString());
        assertEquals(ShadowMediaPlayer.State.STARTED, heard.getState());
        // The 3 seconds sent as the voice's data show next to it, followed by a double quote.
        assertTrue(texts(messages).contains("3\"\n")); // its seconds show by it (and the list is laid out whole again)

        tap(messages, R.id.video_iv);
        VideoPlayerActivity player = follow();
        // The video screen receives the full address as its url extra and plays exactly that
        // address.
        assertEquals(video, player.getIntent().getStringExtra("url"));
        assertEquals(DataSource.toDataSource(video).toString(), playing());

        tap(messages, R.id.iv_pic);
        SinglePicActivity picture = follow();
        ViewPager pager = picture.findViewById(R.id.viewPager);
        // A single picture gives the pager exactly one page.
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(View.VISIBLE, picture.findViewById(R.id.linear_img).getVisibility());
    }

    /** Taps the view of the message row that has it. */
    private static void tap(RecyclerView messages, int id) {
        click(viewOfARow(messages, id));
    }

    /** The view of the message row that has it. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T viewOfARow(RecyclerView messages, int id) {
        // Only the rows currently laid out as children are searched, and the first row holding the
        // id wins.
        for (int i = 0; i < messages.getChildCount(); i++) {
            View view = messages.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        // Reaching this point means no laid-out row holds the id, which fails the test.
        throw new AssertionError("no row with the view");
    }

    /** Uploads a file as a phone does; its path on the backend. */
    private static String upload(String name, byte[] content) throws IOException {
        // The body is built by hand as a single multipart part with the boundary "part": the
        // opening delimiter with the part headers, a blank line, the raw bytes, then the closing
        // delimiter.
        HttpURLConnection http = (HttpURLConnection) new URL(UrlConstants.API_URI + "upload/file").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "multipart/form-data; boundary=part");
        try (OutputStream out = http.getOutputStream()) {
            out.write(("--part\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + name + "\"\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(content);
            out.write("\r\n--part--\r\n".getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getInputStream()) {
            // The reply's data field is the stored path, which callers add to API_URI to form a
            // full address.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("data").getAsString();
        }
    }
}

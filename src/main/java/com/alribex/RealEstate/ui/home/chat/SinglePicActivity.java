/*
 * Shows chat images full screen in one of two modes chosen by the type extra: an emoji image in a
 * single PhotoView, or a swipeable gallery. For the gallery, createView gathers image URLs either
 * from the ChatMsg list in the intent or from ChatMsgDao for the given room, then reverses them.
 * initImage then builds one PhotoView per URL and finds the start page, and initAdapter hands both
 * lists to MyPagerAdapter and opens on that page. In both modes, tapping the image closes the
 * screen.
 */
package com.alribex.RealEstate.ui.home.chat;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.chat.adapter.MyPagerAdapter;
import com.alribex.RealEstate.ui.home.chat.adapter.PhotoViewPager;
import com.fenretra.im_lib.box.chat_msg.ChatMsg;
import com.fenretra.im_lib.box.chat_msg.ChatMsgDao;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SinglePicActivity extends BaseMvpActivity {

    private PhotoViewPager viewPager;
    private MyPagerAdapter mAdapter;
    private static final String PIC_URL = "pic_url";
    private String uri;
    private static final String PIC_TYPE = "pic_type";
    private String picType;
    private static final String CHAT_ROM = "chat_rom";
    private int chatRoom;
    /**
     * Static, so one list is shared by every instance of this activity; the gallery branch clears
     * it before refilling it.
     */
    private static List<String> imgPathList = new ArrayList<>();
    /**
     * Holds the PhotoViews built in initImage, in the same order as imgPathList, so the pager
     * adapter can pick a view by page index.
     */
    private List<PhotoView> imgList = new ArrayList<>();
    /**
     * Page the pager opens on; it stays 0 when no URL matches the requested one.
     */
    private int position = 0;
    private LinearLayout mLinearLayout;
    private PhotoView pv;
    private static final String EMOIMAGE = "EMOIMAGE";
    @Override
    protected void loadData() {

    }

    @Override
    protected boolean isSupportLightImmerse() {
        return false;
    }

    /**
     * Opens the viewer. A chat_rom of 0 makes the gallery use the image list passed here under the
     * "Date" key; any other value makes it query that room's images and ignore the list.
     */
    public static void startPreviewPic(Context mContext, String pic_url,String type,int chat_rom,ArrayList<ChatMsg> image) {
        Intent intent = new Intent(mContext, SinglePicActivity.class);
        intent.putExtra(PIC_URL, pic_url);
        intent.putExtra(PIC_TYPE, type);
        intent.putExtra(CHAT_ROM, chat_rom);
        intent.putExtra("Date", image);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Window features only take effect if requested before the content view is set, so they
        // are applied here, before the layout id is returned.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_single_pic;
    }

    @Override
    protected void createView() {
        mLinearLayout = findViewById(R.id.linear_img);
        viewPager = findViewById(R.id.viewPager);
        pv = findViewById(R.id.emoji);
        uri = getIntent().getStringExtra(PIC_URL);
        picType = getIntent().getStringExtra(PIC_TYPE);
        chatRoom = getIntent().getIntExtra(CHAT_ROM,0);
        if(picType.equals(EMOIMAGE)){
            mLinearLayout.setVisibility(View.GONE);
            pv.setVisibility(View.VISIBLE);
            // Only the emoji branch puts the server prefix on uri; in the gallery branch uri stays
            // as passed and is used only as a substring to find the start page.
            uri = UrlConstants.API_URI+uri;
            RequestOptions options = new RequestOptions();
            Glide.with(this)
                    .load(uri)
                    .apply(options)
                    .into(pv);
            pv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }else {
            mLinearLayout.setVisibility(View.VISIBLE);
            pv.setVisibility(View.GONE);
            imgPathList.clear();
            if(chatRoom==0){
                // No chat room: take the images from the messages passed in
                List<ChatMsg> list = (List<ChatMsg>) getIntent().getSerializableExtra("Date");
                for (ChatMsg chatMsg : list) {
                    // Only messages of type "IMAGES" become gallery pages; other messages in the
                    // passed list are skipped.
                    if(chatMsg.getType().equals("IMAGES")){
                        imgPathList.add(UrlConstants.API_URI+chatMsg.getUri());

                    }
                }
            }else {
                List<ChatMsg> allImage = ChatMsgDao.findAllImage(chatRoom, "IMAGES");
                for (ChatMsg chatMsg : allImage) {
                    imgPathList.add(UrlConstants.API_URI+chatMsg.getUri());
                }
            }
            // The reversal runs after either source has filled the list, so it flips whatever
            // order they arrived in: for [A, B, C] the pager shows C at index 0.
            Collections.reverse(imgPathList);
            initImage();
            initAdapter();
        }

    }

    private void initImage() {
        if (imgPathList != null && imgPathList.size() > 0) {
            for (int i = 0; i < imgPathList.size(); i++) {
                PhotoView photoView = new PhotoView(getApplicationContext());
                RequestOptions options = new RequestOptions();
                Glide.with(this)
                        .load(imgPathList.get(i))
                        .apply(options)
                        .into(photoView);
                imgList.add(photoView);
            }
            for (int i = 0; i < imgPathList.size(); i++) {
                // The match is a substring test because list entries carry the API_URI prefix and
                // uri does not. For example, uri "x/1.jpg" matches API_URI + "x/1.jpg", and the
                // first match wins.
                if (imgPathList.get(i).contains(uri)) {
                    position = i;
                    break;
                }
            }
        }
    }

    private void initAdapter() {
        mAdapter = new MyPagerAdapter(this, imgPathList, imgList);
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onLoadFail(String error) {

    }
}

package com.alribex.RealEstate.ui.home.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.home.chat.entity.MsgChatListEntity;
import com.alribex.RealEstate.utils.DateUtils;
import com.alribex.RealEstate.utils.LogUtil;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.sellano.common_sdk.image.ImageLoader;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * 消息
 */
public class MessageAdapter extends BaseQuickAdapter<MsgChatListEntity, BaseViewHolder> {
    /**
     * Conversation list rows with an unread badge and swipe-to-delete.
     */
    private Context mContext;

    public boolean isOpen() {
        return mOpen;
    }

    /**
     * One flag for all rows, holding whatever the most recently reporting swipe menu said.
     */
    public boolean mOpen = false;
    private List<Integer> list = new ArrayList<>();
    public MessageAdapter(List<MsgChatListEntity> list, Context context) {
        super(R.layout.contacts_message_item, list);
        mContext = context;
    }

    public List<Integer> getList() {
        return list;
    }

    @Override
    protected void convert(final BaseViewHolder helper, MsgChatListEntity item) {
        helper.addOnClickListener(R.id.rl_content);
        // Rows bound before setOnTouchListener is called keep the earlier listener.
        helper.getView(R.id.rl_content).setOnTouchListener(mOnTouchListener);
        helper.setText(R.id.tv_name, item.getNickname());
        helper.setText(R.id.tv_content, item.getContent());
        try {
            // create_time is converted with toNian and then parsed as "yyyy-MM-dd HH:mm". On a
            // parse failure the time view is left as it was.
            String s = DateUtils.showTimeText(DateUtils.getDate(DateUtils.toNian(item.getCreate_time()), "yyyy-MM-dd HH:mm"), mContext);
            helper.setText(R.id.tv_time, s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The badge is hidden when the count is empty or "0".
        if (TextUtils.isEmpty(item.getUndo_num()) || item.getUndo_num().equals("0")) {
            helper.setGone(R.id.tv_num, false);
        } else {
            helper.setGone(R.id.tv_num, true);
        }
        // Writes "0" back into the item so parseInt below never gets an empty string.
        if (TextUtils.isEmpty(item.getUndo_num()))
            item.setUndo_num("0");
        // Counts above 99 show "99+" on the wider background. For example, 150 gives "99+" and 99
        // gives "99".
        if (Integer.parseInt(item.getUndo_num()) > 99) {
            helper.getView(R.id.tv_num).setBackground(mContext.getDrawable(R.drawable.shape_red_long_num));
            helper.setText(R.id.tv_num, "99+");
        } else {
            helper.setText(R.id.tv_num, item.getUndo_num());
            helper.getView(R.id.tv_num).setBackground(mContext.getDrawable(R.drawable.shape_red_circle));
        }
        try {
            View avatar = helper.getView(R.id.civ_avatar);
            // Type "1" always uses the fixed group avatar instead of item.getAvatar().
            if ("1".equals(item.getType()))
                ImageLoader.loadImageError(mContext, UrlConstants.API_URI + "default_group_avatar.png", R.drawable.def_avatar, (ImageView) helper.getView(R.id.civ_avatar));
            else
                ImageLoader.loadImageError(mContext, UrlConstants.API_URI + item.getAvatar(), R.drawable.def_avatar, (ImageView) helper.getView(R.id.civ_avatar));
            if (!TextUtils.isEmpty(item.getChat_id())) {
                avatar.setTag(item.getChat_id());
            } else {
                avatar.setTag(R.drawable.def_avatar);
            }
            if (avatar.getTag().equals(item.getChat_id())) {
                avatar.setTag(null);
                if ("1".equals(item.getType()))
                    ImageLoader.loadImageError(mContext, UrlConstants.API_URI + "default_group_avatar.png", R.drawable.def_avatar, (ImageView) helper.getView(R.id.civ_avatar));
                else
                    ImageLoader.loadImage(mContext, UrlConstants.API_URI + item.getAvatar(), (ImageView) helper.getView(R.id.civ_avatar));

            }
            // Clicks on the row body and on the delete button go to the adapter's child click
            // listener.
            helper.addOnClickListener(R.id.rl_content).addOnClickListener(R.id.btnDelete);
            //侧滑删除监听
            SwipeMenuLayout swipeLayout = helper.getView(R.id.swipeMenu);
            swipeLayout.setOpenListener(new SwipeMenuLayout.OpenListener() {
                @Override
                public void isOpen(boolean open) {
                    mOpen = open;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("MessageAdapter Exception: " + e.getMessage());
        }
    }

    private View.OnTouchListener mOnTouchListener;

    public void setOnTouchListener(View.OnTouchListener onTouchListener) {
        mOnTouchListener = onTouchListener;
    }
}

/*
 * Grid of icon-and-label entries shown under the chat input. Callers register each entry with
 * registerMenuItem and then call init. init installs an adapter that reads the shared item list,
 * so registration order is display order. A tap on a cell calls that entry's own listener with its
 * item id.
 */
package com.alribex.RealEstate.ui.home.chat.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alribex.RealEstate.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天输入框下的扩展菜单（相册、拍摄...），每行四个
 */
public class ChatExtendMenu extends GridView {

    /**
     * The adapter reads this list directly, not a copy.
     */
    private final List<MenuItem> items = new ArrayList<>();

    public ChatExtendMenu(Context context) {
        super(context);
        // Four columns: six items give one row of four and one row of two. Only this constructor
        // sets the count.
        setNumColumns(4);
    }

    public interface ChatExtendMenuItemClickListener {
        void onClick(int itemId, View view);
    }

    /**
     * name and image are resource ids, not text or bitmaps.
     */
    private static class MenuItem {
        int name;
        int image;
        int id;
        ChatExtendMenuItemClickListener listener;
    }

    /**
     * @param nameRes  名称
     * @param drawable 图标
     * @param itemId   点击时回传的 id
     */
    public void registerMenuItem(int nameRes, int drawable, int itemId, ChatExtendMenuItemClickListener listener) {
        MenuItem item = new MenuItem();
        item.name = nameRes;
        item.image = drawable;
        item.id = itemId;
        item.listener = listener;
        items.add(item);
    }

    public void init() {
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                // The grid's item id is the caller's itemId, not the position.
                return items.get(position).id;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled cell is reused, so its icon, label and click listener are all reset
                // below for the new position.
                View view = convertView != null ? convertView
                        : LayoutInflater.from(getContext()).inflate(R.layout.item_chat_extend_menu, parent, false);
                MenuItem item = items.get(position);
                ((ImageView) view.findViewById(R.id.iv_menu)).setImageResource(item.image);
                ((TextView) view.findViewById(R.id.tv_menu)).setText(item.name);
                // Clicks are handled on the cell itself, and an entry with a null listener does
                // nothing when tapped.
                view.setOnClickListener(v -> {
                    if (item.listener != null) {
                        item.listener.onClick(item.id, v);
                    }
                });
                return view;
            }
        });
    }
}

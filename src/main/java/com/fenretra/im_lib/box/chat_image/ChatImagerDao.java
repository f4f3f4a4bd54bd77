/*
 * Stores and looks up image records per chat room in an ObjectBox box. The store and box are
 * static fields, so all instances share them. init() must run before any other method, because
 * until then box is null and each call fails with a NullPointerException.
 */
package com.fenretra.im_lib.box.chat_image;

import com.fenretra.im_lib.HheClient;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.util.List;

/**
 * Shared static fields are set by init() and reused by every method of every instance.
 */
public class ChatImagerDao {
    private static BoxStore boxStore;
    private static Box<ChatImager> box;

    /**
     * 初始化
     */
    public void init() {
        boxStore = HheClient.getInstance().getBoxStore();
        box = boxStore.boxFor(ChatImager.class);
    }

    /**
     * 增加
     *
     * @param chatImager
     */
    public void addImage(ChatImager chatImager) {
        box.put(chatImager);
    }

    /**
     * 查找某个聊天室下面所有的图片
     *
     * @param chat_no
     * @return
     */
    public List<ChatImager> findImagerPath(String chat_no) {
        // Returns every image of the room sorted ascending by time. Because time is a String
        // property, the order is lexical, not numeric.
        return box.query().equal(ChatImager_.chatNo, chat_no).order(ChatImager_.time).build().find();
    }

    /**
     * 判断某个聊天室图片是否存在
     *
     * @param chat_no
     * @param path
     * @return
     */
    public boolean queryPaht(String chat_no, String path) {
        // Loads all images of the room and compares paths in Java. It returns true on the first
        // equal path and false when the room has no images.
        List<ChatImager> list = box.query().equal(ChatImager_.chatNo, chat_no).build().find();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getPath().equals(path)) {
                return true;
            }
        }
        return false;
    }

    public void clear() {
        box.removeAll();
    }

}

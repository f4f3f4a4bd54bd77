/*
 * Keeps two ObjectBox boxes, one of conversation-list rows (ChatListMsg) and one of single
 * messages (ChatMsg). Rows in both are matched by chat_id and uid, and most lookups also match the
 * isShop flag. Conversation rows are upserted: a lookup takes the newest row by create_time,
 * copies new values onto it and puts it back under its existing id. Messages are stored only when
 * no row with the same chat_id, uid and msg_id exists. init() must run first, since every method
 * uses the static boxes it assigns.
 */
package com.fenretra.im_lib.box.chat_msg;

import android.text.TextUtils;

import com.fenretra.im_lib.HheClient;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.util.List;

/**
 * 聊天室消息
 */
public class ChatDawnMsgDao {
    private static BoxStore boxStore;
    private static Box<ChatMsg> chatMsgBox;
    private static Box<ChatListMsg> chatListMsgBox;

    /**
     * 初始化
     */
    public static void init() {
        boxStore = HheClient.getInstance().getBoxStore();
        chatMsgBox = boxStore.boxFor(ChatMsg.class);
        chatListMsgBox = boxStore.boxFor(ChatListMsg.class);
    }

    /**
     * 查找某个聊天室
     *
     * @param chat_id
     * @param uid
     * @return
     */
    public static List<ChatListMsg> findChatList(String chat_id, String uid, boolean is_shop) {
        // All three filters must match; results are newest first, and create_time is a String, so
        // the order is lexical.
        return chatListMsgBox.query()
                .equal(ChatListMsg_.chat_id, chat_id)
                .equal(ChatListMsg_.uid, uid)
                .equal(ChatListMsg_.isShop, is_shop)
                .orderDesc(ChatListMsg_.create_time).build().find();
    }

    /**
     * 查找某个聊天
     *
     * @param uid
     * @return
     */
    public static List<ChatListMsg> findAllChatList(String uid, boolean is_shop) {
        return chatListMsgBox.query().equal(ChatListMsg_.uid, uid)
                .equal(ChatListMsg_.isShop, is_shop)
                .orderDesc(ChatListMsg_.create_time).build().find();
    }


    /**
     * 查找某个聊天室（唯一）
     *
     * @param chat_id
     * @param uid
     * @return
     */
    private static ChatListMsg findChatListMsg(String chat_id, String uid, boolean is_shop) {
        // Returns the newest matching row, or null when none matches.
        ChatListMsg chatListMsg = null;
        List<ChatListMsg> list = findChatList(chat_id, uid, is_shop);
        if (list != null && list.size() > 0) {
            chatListMsg = list.get(0);
        }
        return chatListMsg;
    }

    /**
     * 添加(插入)
     *
     * @param chatListMsg
     */
    public static void insertChatList(ChatListMsg chatListMsg, boolean is_shop) {
        // Upsert: with no existing row the new object is stored as is; otherwise its values are
        // copied onto the old row so that row's id is kept and no duplicate is added.
        ChatListMsg chatListMsgOld = findChatListMsg(chatListMsg.getChat_id(),
                chatListMsg.getUid(), is_shop);
        if (chatListMsgOld == null) {//没有查找到,就添加
            chatListMsgBox.put(chatListMsg);
        } else {
            chatListMsgOld.setContent(chatListMsg.getContent());
            // An empty or null incoming create_time keeps the stored time.
            if (!TextUtils.isEmpty(chatListMsg.getCreate_time())) {//不为空的时候才设置
                chatListMsgOld.setCreate_time(chatListMsg.getCreate_time());
            }
            chatListMsgOld.setNoreads(chatListMsg.getNoreads());
            chatListMsgOld.setUser_avatar(chatListMsg.getUser_avatar());
            chatListMsgOld.setUser_nickname(chatListMsg.getUser_nickname());
            // is_shop decides which id field is copied: shop_id for shop chats, auser_id
            // otherwise, each only when non-empty.
            if (is_shop) {
                if (!TextUtils.isEmpty(chatListMsg.getShop_id())) {//不为空的时候才设置
                    chatListMsgOld.setShop_id(chatListMsg.getShop_id());
                }
            } else {
                if (!TextUtils.isEmpty(chatListMsg.getAuser_id())) {//不为空的时候才设置
                    chatListMsgOld.setAuser_id(chatListMsg.getAuser_id());
                }
            }

            // The old row still has its stored id, so this put overwrites it instead of inserting.
            chatListMsgBox.put(chatListMsgOld);
        }
    }

    /**
     * 更改最新消息状态
     *
     * @param chatListMsg
     */
    public static void upChatList(ChatListMsg chatListMsg, boolean is_shop) {
        // Only updates an existing row and does nothing when none is found. Unlike insertChatList,
        // it copies create_time even when empty, and it copies a non-empty shop_id whatever
        // is_shop is.
        ChatListMsg chatListMsgOld = findChatListMsg(chatListMsg.getChat_id(),
                chatListMsg.getUid(), is_shop);
        if (chatListMsgOld != null) {
            chatListMsgOld.setContent(chatListMsg.getContent());
            chatListMsgOld.setCreate_time(chatListMsg.getCreate_time());
            chatListMsgOld.setNoreads(chatListMsg.getNoreads());
            chatListMsgOld.setUser_avatar(chatListMsg.getUser_avatar());
            chatListMsgOld.setUser_nickname(chatListMsg.getUser_nickname());
            if (!TextUtils.isEmpty(chatListMsg.getShop_id())) {//不为空的时候才设置
                chatListMsgOld.setShop_id(chatListMsg.getShop_id());
            }
            chatListMsgBox.put(chatListMsgOld);
        }
    }


    /**
     * 更改红点
     *
     * @param chat_id
     */
    public static void updateNoreads(String chat_id, String uid, boolean is_shop) {
        // Marks the chat as read by setting the unread count to 0 and clearing the preview
        // content.
        ChatListMsg chatListMsgOld = findChatListMsg(chat_id, uid, is_shop);
        if (chatListMsgOld != null) {
            chatListMsgOld.setContent("");
            chatListMsgOld.setNoreads(0);
            chatListMsgBox.put(chatListMsgOld);
        }
    }

    /**
     * 删除某个用户(uid)的聊天/聊天消息
     *
     * @param chat_id
     * @param uid
     */
    public static void remove(String chat_id, String uid) {
        // The isShop flag is not filtered, so messages and list rows of both kinds for this chat
        // and user are deleted.
        chatMsgBox.query().equal(ChatMsg_.uid, uid)
                .equal(ChatMsg_.chat_id, chat_id)
                .build()
                .remove();
        chatListMsgBox.query().equal(ChatListMsg_.uid, uid)
                .equal(ChatListMsg_.chat_id, chat_id)
                .build()
                .remove();
    }

    /**
     * 删除某个聊天中，用户的消息
     *
     * @param chat_id
     * @param msg_id
     * @param uid
     */
    public static void removeMsg(String chat_id, String msg_id, String uid) {
        // Deletes by chat_id, uid and msg_id only, without the isShop filter.
        chatMsgBox.query().equal(ChatMsg_.uid, uid)
                .equal(ChatMsg_.chat_id, chat_id)
                .equal(ChatMsg_.msg_id, msg_id)
                .build()
                .remove();
    }

    /********************************** 聊天室消息表 **********************************/

    /**
     * 查找某个用户下面聊天室(chat_id)所有的消息，每次20条
     *
     * @param chat_id
     * @param uid
     * @return
     */
    public static List<ChatMsg> findAllMsg(String chat_id, String uid, int offset, boolean is_shop) {
        // One page of 20, newest first; offset counts skipped rows, e.g. offset 40 returns the
        // 41st to 60th newest messages.
        return chatMsgBox.query()
                .equal(ChatMsg_.chat_id, chat_id).equal(ChatMsg_.uid, uid)
                .equal(ChatMsg_.isShop, is_shop)
                .orderDesc(ChatMsg_.create_time).build().find(offset, 20);
    }

    /**
     * 添加(插入)
     *
     * @param chatMsg
     */
    public static void insertMsg(ChatMsg chatMsg) {
        // The duplicate check ignores isShop, so a message with the same ids is kept once whatever
        // its flag.
        ChatMsg chatMsgOld = findMsgId(chatMsg.getChat_id(), chatMsg.getUid(), chatMsg.getMsg_id());
        // The shop flag comes from the client, not the caller, and is set on the passed object
        // even when it is not stored.
        chatMsg.setShop(HheClient.getIsShop());
        if (chatMsgOld == null) {
            chatMsgBox.put(chatMsg);
        }
    }

    /**
     * 查找消息
     *
     * @param chat_id
     * @param uid
     * @param msg_id
     * @return
     */
    private static ChatMsg findMsgId(String chat_id, String uid, String msg_id) {
        ChatMsg chatMsgOld = null;
        List<ChatMsg> list = chatMsgBox.query()
                .equal(ChatMsg_.chat_id, chat_id).equal(ChatMsg_.uid, uid).equal(ChatMsg_.msg_id, msg_id)
                .build().find();
        if (list != null && list.size() > 0) {
            chatMsgOld = list.get(0);
        }
        return chatMsgOld;
    }

    /**
     * 获取最新的一条聊天信息
     *
     * @param chat_id
     * @param uid
     * @return
     */
    public static ChatMsg findListChat(String chat_id, String uid, boolean is_shop) {
        // Loads all matching messages and returns the newest, or null when there are none.
        List<ChatMsg> list = chatMsgBox.query().equal(ChatMsg_.chat_id, chat_id)
                .equal(ChatMsg_.uid, uid)
                .equal(ChatMsg_.isShop, is_shop)
                .orderDesc(ChatMsg_.create_time)
                .build()
                .find();
        if (list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 撤回消息
     *
     * @param chat_id
     * @param uid
     * @param msg_id
     */
    public static void updateNoreads(String chat_id, String uid, String msg_id) {
        // This overload, with a msg_id, marks one message as recalled by setting mic_undo to "1";
        // it does nothing if the message is not found.
        ChatMsg chatMsgOold = findMsgId(chat_id, uid, msg_id);
        if (chatMsgOold != null) {
            chatMsgOold.setMic_undo("1");
            chatMsgBox.put(chatMsgOold);
        }
    }

    /**
     * 获取最新的一条消息的时间
     *
     * @param uid
     * @return
     */
    public static String findLastTime(String chat_id, String uid, boolean is_shop) {
        // Newest message's create_time as stored, or null when the chat has no messages for this
        // user and flag.
        List<ChatMsg> list = chatMsgBox.query()
                .equal(ChatMsg_.chat_id, chat_id)
                .equal(ChatMsg_.uid, uid)
                .equal(ChatMsg_.isShop, is_shop)
                .orderDesc(ChatMsg_.create_time).build().find();
        if (list.size() > 0) {
            return list.get(0).getCreate_time();
        }
        return null;
    }

    /**
     * 更新备注
     *
     * @param chat_id
     * @param uid
     * @param nickName
     */

    public static void updateRemark(String chat_id, String uid, boolean is_shop, String nickName) {
        // Renames the newest matching list row; does nothing when no row matches.
        ChatListMsg chatListMsgOld = findChatListMsg(chat_id, uid, is_shop);
        if (chatListMsgOld != null) {
            chatListMsgOld.setUser_nickname(nickName);
            chatListMsgBox.put(chatListMsgOld);
        }
    }

}

/*
 * Static helpers that read, write and delete ChatMsg rows in the ObjectBox store that HheClient
 * holds, and resend stored text messages through HheClient. Every query is limited to the current
 * account's uid from HheClient.getUID(), so rows saved under another uid in the same store are
 * never read, changed or deleted here. Insert paths differ only in listener handling:
 * insertMsg(ChatMsg) reports the row's own msgStatus, insertMsgNotify reports 1004, and the other
 * writes notify nobody. Rows with msgStatus 1001 are the ones picked up for resending, for the
 * current-chat lookup and for envelope removal.
 */
package com.fenretra.im_lib.box.chat_msg;

import android.text.TextUtils;

import com.fenretra.im_lib.HheClient;
import com.fenretra.im_lib.entity.GetTransferMsg;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;

public class ChatMsgDao {
    private io.objectbox.Box<ChatMsg> box;

    /**
     * Fetches the box from HheClient's store on every call, so HheClient's store must be set up
     * before any method here runs.
     */
    public static Box<ChatMsg> getBox(){
        return HheClient.getInstance().getBoxStore().boxFor(ChatMsg.class);
    }

    /**
     * 重新发送所有文本消息
     */
    public static void resendMsg(){
        // Ordering by id ascending replays the messages in the order they were stored.
        List<ChatMsg> list = getBox().query().equal(ChatMsg_.uid, HheClient.getUID())
                .equal(ChatMsg_.type, "TEXT")
                .equal(ChatMsg_.msgStatus, 1001L)
                .order(ChatMsg_.id)
                .build()
                .find();
        if (list.size()>0){
            for (ChatMsg msg:list){
                // Only chat number and content are passed on; the stored row itself, including its
                // msgStatus, is not changed here.
                HheClient.sendTextMsgWithoutDb(String.valueOf(msg.getChat_no()),msg.getContent());
            }
        }
    }

    public static void resendSingleMsg(long id){
        getBox().query().equal(ChatMsg_.uid, HheClient.getUID())
                .equal(ChatMsg_.type, "TEXT")
                .equal(ChatMsg_.status, 1001L)
                .order(ChatMsg_.id)
                .build()
                .find();
    }

    /**
     * Returns rows of whatever type is passed, not just images, newest first by descending id; the
     * and() call adds nothing, since ObjectBox already joins conditions with AND.
     */
    public static List<ChatMsg> findAllImage(int chat_no,String type){
        List<ChatMsg> chatList = getBox().query()
                .equal(ChatMsg_.uid, HheClient.getUID())
                .equal(ChatMsg_.chat_no, chat_no).and()
                .equal(ChatMsg_.type, type)
                .orderDesc(ChatMsg_.id)
                .build().find();
        return chatList;
    }

    /**
     * Returns one page of at most 10 rows, newest first; offset counts rows, so offset 20 yields
     * the 21st to 30th newest. Integer.valueOf throws NumberFormatException for a non-numeric
     * chat_no.
     */
    public static List<ChatMsg> findAll(String chat_no,int offset){
        List<ChatMsg> chatList = getBox().query()
                .equal(ChatMsg_.uid, HheClient.getUID())
                .equal(ChatMsg_.chat_no, Integer.valueOf(chat_no))
                .orderDesc(ChatMsg_.id)
                .build().find(offset, 10);
        return chatList;
    }

    public static long insertMsg(ChatMsg chatMsg){
        // put gives a new object (id 0) its generated id, so the id returned below is the stored
        // one.
        getBox().put(chatMsg);
        if (HheClient.getInstance().getMsgListener() != null) {
            HheClient.getInstance().getMsgListener().onMessageInsert(chatMsg, chatMsg.getMsgStatus());
        }
        return chatMsg.getId();
    }

    public static long insertMsgNotify(ChatMsg chatMsg){
        getBox().put(chatMsg);
        if (HheClient.getInstance().getMsgListener() != null) {
            // The listener is always told status 1004, whatever msgStatus the stored row has.
            HheClient.getInstance().getMsgListener().onMessageInsert(chatMsg, 1004);
        }
        return chatMsg.getId();
    }

    public static long insertMsgNoListener(ChatMsg chatMsg){
        getBox().put(chatMsg);
        return chatMsg.getId();
    }

    /**
     * 消息入库
     */
    public static void insertMsg(ArrayList<ChatMsg> arrayList,String text,String msgId){
        // Each item is checked against the store before it is put; only items judged duplicates
        // are skipped.
        for (ChatMsg chatMsg:arrayList){
            if (!findMsgById(chatMsg,text,msgId)){
                getBox().put(chatMsg);
            }
        }

    }

    public static void insertMsg(List<ChatMsg> list){
        getBox().put(list);
    }

    // 合并重复消息
    private static boolean findMsgById(ChatMsg chatMsg,String text,String msgId){
        boolean isFind = false;
        // findFirst has no ordering, so the comparison uses whichever stored row of this uid, type
        // and chat number comes back first.
        ChatMsg chatMsg2 = getBox().query()
                .equal(ChatMsg_.uid, HheClient.getUID())
                .equal(ChatMsg_.type, chatMsg.getType())
                .equal(ChatMsg_.chat_no, chatMsg.getChat_no())
                .build().findFirst();
        if (chatMsg2 == null){
            return isFind;
        }else{
            // Because the query matches the incoming type, only incoming SYSTEM messages can ever
            // be skipped; others are always inserted. TextUtils.equals treats two nulls as equal.
            isFind = ((TextUtils.equals(chatMsg2.getContent(), text)) && (chatMsg2.getType().equals("SYSTEM")) && (TextUtils.equals(chatMsg2.getChatMsgId(), msgId)));
        }
        return isFind;
    }

    public static List<ChatMsg> findSendChat(){
        // Returns null, not an empty list, when there is no current chat number, so callers must
        // check for null; a non-numeric chat number makes parseInt throw.
        if (TextUtils.isEmpty(HheClient.getChatNo())){
            return null;
        }
        List<ChatMsg> msgToSend = getBox().query()
                .equal(ChatMsg_.uid, HheClient.getUID())
                .equal(ChatMsg_.msgStatus, 1001L)
                .equal(ChatMsg_.chat_no, Integer.parseInt(HheClient.getChatNo()))
                .build()
                .find();
        return msgToSend;
    }

    public static ChatMsg findMsgById(int chat_no,String msgId){
        // date is a String property, so this order is by text; values of equal length, such as the
        // seconds strings written by insertGetTransfer, sort in numeric order.
        List<ChatMsg> findMsg = getBox().query()
                .equal(ChatMsg_.uid, HheClient.getUID())
                .equal(ChatMsg_.chat_no, chat_no)
                .equal(ChatMsg_.chatMsgId, msgId)
                .orderDesc(ChatMsg_.date)
                .build().find();
        ChatMsg chatMsg = null;
        if (findMsg.size() > 0){
            chatMsg = findMsg.get(0);
        }
        return chatMsg;
    }

    public static ChatMsg findMsgById(long id,String uid){
        // The uid parameter is matched against the sender field, while ownership still comes from
        // HheClient.getUID().
        ChatMsg chatMsg = getBox().query()
                .equal(ChatMsg_.uid, HheClient.getUID())
                .equal(ChatMsg_.sender,uid)
                .equal(ChatMsg_.id, id)
                .build().findFirst();
        return chatMsg;
    }

    public static ChatMsg findMsgAndId(long id,String uid){
        // Here the second parameter is matched against chatMsgId, not against a user.
        ChatMsg chatMsg = getBox().query()
                .equal(ChatMsg_.uid, HheClient.getUID())
                .equal(ChatMsg_.id, id)
                .equal(ChatMsg_.chatMsgId,uid)
                .build().findFirst();
        return chatMsg;
    }

    public static void remove(ChatMsg chatMsg){
        getBox().remove(chatMsg);
    }

    public static void remove(int chat_no){
        List<ChatMsg> list = getBox().query()
                .equal(ChatMsg_.uid, HheClient.getUID())
                .equal(ChatMsg_.chat_no, chat_no)
                .build()
                .find();
        if(list.size()>0){
            getBox().remove(list);
        }
    }

    public static void removeEnvelopsDb(int chat_no){
        // Removes only ENVELOPE rows of this chat whose msgStatus is 1001 and whose isComMeg is
        // false.
        List<ChatMsg> list = getBox().query()
                .equal(ChatMsg_.uid, HheClient.getUID())
                .equal(ChatMsg_.chat_no, chat_no)
                .equal(ChatMsg_.type, "ENVELOPE")
                .equal(ChatMsg_.msgStatus, 1001L)
                .equal(ChatMsg_.isComMeg,false)
                .build()
                .find();
        if(list.size()>0){
            getBox().remove(list);
        }
    }

    public static void findAllAndRemove(String chat_no){
        // The query deletes the matching rows directly; the descending order does not change which
        // rows go.
        getBox().query()
                .equal(ChatMsg_.uid, HheClient.getUID())
                .equal(ChatMsg_.chat_no, Integer.valueOf(chat_no))
                .orderDesc(ChatMsg_.id)
                .build()
                .remove();
    }

    public static void upMsgStatus(ChatMsg chatMsg){
        // put on an object with a nonzero id overwrites that row; no listener is told.
        getBox().put(chatMsg);
    }

    public static void insertGetTransfer(GetTransferMsg getTransferMsg){
        ChatMsg chat_msg = new ChatMsg();
        chat_msg.setUid(HheClient.getUID());
        // isComMeg is false when the transfer's sender is the current user, for example sender 42
        // with uid "42", and true otherwise.
        if (HheClient.getUID().equals(""+getTransferMsg.getData().getSender())){
            chat_msg.setComMeg(false);
        }else{
            chat_msg.setComMeg(true);
        }
        chat_msg.setBounState("1");
        chat_msg.setSender(""+getTransferMsg.getData().getSender());
        chat_msg.setAvatar(getTransferMsg.getData().getSender_avatar());
        chat_msg.setSenderName(getTransferMsg.getData().getSender_name());
        chat_msg.setChat_no(getTransferMsg.getData().getChat_no());
        chat_msg.setType("TRANSFER");
        chat_msg.setStatus("1");
        chat_msg.setMoney(String.valueOf(getTransferMsg.getData().getMoney()));
        chat_msg.setContent("");
        chat_msg.setReceiver("");
        chat_msg.setMins("");
        chat_msg.setChatMsgId("");
        // Stores the current time in whole seconds as a string.
        chat_msg.setDate(String.valueOf(System.currentTimeMillis()/1000));
        chat_msg.setMsgStatus(1002);
        chat_msg.setPlatformId("");
        // Goes through insertMsg(ChatMsg), so the listener is told status 1002.
        insertMsg(chat_msg);
    }

    public static ChatMsg updateInfo(int chat_no, String chatMsgId,String content){
        List<ChatMsg> list = getBox().query()
                .equal(ChatMsg_.uid, HheClient.getUID())
                .equal(ChatMsg_.chat_no, chat_no)
                .equal(ChatMsg_.chatMsgId, chatMsgId)
                .build()
                .find();
        if(list.size()>0){
            // Only the first match is rewritten, turning it into a SYSTEM row with the new
            // content; no listener is told. Returns null when nothing matches.
            list.get(0).setContent(content);
            list.get(0).setType("SYSTEM");
            getBox().put(list.get(0));
            return list.get(0);
        }
        return null;
    }

    public static void remove(int chat_no,long id){
        // id is the primary key, so this finds at most one row, and only if it also belongs to the
        // given chat.
        List<ChatMsg> list = getBox().query()
                .equal(ChatMsg_.uid, HheClient.getUID())
                .equal(ChatMsg_.chat_no,chat_no)
                .equal(ChatMsg_.id, id)
                .build()
                .find();
        if(list.size()>0){
            getBox().remove(list);
        }
    }
}

package com.fenretra.im_lib.box.message;

import com.fenretra.im_lib.HheClient;

import io.objectbox.Box;

/**
 * 会话表: the account's conversations, one per chat number.
 */
public class MessageDao {

    private static Box<Message> getBox() {
        return HheClient.getInstance().getBoxStore().boxFor(Message.class);
    }

    /**
     * The account's conversation of this chat; an empty one, without msgId, when there is none.
     */
    public static Message findByChatNo(String chatNo) {
        Message message = getBox().query()
                .equal(Message_.uid, HheClient.getUID())
                .equal(Message_.chatno, chatNo)
                .build().findFirst();
        return message == null ? new Message() : message;
    }

    public static void upMessage(Message message) {
        getBox().put(message);
    }
}

package com.fenretra.im_lib.utils;

/**
 * Holds the listeners of the voice and video call screens; listener 2 follows the call's room,
 * listener 3 invitations and errors, the first the media exchange.
 */
public class ChatVideoInfoUtil {
    private static ChatVideoInfoUtil instance;
    private ChatInfoChangeListener chatInfoChangeListener;
    private ChatInfoChangeListener chatInfoChangeListener2;
    private ChatInfoChangeListener chatInfoChangeListener3;

    public static ChatVideoInfoUtil getInstance() {
        if (instance == null) {
            instance = new ChatVideoInfoUtil();
        }
        return instance;
    }

    public ChatInfoChangeListener getChatInfoChangeListener() {
        return chatInfoChangeListener;
    }

    public ChatInfoChangeListener getChatInfoChangeListener2() {
        return chatInfoChangeListener2;
    }

    public ChatInfoChangeListener getChatInfoChangeListener3() {
        return chatInfoChangeListener3;
    }

    public interface ChatInfoChangeListener {
        void onChatInfoChangeReceived(String type, String msg);
    }
}

package com.fenretra.im_lib.chat;

/**
 * Told when the chat service is destroyed.
 */
public interface ChatDestroyListener {
    void onDestroy();
}

/*
 * Writes a ChatImager into the ObjectBox native cursor in two collect calls, since every field
 * apart from the key is a string. The first call carries uid, chatNo, path and time. The closing
 * call carries arg0, arg1 and arg2 with all number slots unused, and returns the row id, which is
 * written back. The store creates instances only through Factory.
 */
package com.fenretra.im_lib.box.chat_image;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes ChatImager rows through the native collect calls; created only through Factory.
 */
public final class ChatImagerCursor extends Cursor<ChatImager> {

    /**
     * Reads the key through ChatImager.getId.
     */
    private final static ChatImager_.ChatImagerIdGetter ID_GETTER = ChatImager_.__ID_GETTER;

    /**
     * Property ids copied from ChatImager_, used by the collect calls to place each value.
     */
    private final static int __ID_uid = ChatImager_.uid.id;
    private final static int __ID_chatNo = ChatImager_.chatNo.id;
    private final static int __ID_path = ChatImager_.path.id;
    private final static int __ID_time = ChatImager_.time.id;
    private final static int __ID_arg0 = ChatImager_.arg0.id;
    private final static int __ID_arg1 = ChatImager_.arg1.id;
    private final static int __ID_arg2 = ChatImager_.arg2.id;

    static final class Factory implements CursorFactory<ChatImager> {
        @Override
        public Cursor<ChatImager> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ChatImagerCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public ChatImagerCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ChatImager_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ChatImager entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(ChatImager entity) {
        String uid = entity.uid;
        // A null string passes property id 0, so its slot is skipped rather than stored.
        int __id2 = uid != null ? __ID_uid : 0;
        String chatNo = entity.chatNo;
        int __id3 = chatNo != null ? __ID_chatNo : 0;
        String path = entity.path;
        int __id4 = path != null ? __ID_path : 0;
        String time = entity.time;
        int __id5 = time != null ? __ID_time : 0;
        // PUT_FLAG_FIRST opens the put with the first four strings.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id2, uid, __id3, chatNo, __id4, path, __id5, time);

        String arg0 = entity.arg0;
        int __id6 = arg0 != null ? __ID_arg0 : 0;
        String arg1 = entity.arg1;
        int __id7 = arg1 != null ? __ID_arg1 : 0;
        String arg2 = entity.arg2;
        int __id8 = arg2 != null ? __ID_arg2 : 0;
        // PUT_FLAG_COMPLETE ends the put, and an id of 0 asks for a new one. Only three of the
        // four string slots are used, and every number slot is 0 because the entity has no number
        // fields besides the key.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE,
                __id6, arg0, __id7, arg1, __id8, arg2, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Written back so that a second put of the same object targets the same row.
        entity.id = __assignedId;
        return __assignedId;
    }
}

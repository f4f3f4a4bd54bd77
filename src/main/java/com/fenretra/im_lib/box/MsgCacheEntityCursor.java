/*
 * Writes a MsgCacheEntity into the ObjectBox native cursor in three collect calls. The first two
 * each carry four string properties. The closing call carries filePath plus the long and int
 * properties and returns the key, which is written back into client_msg_id. The property ids are
 * copied from MsgCacheEntity_ when the class loads, and the store creates instances only through
 * Factory.
 */
package com.fenretra.im_lib.box;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes MsgCacheEntity rows through the native collect calls; created only through Factory.
 */
public final class MsgCacheEntityCursor extends Cursor<MsgCacheEntity> {

    /**
     * Reads the key through getClient_msg_id, since client_msg_id is this entity's key.
     */
    private final static MsgCacheEntity_.MsgCacheEntityIdGetter ID_GETTER = MsgCacheEntity_.__ID_GETTER;

    /**
     * Each constant is the property id from MsgCacheEntity_, which a collect call uses to place a
     * value in its column.
     */
    private final static int __ID_uid = MsgCacheEntity_.uid.id;
    private final static int __ID_senderId = MsgCacheEntity_.senderId.id;
    private final static int __ID_type = MsgCacheEntity_.type.id;
    private final static int __ID_avatar = MsgCacheEntity_.avatar.id;
    private final static int __ID_sender_name = MsgCacheEntity_.sender_name.id;
    private final static int __ID_timestamp = MsgCacheEntity_.timestamp.id;
    private final static int __ID_content = MsgCacheEntity_.content.id;
    private final static int __ID_mins = MsgCacheEntity_.mins.id;
    private final static int __ID_thumb = MsgCacheEntity_.thumb.id;
    private final static int __ID_status = MsgCacheEntity_.status.id;
    private final static int __ID_chat_no = MsgCacheEntity_.chat_no.id;
    private final static int __ID_extras = MsgCacheEntity_.extras.id;
    private final static int __ID_msg_id = MsgCacheEntity_.msg_id.id;
    private final static int __ID_filePath = MsgCacheEntity_.filePath.id;

    static final class Factory implements CursorFactory<MsgCacheEntity> {
        @Override
        public Cursor<MsgCacheEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new MsgCacheEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public MsgCacheEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MsgCacheEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(MsgCacheEntity entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(MsgCacheEntity entity) {
        String uid = entity.uid;
        // A null string passes property id 0, so its slot is skipped rather than stored.
        int __id2 = uid != null ? __ID_uid : 0;
        String type = entity.type;
        int __id4 = type != null ? __ID_type : 0;
        String avatar = entity.avatar;
        int __id5 = avatar != null ? __ID_avatar : 0;
        String sender_name = entity.sender_name;
        int __id6 = sender_name != null ? __ID_sender_name : 0;
        // PUT_FLAG_FIRST opens the put with uid, type, avatar and sender_name.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id2, uid, __id4, type, __id5, avatar, __id6, sender_name);

        String content = entity.content;
        int __id8 = content != null ? __ID_content : 0;
        String thumb = entity.thumb;
        int __id10 = thumb != null ? __ID_thumb : 0;
        String extras = entity.extras;
        int __id13 = extras != null ? __ID_extras : 0;
        String msg_id = entity.msg_id;
        int __id14 = msg_id != null ? __ID_msg_id : 0;
        // Flag 0 marks a middle call that adds content, thumb, extras and msg_id to the same put.
        collect400000(cursor, 0, 0, __id8, content, __id10, thumb, __id13, extras, __id14, msg_id);

        String filePath = entity.filePath;
        int __id15 = filePath != null ? __ID_filePath : 0;
        // PUT_FLAG_COMPLETE ends the put, and a client_msg_id of 0 asks the store for a new key.
        // timestamp takes the long slot; senderId, mins, status and chat_no take four int slots.
        // The remaining zero slots are unused.
        long __assignedId = collect313311(cursor, entity.client_msg_id, PUT_FLAG_COMPLETE,
                __id15, filePath, 0, null, 0, null, 0, null, __ID_timestamp, entity.timestamp, __ID_senderId, entity.senderId, __ID_mins, entity.mins, __ID_status, entity.status, __ID_chat_no, entity.chat_no, 0, 0, 0, 0, 0, 0);
        // Written back so that client_msg_id holds the store's key after the put.
        entity.client_msg_id = __assignedId;
        return __assignedId;
    }
}

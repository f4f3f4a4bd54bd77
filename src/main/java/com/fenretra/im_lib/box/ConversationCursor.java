/*
 * Writes a Conversation into the ObjectBox native cursor in two collect calls. The first carries
 * four string properties. The closing call carries the last string plus the long, int and boolean
 * properties and returns the row id, which is written back into the entity. The property ids are
 * copied from Conversation_ when the class loads, and the store creates instances only through
 * Factory.
 */
package com.fenretra.im_lib.box;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes Conversation rows through the native collect calls; created only through Factory.
 */
public final class ConversationCursor extends Cursor<Conversation> {

    /**
     * Reads the key through Conversation.getId.
     */
    private final static Conversation_.ConversationIdGetter ID_GETTER = Conversation_.__ID_GETTER;

    /**
     * Each constant is the property id from Conversation_; a collect call uses it to tell which
     * column a value belongs to.
     */
    private final static int __ID_uid = Conversation_.uid.id;
    private final static int __ID_chatNo = Conversation_.chatNo.id;
    private final static int __ID_title = Conversation_.title.id;
    private final static int __ID_content = Conversation_.content.id;
    private final static int __ID_chatType = Conversation_.chatType.id;
    private final static int __ID_type = Conversation_.type.id;
    private final static int __ID_unread = Conversation_.unread.id;
    private final static int __ID_updateTime = Conversation_.updateTime.id;
    private final static int __ID_showing = Conversation_.showing.id;

    static final class Factory implements CursorFactory<Conversation> {
        @Override
        public Cursor<Conversation> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new ConversationCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public ConversationCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Conversation_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Conversation entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Conversation entity) {
        String uid = entity.uid;
        // A null string passes property id 0, so its slot is skipped rather than stored.
        int __id2 = uid != null ? __ID_uid : 0;
        String title = entity.title;
        int __id4 = title != null ? __ID_title : 0;
        String content = entity.content;
        int __id5 = content != null ? __ID_content : 0;
        String chatType = entity.chatType;
        int __id6 = chatType != null ? __ID_chatType : 0;
        // PUT_FLAG_FIRST opens the put, and this call fills the four string slots.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id2, uid, __id4, title, __id5, content, __id6, chatType);

        String type = entity.type;
        int __id7 = type != null ? __ID_type : 0;
        // PUT_FLAG_COMPLETE ends the put, and an entity.id of 0 asks the store for a new id.
        // updateTime goes in the long slot; chatNo, unread and showing go in int slots, with
        // showing sent as 1 or 0. Slots passed as 0 or null are unused.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE,
                __id7, type, 0, null, 0, null, 0, null, __ID_updateTime, entity.updateTime, __ID_chatNo, entity.chatNo, __ID_unread, entity.unread, __ID_showing, entity.showing ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Written back so that a second put of the same object targets the same row.
        entity.id = __assignedId;
        return __assignedId;
    }
}

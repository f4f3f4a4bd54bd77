/*
 * Writes a Message as one row. put sends its eighteen string properties four at a time through
 * collect400000, then a closing collect313311 with platformId, topTime and the flags showing,
 * isAutoAudio and isDisturb, and returns the id the store assigned. Static fields cache each
 * property id from Message_, and Factory lets the box store create a cursor inside each
 * transaction. MessageDao.upMessage reaches put through Box.put.
 */
package com.fenretra.im_lib.box.message;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes Message rows through the native collect calls; created only through Factory.
 */
public final class MessageCursor extends Cursor<Message> {

    private final static Message_.MessageIdGetter ID_GETTER = Message_.__ID_GETTER;

    /**
     * These are the property ids as the store knows them. put sends an id only when the value is
     * present; otherwise it sends 0, so the property is skipped.
     */
    private final static int __ID_msgId = Message_.msgId.id;
    private final static int __ID_uid = Message_.uid.id;
    private final static int __ID_userId = Message_.userId.id;
    private final static int __ID_chatno = Message_.chatno.id;
    private final static int __ID_title = Message_.title.id;
    private final static int __ID_content = Message_.content.id;
    private final static int __ID_createTime = Message_.createTime.id;
    private final static int __ID_cover = Message_.cover.id;
    private final static int __ID_level = Message_.level.id;
    private final static int __ID_chatType = Message_.chatType.id;
    private final static int __ID_noreads = Message_.noreads.id;
    private final static int __ID_showing = Message_.showing.id;
    private final static int __ID_isFriend = Message_.isFriend.id;
    private final static int __ID_arg0 = Message_.arg0.id;
    private final static int __ID_arg1 = Message_.arg1.id;
    private final static int __ID_arg2 = Message_.arg2.id;
    private final static int __ID_bgImage = Message_.bgImage.id;
    private final static int __ID_platformId = Message_.platformId.id;
    private final static int __ID_topTime = Message_.topTime.id;
    private final static int __ID_isAutoAudio = Message_.isAutoAudio.id;
    private final static int __ID_isDisturb = Message_.isDisturb.id;

    static final class Factory implements CursorFactory<Message> {
        @Override
        public Cursor<Message> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new MessageCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * cursor is the native handle given by the store, and Message_.__INSTANCE ties this cursor to
     * the Message model.
     */
    public MessageCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Message_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Message entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Message entity) {
        String msgId = entity.msgId;
        // A null string becomes id 0. For example, the empty Message that MessageDao.findByChatNo
        // returns writes no msgId at all.
        int __id2 = msgId != null ? __ID_msgId : 0;
        String uid = entity.uid;
        int __id3 = uid != null ? __ID_uid : 0;
        String userId = entity.userId;
        int __id4 = userId != null ? __ID_userId : 0;
        String chatno = entity.chatno;
        int __id5 = chatno != null ? __ID_chatno : 0;
        // PUT_FLAG_FIRST starts the write, the following batches pass 0, and the final call passes
        // PUT_FLAG_COMPLETE. A new string property has to go into a batch or into a free string
        // slot of the final call.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id2, msgId, __id3, uid, __id4, userId, __id5, chatno);

        String title = entity.title;
        int __id6 = title != null ? __ID_title : 0;
        String content = entity.content;
        int __id7 = content != null ? __ID_content : 0;
        String createTime = entity.createTime;
        int __id8 = createTime != null ? __ID_createTime : 0;
        String cover = entity.cover;
        int __id9 = cover != null ? __ID_cover : 0;
        collect400000(cursor, 0, 0, __id6, title, __id7, content, __id8, createTime, __id9, cover);

        String level = entity.level;
        int __id10 = level != null ? __ID_level : 0;
        String chatType = entity.chatType;
        int __id11 = chatType != null ? __ID_chatType : 0;
        String noreads = entity.noreads;
        int __id12 = noreads != null ? __ID_noreads : 0;
        String isFriend = entity.isFriend;
        // showing is a boolean, so it goes with the numeric slots of the final call rather than
        // into this batch.
        int __id14 = isFriend != null ? __ID_isFriend : 0;
        collect400000(cursor, 0, 0, __id10, level, __id11, chatType, __id12, noreads, __id14, isFriend);

        String arg0 = entity.arg0;
        int __id15 = arg0 != null ? __ID_arg0 : 0;
        String arg1 = entity.arg1;
        int __id16 = arg1 != null ? __ID_arg1 : 0;
        String arg2 = entity.arg2;
        int __id17 = arg2 != null ? __ID_arg2 : 0;
        String bgImage = entity.bgImage;
        int __id18 = bgImage != null ? __ID_bgImage : 0;
        collect400000(cursor, 0, 0, __id15, arg0, __id16, arg1, __id17, arg2, __id18, bgImage);

        String platformId = entity.platformId;
        int __id19 = platformId != null ? __ID_platformId : 0;
        String topTime = entity.topTime;
        int __id20 = topTime != null ? __ID_topTime : 0;
        // After the strings come one byte array, three longs, three ints, a float and a double.
        // The three booleans take the long slots as 1 or 0. An entity.id of 0 asks the store for a
        // new id, and a non-zero id rewrites that row.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE,
                __id19, platformId, __id20, topTime, 0, null, 0, null, __ID_showing, entity.showing ? 1 : 0, __ID_isAutoAudio, entity.isAutoAudio ? 1 : 0, __ID_isDisturb, entity.isDisturb ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Stored back so that the same object, put again, rewrites its own row.
        entity.id = __assignedId;
        return __assignedId;
    }
}

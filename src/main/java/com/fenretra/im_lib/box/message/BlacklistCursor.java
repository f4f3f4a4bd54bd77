/*
 * Writes a Blacklist into the ObjectBox native cursor in three collect calls. The first two each
 * carry four of the eight string properties. The closing call carries only the showing flag and
 * returns the row id, which is written back into the entity. The property ids are copied from
 * Blacklist_ when the class loads, and the store creates instances only through Factory.
 */
package com.fenretra.im_lib.box.message;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes Blacklist rows through the native collect calls; created only through Factory.
 */
public final class BlacklistCursor extends Cursor<Blacklist> {

    /**
     * Reads the key through Blacklist.getId.
     */
    private final static Blacklist_.BlacklistIdGetter ID_GETTER = Blacklist_.__ID_GETTER;

    /**
     * Property ids copied from Blacklist_, used by the collect calls to place each value.
     */
    private final static int __ID_uid = Blacklist_.uid.id;
    private final static int __ID_userId = Blacklist_.userId.id;
    private final static int __ID_nickname = Blacklist_.nickname.id;
    private final static int __ID_avatar = Blacklist_.avatar.id;
    private final static int __ID_status = Blacklist_.status.id;
    private final static int __ID_showing = Blacklist_.showing.id;
    private final static int __ID_arg0 = Blacklist_.arg0.id;
    private final static int __ID_arg1 = Blacklist_.arg1.id;
    private final static int __ID_arg2 = Blacklist_.arg2.id;

    static final class Factory implements CursorFactory<Blacklist> {
        @Override
        public Cursor<Blacklist> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new BlacklistCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public BlacklistCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Blacklist_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(Blacklist entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(Blacklist entity) {
        String uid = entity.uid;
        // A null string passes property id 0, so its slot is skipped rather than stored.
        int __id2 = uid != null ? __ID_uid : 0;
        String userId = entity.userId;
        int __id3 = userId != null ? __ID_userId : 0;
        String nickname = entity.nickname;
        int __id4 = nickname != null ? __ID_nickname : 0;
        String avatar = entity.avatar;
        int __id5 = avatar != null ? __ID_avatar : 0;
        // PUT_FLAG_FIRST opens the put with uid, userId, nickname and avatar.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id2, uid, __id3, userId, __id4, nickname, __id5, avatar);

        String status = entity.status;
        int __id6 = status != null ? __ID_status : 0;
        String arg0 = entity.arg0;
        int __id8 = arg0 != null ? __ID_arg0 : 0;
        String arg1 = entity.arg1;
        int __id9 = arg1 != null ? __ID_arg1 : 0;
        String arg2 = entity.arg2;
        int __id10 = arg2 != null ? __ID_arg2 : 0;
        // Flag 0 marks a middle call that adds status and arg0 to arg2.
        collect400000(cursor, 0, 0, __id6, status, __id8, arg0, __id9, arg1, __id10, arg2);

        // PUT_FLAG_COMPLETE ends the put, and an id of 0 asks for a new one. All string slots are
        // empty, and only one int slot is used, with showing sent as 1 or 0.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, __ID_showing, entity.showing ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Written back so that a second put of the same object targets the same row.
        entity.id = __assignedId;
        return __assignedId;
    }
}

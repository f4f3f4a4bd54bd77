/*
 * Turns a LikeApply into one stored row. put streams its nine string properties through
 * collect400000 calls in groups of four, then a closing collect313311 carries the last string,
 * index and showing, and returns the row id. The property ids are read once from LikeApply_ into
 * static fields, and the box store builds a cursor for each transaction through Factory.
 */
package com.fenretra.im_lib.box.message;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes LikeApply rows through the native collect calls; created only through Factory.
 */
public final class LikeApplyCursor extends Cursor<LikeApply> {

    private final static LikeApply_.LikeApplyIdGetter ID_GETTER = LikeApply_.__ID_GETTER;

    /**
     * These are the property ids fixed by the model. A null string is sent with 0 in place of its
     * id, which leaves that property out of the row.
     */
    private final static int __ID_user_id = LikeApply_.user_id.id;
    private final static int __ID_avatar = LikeApply_.avatar.id;
    private final static int __ID_nickname = LikeApply_.nickname.id;
    private final static int __ID_remark = LikeApply_.remark.id;
    private final static int __ID_status = LikeApply_.status.id;
    private final static int __ID_auser_id = LikeApply_.auser_id.id;
    private final static int __ID_level = LikeApply_.level.id;
    private final static int __ID_label = LikeApply_.label.id;
    private final static int __ID_sign = LikeApply_.sign.id;
    private final static int __ID_showing = LikeApply_.showing.id;
    private final static int __ID_index = LikeApply_.index.id;

    static final class Factory implements CursorFactory<LikeApply> {
        @Override
        public Cursor<LikeApply> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new LikeApplyCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    public LikeApplyCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, LikeApply_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(LikeApply entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(LikeApply entity) {
        String user_id = entity.user_id;
        int __id2 = user_id != null ? __ID_user_id : 0;
        String avatar = entity.avatar;
        int __id3 = avatar != null ? __ID_avatar : 0;
        String nickname = entity.nickname;
        int __id4 = nickname != null ? __ID_nickname : 0;
        String remark = entity.remark;
        int __id5 = remark != null ? __ID_remark : 0;
        // PUT_FLAG_FIRST opens the multi-call write, the middle call passes 0, and the last call
        // passes PUT_FLAG_COMPLETE, so these three calls must stay in this order within one put.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id2, user_id, __id3, avatar, __id4, nickname, __id5, remark);

        String status = entity.status;
        int __id6 = status != null ? __ID_status : 0;
        String auser_id = entity.auser_id;
        int __id7 = auser_id != null ? __ID_auser_id : 0;
        String level = entity.level;
        int __id8 = level != null ? __ID_level : 0;
        String label = entity.label;
        int __id9 = label != null ? __ID_label : 0;
        collect400000(cursor, 0, 0, __id6, status, __id7, auser_id, __id8, level, __id9, label);

        String sign = entity.sign;
        int __id10 = sign != null ? __ID_sign : 0;
        // After the strings come the slots for one byte array, three longs, three ints, a float
        // and a double. index and showing fill the first two long slots, with showing as 1 or 0.
        // An entity.id of 0 makes the store assign a new id.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE,
                __id10, sign, 0, null, 0, null, 0, null, __ID_index, entity.index, __ID_showing, entity.showing ? 1 : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Writing the id back ties the object to its row, so a later put updates it instead of
        // adding one.
        entity.id = __assignedId;
        return __assignedId;
    }
}

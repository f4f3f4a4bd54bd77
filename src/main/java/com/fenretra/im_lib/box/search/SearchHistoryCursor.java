/*
 * Writes SearchHistory objects into the store for ObjectBox. put passes the entity's three string
 * fields, with their property ids, to the native collect call and copies the returned id back onto
 * the entity. The Factory lets SearchHistory_ give ObjectBox a way to build this cursor for each
 * transaction.
 */
package com.fenretra.im_lib.box.search;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class SearchHistoryCursor extends Cursor<SearchHistory> {
    
    private final static SearchHistory_.SearchHistoryIdGetter ID_GETTER = SearchHistory_.__ID_GETTER;
    
    /**
     * Property ids are read from SearchHistory_, so they stay in step with the ids declared there.
     */
    private final static int __ID_content = SearchHistory_.content.id;
    private final static int __ID_cid = SearchHistory_.cid.id;
    private final static int __ID_type = SearchHistory_.type.id;
    
    @Override
    public final long getId(SearchHistory entity) {
        return ID_GETTER.getId(entity);
    }

    public SearchHistoryCursor(Transaction tx, long dbCursorPtr, BoxStore boxStore) {
        super(tx, dbCursorPtr, SearchHistory_.__INSTANCE, boxStore);
    }

    @Override
    public final long put(SearchHistory entity) {
        String content = entity.getContent();
        // A null value passes property id 0, which makes the collect call skip that slot instead
        // of writing it.
        int __id2 = content != null ? __ID_content : 0;
        String cid = entity.getCid();
        int __id3 = cid != null ? __ID_cid : 0;
        String type = entity.getType();
        int __id4 = type != null ? __ID_type : 0;

        // An entity id of 0 makes the store assign a new id. The trailing zero and null arguments
        // fill the unused slots.
        long __id = collect313311(cursor, entity.getId(), 3, __id2, content, __id3, cid, __id4, type, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writing the id back means a second put of the same object updates its row.
        entity.setId(__id);
        return __id;
    }

    static final class Factory implements CursorFactory<SearchHistory> {
        @Override
        public Cursor<SearchHistory> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new SearchHistoryCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}

/*
 * Describes the SearchHistory entity to ObjectBox: its names, its entity id, the four Property
 * handles used in queries such as SearchDao's type and id filters, the cursor factory and how to
 * read an object's id. ObjectBox reads all of this through the EntityInfo getters, which only
 * return these static fields.
 */
package com.fenretra.im_lib.box.search;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class SearchHistory_ implements EntityInfo<SearchHistory> {

    public static final String __DB_NAME = "SearchHistory";

    /**
     * Entity id inside the store's model, distinct from CourseEntity_ (10) and VideoEntity_ (11).
     */
    public static final int __ENTITY_ID = 9;

    public static final String __ENTITY_NAME = "SearchHistory";

    public static final Class<SearchHistory> __ENTITY_CLASS = SearchHistory.class;

    public static final CursorFactory<SearchHistory> __CURSOR_FACTORY = new SearchHistoryCursor.Factory();
    /**
     * Read by SearchHistoryCursor.getId and returned from getIdGetter.
     */
    static final SearchHistoryIdGetter __ID_GETTER = new SearchHistoryIdGetter();

    // Must be created before the properties, which reference it
    public final static SearchHistory_ __INSTANCE = new SearchHistory_();

    /**
     * The arguments are the entity info, ordinal, property id, Java type, name, an id flag and the
     * db name. true marks this as the id property.
     */
    public static final Property<SearchHistory> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<SearchHistory> content = new Property<>(__INSTANCE, 1, 2, String.class, "content");
    /**
     * The property id need not follow the ordinal: cid is ordinal 2 but id 4, while type is
     * ordinal 3 and id 3. SearchHistoryCursor writes values under these ids.
     */
    public static final Property<SearchHistory> cid = new Property<>(__INSTANCE, 2, 4, String.class, "cid");
    public static final Property<SearchHistory> type = new Property<>(__INSTANCE, 3, 3, String.class, "type");
    /**
     * Listed in ordinal order, 0 through 3.
     */
    public static final Property<SearchHistory>[] __ALL_PROPERTIES = new Property[]{
        id,
        content,
        cid,
        type
    };
    
    public static final Property<SearchHistory> __ID_PROPERTY = id;


    @Override
    public Class<SearchHistory> getEntityClass() {
        return __ENTITY_CLASS;
    }
    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<SearchHistory> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }
    @Override
    public Property<SearchHistory>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<SearchHistory> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<SearchHistory> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Reads the id straight from the object. An id of 0 means the object has not been put yet, and
     * the cursor then assigns one.
     */
    static final class SearchHistoryIdGetter implements IdGetter<SearchHistory> {
        @Override
        public long getId(SearchHistory object) {
            return object.getId();
        }
        
    }

}

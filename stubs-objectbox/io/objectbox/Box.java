/*
 * Stand-in for ObjectBox 2.9.1 (io.objectbox:objectbox-java), whose JVM native library is served
 * for x86_64 only. The Maven profile "objectbox-arm64" compiles this folder on aarch64 machines
 * instead, keeping the stored objects in memory: only the classes and members that the generated
 * code in com.fenretra.im_lib.box and its DAOs use.
 */
package io.objectbox;

import io.objectbox.query.QueryBuilder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The objects of one entity, kept as rows of collected values by id, and read back into new
 * objects through the no-argument constructor and the fields the properties name, as the native
 * store does.
 */
public class Box<T> {
    private static final AtomicLong HANDLES = new AtomicLong();
    private static final Map<Long, Box<?>> BY_HANDLE = new ConcurrentHashMap<>();

    private final BoxStore store;
    private final EntityInfo<T> entityInfo;
    private final long handle = HANDLES.incrementAndGet();
    private final TreeMap<Long, Map<Integer, Object>> rows = new TreeMap<>();
    private Map<Integer, Object> pending;
    private long lastId;

    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
        BY_HANDLE.put(handle, this);
    }

    void close() {
        BY_HANDLE.remove(handle);
    }

    /**
     * An id of 0 inserts under a new id, any other replaces that row; the id is set on the object.
     */
    public synchronized long put(T entity) {
        return entityInfo.getCursorFactory().createCursor(null, handle, store).put(entity);
    }

    public synchronized void put(Collection<T> entities) {
        for (T entity : entities) {
            put(entity);
        }
    }

    public synchronized void remove(T entity) {
        rows.remove(entityInfo.getIdGetter().getId(entity));
    }

    public synchronized void remove(Collection<T> entities) {
        for (T entity : entities) {
            remove(entity);
        }
    }

    public synchronized void removeAll() {
        rows.clear();
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    static long collect(long handle, long keyIfComplete, int flags, Object... idsAndValues) {
        return BY_HANDLE.get(handle).collect(keyIfComplete, flags, idsAndValues);
    }

    private long collect(long id, int flags, Object[] idsAndValues) {
        if ((flags & Cursor.PUT_FLAG_FIRST) != 0) {
            pending = new HashMap<>();
        }
        for (int i = 0; i < idsAndValues.length; i += 2) {
            int propertyId = (Integer) idsAndValues[i];
            if (propertyId != 0) {
                pending.put(propertyId, idsAndValues[i + 1]);
            }
        }
        if ((flags & Cursor.PUT_FLAG_COMPLETE) == 0) {
            return 0;
        }
        if (id == 0) {
            id = lastId + 1;
        }
        lastId = Math.max(lastId, id);
        rows.put(id, pending);
        return id;
    }

    /**
     * The value of a property in a stored row: its id, or the collected value (null when absent).
     */
    public static Object value(Property<?> property, Map.Entry<Long, Map<Integer, Object>> row) {
        return property.isId ? row.getKey() : row.getValue().get(property.id);
    }

    /**
     * Every row in id order, for the queries.
     */
    public synchronized List<Map.Entry<Long, Map<Integer, Object>>> rows() {
        List<Map.Entry<Long, Map<Integer, Object>>> copy = new ArrayList<>(rows.size());
        for (Map.Entry<Long, Map<Integer, Object>> row : rows.entrySet()) {
            copy.add(new AbstractMap.SimpleImmutableEntry<>(row));
        }
        return copy;
    }

    public synchronized void removeIds(Collection<Long> ids) {
        rows.keySet().removeAll(ids);
    }

    public T read(Map.Entry<Long, Map<Integer, Object>> row) {
        try {
            Constructor<T> constructor = entityInfo.getEntityClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (Property<T> property : entityInfo.getAllProperties()) {
                Object value = value(property, row);
                if (value == null) {
                    continue;
                }
                Field field = entityInfo.getEntityClass().getDeclaredField(property.name);
                field.setAccessible(true);
                Class<?> type = field.getType();
                if (type == boolean.class) {
                    field.setBoolean(entity, ((Number) value).longValue() != 0);
                } else if (type == int.class) {
                    field.setInt(entity, ((Number) value).intValue());
                } else if (type == long.class) {
                    field.setLong(entity, ((Number) value).longValue());
                } else {
                    field.set(entity, value);
                }
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + entityInfo.getEntityName(), e);
        }
    }
}

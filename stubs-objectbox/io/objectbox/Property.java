/*
 * Stand-in for ObjectBox 2.9.1 (io.objectbox:objectbox-java), whose JVM native library is served
 * for x86_64 only. The Maven profile "objectbox-arm64" compiles this folder on aarch64 machines
 * instead, keeping the stored objects in memory: only the classes and members that the generated
 * code in com.fenretra.im_lib.box and its DAOs use.
 */
package io.objectbox;

import java.io.Serializable;

/**
 * A stored field: id is the property id the cursor collects under, name the entity's field.
 */
public class Property<ENTITY> implements Serializable {
    public final EntityInfo<ENTITY> entity;
    public final int ordinal;
    public final int id;
    public final Class<?> type;
    public final String name;
    public final boolean isId;
    public final String dbName;

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name) {
        this(entity, ordinal, id, type, name, false, name);
    }

    public Property(EntityInfo<ENTITY> entity, int ordinal, int id, Class<?> type, String name, boolean isId, String dbName) {
        this.entity = entity;
        this.ordinal = ordinal;
        this.id = id;
        this.type = type;
        this.name = name;
        this.isId = isId;
        this.dbName = dbName;
    }
}

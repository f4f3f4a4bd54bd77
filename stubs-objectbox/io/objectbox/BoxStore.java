/*
 * Stand-in for ObjectBox 2.9.1 (io.objectbox:objectbox-java), whose JVM native library is served
 * for x86_64 only. The Maven profile "objectbox-arm64" compiles this folder on aarch64 machines
 * instead, keeping the stored objects in memory: only the classes and members that the generated
 * code in com.fenretra.im_lib.box and its DAOs use.
 */
package io.objectbox;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BoxStore {
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();

    BoxStore(List<EntityInfo<?>> entityInfos) {
        for (EntityInfo<?> info : entityInfos) {
            boxes.put(info.getEntityClass(), new Box<>(this, info));
        }
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) {
            throw new IllegalArgumentException(entityClass + " is not a known entity");
        }
        return box;
    }

    public void close() {
        for (Box<?> box : boxes.values()) {
            box.close();
        }
    }
}

/*
 * Stand-in for ObjectBox 2.9.1 (io.objectbox:objectbox-java), whose JVM native library is served
 * for x86_64 only. The Maven profile "objectbox-arm64" compiles this folder on aarch64 machines
 * instead, keeping the stored objects in memory: only the classes and members that the generated
 * code in com.fenretra.im_lib.box and its DAOs use.
 */
package io.objectbox.query;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query<T> {
    private final Box<T> box;
    private final List<QueryBuilder.Condition> conditions;
    private final Comparator<Map.Entry<Long, Map<Integer, Object>>> order;

    Query(Box<T> box, List<QueryBuilder.Condition> conditions, Comparator<Map.Entry<Long, Map<Integer, Object>>> order) {
        this.box = box;
        this.conditions = conditions;
        this.order = order;
    }

    private List<Map.Entry<Long, Map<Integer, Object>>> matches() {
        List<Map.Entry<Long, Map<Integer, Object>>> found = new ArrayList<>();
        for (Map.Entry<Long, Map<Integer, Object>> row : box.rows()) {
            boolean match = true;
            for (QueryBuilder.Condition condition : conditions) {
                match &= condition.test(row);
            }
            if (match) {
                found.add(row);
            }
        }
        if (order != null) {
            found.sort(order);
        }
        return found;
    }

    public List<T> find() {
        return find(0, 0);
    }

    /**
     * limit 0 means no limit.
     */
    public List<T> find(long offset, long limit) {
        List<T> result = new ArrayList<>();
        List<Map.Entry<Long, Map<Integer, Object>>> found = matches();
        for (int i = (int) offset; i < found.size() && (limit == 0 || result.size() < limit); i++) {
            result.add(box.read(found.get(i)));
        }
        return result;
    }

    public T findFirst() {
        List<T> first = find(0, 1);
        return first.isEmpty() ? null : first.get(0);
    }

    public long remove() {
        List<Long> ids = new ArrayList<>();
        for (Map.Entry<Long, Map<Integer, Object>> row : matches()) {
            ids.add(row.getKey());
        }
        box.removeIds(ids);
        return ids.size();
    }
}

/*
 * Stand-in for ObjectBox 2.9.1 (io.objectbox:objectbox-java), whose JVM native library is served
 * for x86_64 only. The Maven profile "objectbox-arm64" compiles this folder on aarch64 machines
 * instead, keeping the stored objects in memory: only the classes and members that the generated
 * code in com.fenretra.im_lib.box and its DAOs use.
 */
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Conditions join with AND; or() joins the last one and the next with OR. Strings compare
 * without case, as ObjectBox 2.x does by default.
 */
public class QueryBuilder<T> {
    interface Condition {
        boolean test(Map.Entry<Long, Map<Integer, Object>> row);
    }

    private final Box<T> box;
    private final List<Condition> conditions = new ArrayList<>();
    private Comparator<Map.Entry<Long, Map<Integer, Object>>> order;
    private boolean or;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    private QueryBuilder<T> add(Condition condition) {
        if (or) {
            Condition left = conditions.remove(conditions.size() - 1);
            conditions.add(row -> left.test(row) || condition.test(row));
            or = false;
        } else {
            conditions.add(condition);
        }
        return this;
    }

    public QueryBuilder<T> equal(Property<T> property, String value) {
        return add(row -> {
            Object stored = Box.value(property, row);
            return stored instanceof String && ((String) stored).equalsIgnoreCase(value);
        });
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        return add(row -> {
            Object stored = Box.value(property, row);
            return stored instanceof Number && ((Number) stored).longValue() == value;
        });
    }

    public QueryBuilder<T> equal(Property<T> property, boolean value) {
        return equal(property, value ? 1 : 0);
    }

    public QueryBuilder<T> and() {
        return this;
    }

    public QueryBuilder<T> or() {
        or = true;
        return this;
    }

    public QueryBuilder<T> order(Property<T> property) {
        Comparator<Map.Entry<Long, Map<Integer, Object>>> next = (a, b) -> compare(Box.value(property, a), Box.value(property, b));
        order = order == null ? next : order.thenComparing(next);
        return this;
    }

    public QueryBuilder<T> orderDesc(Property<T> property) {
        Comparator<Map.Entry<Long, Map<Integer, Object>>> next = (a, b) -> compare(Box.value(property, b), Box.value(property, a));
        order = order == null ? next : order.thenComparing(next);
        return this;
    }

    /**
     * Nulls first, strings without case, numbers by value.
     */
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof String) {
            return String.CASE_INSENSITIVE_ORDER.compare((String) a, (String) b);
        }
        return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
    }

    public Query<T> build() {
        return new Query<>(box, new ArrayList<>(conditions), order);
    }
}

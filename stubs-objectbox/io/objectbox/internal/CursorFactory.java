/*
 * Stand-in for ObjectBox 2.9.1 (io.objectbox:objectbox-java), whose JVM native library is served
 * for x86_64 only. The Maven profile "objectbox-arm64" compiles this folder on aarch64 machines
 * instead, keeping the stored objects in memory: only the classes and members that the generated
 * code in com.fenretra.im_lib.box and its DAOs use.
 */
package io.objectbox.internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public interface CursorFactory<T> {
    Cursor<T> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities);
}

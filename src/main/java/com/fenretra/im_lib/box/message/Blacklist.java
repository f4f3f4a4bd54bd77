/*
 * ObjectBox entity whose package-private fields BlacklistCursor reads directly. Besides the id,
 * showing is its only non-string field.
 */
package com.fenretra.im_lib.box.message;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * A user that the account (uid) has blocked.
 */
@Entity
public class Blacklist {
    @Id
    long id;
    String uid;
    String userId;
    String nickname;
    String avatar;
    String status;
    boolean showing;
    String arg0;
    String arg1;
    String arg2;

    public long getId() {
        return id;
    }
}

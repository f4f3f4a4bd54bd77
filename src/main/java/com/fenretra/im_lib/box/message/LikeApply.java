/*
 * Stores one friend request as an ObjectBox entity; LikeApplyCursor reads its package-private
 * fields directly when writing, and id stays 0 until the first put.
 */
package com.fenretra.im_lib.box.message;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * A friend request.
 */
@Entity
public class LikeApply {
    @Id
    long id;
    String user_id;
    String avatar;
    String nickname;
    String remark;
    String status;
    String auser_id;
    String level;
    String label;
    String sign;
    boolean showing;
    long index;

    public long getId() {
        return id;
    }
}

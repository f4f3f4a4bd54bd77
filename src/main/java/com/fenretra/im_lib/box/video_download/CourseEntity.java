/*
 * Stores a downloaded course for each user as an ObjectBox entity. CourseEntityCursor reads the
 * package-private fields directly, writing courseId as a number and every other field, size and
 * total included, as text.
 */
package com.fenretra.im_lib.box.video_download;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * A downloaded course of a user: its videos' total size and count.
 */
@Entity
public class CourseEntity {
    @Id
    long id;
    String userId;
    int courseId;
    String title;
    String cover;
    /**
     * Sizes and counts are kept as strings, so callers of setSize and setTotal format and parse
     * the numbers themselves.
     */
    String size;
    String watch;
    String total;
    String arg0;
    String arg1;
    String arg2;
    String arg3;
    String arg4;
    String arg5;

    public long getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}

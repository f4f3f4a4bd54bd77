/*
 * Stores one downloaded video of a user's course as an ObjectBox entity, carrying userId, courseId
 * and videoId. The download state lives in the text fields status, watchSize, length and finished
 * and in the flags isStop and isDownLoading. VideoEntityCursor reads the package-private fields
 * directly.
 */
package com.fenretra.im_lib.box.video_download;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * A downloaded video of a course; arg0 holds when it was last played (ms).
 */
@Entity
public class VideoEntity {
    @Id
    long id;
    String userId;
    int courseId;
    int videoId;
    String title;
    String video;
    String cover;
    String status;
    /**
     * Sizes and lengths are kept as strings, so callers convert any numbers themselves.
     */
    String watchSize;
    String length;
    String finished;
    /**
     * VideoEntityCursor stores both flags as int 1 or 0.
     */
    boolean isStop;
    boolean isDownLoading;
    long arg0;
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

    public int getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWatchSize() {
        return watchSize;
    }

    public void setWatchSize(String watchSize) {
        this.watchSize = watchSize;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getFinished() {
        return finished;
    }

    public void setFinished(String finished) {
        this.finished = finished;
    }

    public boolean isStop() {
        return isStop;
    }

    public void setStop(boolean isStop) {
        this.isStop = isStop;
    }

    public boolean isDownLoading() {
        return isDownLoading;
    }

    public void setDownLoading(boolean isDownLoading) {
        this.isDownLoading = isDownLoading;
    }

    /**
     * Takes the value as given; no unit conversion happens here.
     */
    public void setArg0(long arg0) {
        this.arg0 = arg0;
    }
}

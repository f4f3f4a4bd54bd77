/*
 * Keeps downloaded courses and their videos in ObjectBox, with every lookup scoped to a user id.
 * init must run first: it fills the static Box fields, and every other method dereferences them,
 * so calling any of them earlier throws a NullPointerException. Courses carry two derived strings:
 * size is the sum of their videos' numeric lengths and total is the video count. insertCourse and
 * insertVideo rebuild these from the course's current videos, while removeVideo adjusts them by
 * subtraction. isWatchVideo writes playback progress and stamps arg0 with the current time, so
 * findWatchStatus can return the latest entry first.
 */
package com.fenretra.im_lib.box.video_download;

import com.fenretra.im_lib.HheClient;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.util.List;

public class VideoDao {

    /**
     * Shared by all methods and set only by init.
     */
    private static Box<CourseEntity> courseBox;
    private static Box<VideoEntity> videoBox;
    private static BoxStore boxStore;

    public static void init() {
        boxStore = HheClient.getInstance().getBoxStore();
        videoBox = boxStore.boxFor(VideoEntity.class);
        courseBox = boxStore.boxFor(CourseEntity.class);
    }

    /**
     * 查询全部课程
     */
    public static List<CourseEntity> findCourseAll(String userId) {
        return courseBox.query().equal(CourseEntity_.userId, userId).build().find();
    }

    /**
     * 查询一个课程 by课程id
     */
    public static CourseEntity findCourse(int courseId, String userId) {
        // A row is identified by the courseId and userId pair. If several rows match, the first
        // one the query returns is used; null means none matched.
        List<CourseEntity> courseBeans = courseBox.query().equal(CourseEntity_.courseId, courseId).equal(CourseEntity_.userId, userId).build().find();
        if (courseBeans.size() > 0) {
            return courseBeans.get(0);
        } else {
            return null;
        }
    }

    /**
     * 查询一个课程里面全部的视频 by课程id
     */
    public static List<VideoEntity> findVideoAll(int courseId, String userId) {
        return videoBox.query().equal(VideoEntity_.courseId, courseId).equal(VideoEntity_.userId, userId).build().find();
    }

    /**
     * 查询单个视频 by视频id
     */
    public static VideoEntity findVideo(int videoId, String userId) {
        List<VideoEntity> videoBeans = videoBox.query().equal(VideoEntity_.videoId, videoId).equal(VideoEntity_.userId, userId).build().find();
        if (videoBeans.size() > 0) {
            return videoBeans.get(0);
        } else {
            return null;
        }
    }

    /**
     * 插入一个课程
     */
    public static void insertCourse(CourseEntity courseEntity) {
        // An existing course is not replaced by the argument. Only its size and total are
        // refreshed, so other fields passed in, such as title, are not written.
        CourseEntity course = findCourse(courseEntity.getCourseId(), courseEntity.getUserId());
        if (course != null) {
            List<VideoEntity> list = findVideoAll(courseEntity.getCourseId(), courseEntity.getUserId());
            double sum = 0;
            for (int i = 0; i < list.size(); i++) {
                // Each length must parse as a double: a null length throws NullPointerException
                // and non-numeric text throws NumberFormatException. For example, lengths "1.5"
                // and "2" give a sum of 3.5.
                sum += Double.valueOf(list.get(i).getLength());
            }
            // Concatenation uses the double's text form, so 3.5 gives "3.5" and a course with no
            // videos gives "0.0".
            course.setSize("" + sum);
            course.setTotal("" + list.size());
            courseBox.put(course);
        } else {
            // A new course is stored with whatever size and total it was given.
            courseBox.put(courseEntity);
        }
    }

    /**
     * 插入一个视频封面
     */
    public static void insertCoverVideo(VideoEntity videoEntity) {
        // Puts the entity as is. It does not look up an existing row by videoId and does not touch
        // the course totals; an id of 0 adds a new row.
        videoBox.put(videoEntity);
    }

    /**
     * 插入一个视屏
     */
    public static void insertVideo(VideoEntity videoEntity) {
        VideoEntity video = findVideo(videoEntity.getVideoId(), videoEntity.getUserId());
        // On a match the stored row keeps its own id, courseId, userId and arg fields. Only the
        // fields copied below are replaced.
        if (video != null && video.getVideoId() == videoEntity.getVideoId()) {
            video.setTitle(videoEntity.getTitle());
            video.setVideo(videoEntity.getVideo());
            video.setCover(videoEntity.getCover());
            video.setStatus(videoEntity.getStatus());
            video.setWatchSize(videoEntity.getWatchSize());
            video.setLength(videoEntity.getLength());
            video.setFinished(videoEntity.getFinished());
            video.setStop(videoEntity.isStop());
            video.setDownLoading(videoEntity.isDownLoading());
            videoBox.put(video);
        } else {
            // Nothing is stored yet for this videoId and user, so the argument becomes a new row.
            videoBox.put(videoEntity);
        }
        // Runs after the put, so the list below already holds the new or updated length. A course
        // that does not exist yet is not created here.
        CourseEntity course = findCourse(videoEntity.getCourseId(), videoEntity.getUserId());
        if (course != null) {
            List<VideoEntity> list = findVideoAll(videoEntity.getCourseId(), videoEntity.getUserId());
            double sum = 0;
            for (int i = 0; i < list.size(); i++) {
                sum += Double.valueOf(list.get(i).getLength());
            }
            course.setSize("" + sum);
            // For example, two videos with lengths "1.5" and "2" give size "3.5" and total "2".
            course.setTotal("" + list.size());
            courseBox.put(course);
        }
    }

    /*---------------------删除--------------------*/

    /**
     * 删除一个课程及其视频 by课程id
     */
    public static void removeCourse(int courseId, String userId) {
        CourseEntity courseEntity = findCourse(courseId, userId);
        if (courseEntity != null) {
            // The videos below are removed even when no course row was found.
            courseBox.remove(courseEntity);
        }
        List<VideoEntity> videoEntities = findVideoAll(courseId, userId);
        if (videoEntities != null && videoEntities.size() > 0) {
            for (int i = 0; i < videoEntities.size(); i++) {
                videoBox.remove(videoEntities.get(i));
            }
        }
    }

    /**
     * 删除一个课程里的单个视屏 by视频id
     */
    public static void removeVideo(int videoId, String userId) {
        VideoEntity video = findVideo(videoId, userId);
        if (video != null) {
            CourseEntity course = findCourse(video.getCourseId(), video.getUserId());
            if (course != null) {
                // Subtracts instead of recomputing: size "3.5" minus length "1.5" gives "2.0". The
                // course is matched by the stored video's courseId.
                course.setSize("" + (Double.valueOf(course.getSize()) - Double.valueOf(video.getLength())));
                // total must parse as an int, so "2" becomes "1", while text such as "2.0" throws
                // NumberFormatException.
                course.setTotal("" + (Integer.valueOf(course.getTotal()) - 1));
                courseBox.put(course);
            }
            videoBox.remove(video);
        }
    }

    /**
     * 判断是否下载过
     */
    public static VideoEntity isDownload(int videoId, String userId) {
        // Returns the stored video, or null when this user has none with that videoId.
        return findVideo(videoId, userId);
    }

    /**
     * 记录开始播放后的状态
     */
    public static void isWatchVideo(int videoId, String userId, String status, String watchSize) {
        VideoEntity videoEntity = findVideo(videoId, userId);
        if (videoEntity != null) {
            videoEntity.setWatchSize(watchSize);
            videoEntity.setStatus(status);
            // Millisecond timestamp that findWatchStatus sorts on.
            videoEntity.setArg0(System.currentTimeMillis());
            videoBox.put(videoEntity);
        }
    }

    /**
     * 查询最近播放的视频 by视频id
     */
    public static VideoEntity findWatchStatus(int videoId, String userId) {
        // Largest arg0 comes first, so when several rows share the videoId the most recently
        // watched one is returned.
        List<VideoEntity> videoBeans = videoBox.query().equal(VideoEntity_.videoId, videoId).equal(VideoEntity_.userId, userId).orderDesc(VideoEntity_.arg0).build().find();
        if (videoBeans.size() > 0) {
            return videoBeans.get(0);
        } else {
            return null;
        }
    }

    /**
     * 查询课程中状态为2或3的视频数量 by课程id
     */
    public static int findWatchNum(int courseId, String userId) {
        // Status values are compared as text, so only the exact strings "2" and "3" count.
        List<VideoEntity> videoBeans = videoBox.query().equal(VideoEntity_.courseId, courseId).equal(VideoEntity_.userId, userId).equal(VideoEntity_.status, "2").or().equal(VideoEntity_.status, "3").build().find();
        // An empty result gives 0, the same as its size.
        if (videoBeans.size() > 0) {
            return videoBeans.size();
        } else {
            return 0;
        }
    }


}

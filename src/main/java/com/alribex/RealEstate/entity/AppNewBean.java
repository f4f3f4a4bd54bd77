/*
 * Read-only holder for the newest release; version_code is an int for comparison, while version
 * and content are text.
 */
package com.alribex.RealEstate.entity;

/**
 * 服务器上的最新版本：版本名、版本号、更新说明
 */
public class AppNewBean {
    private String version;
    private int version_code;
    private String content;

    public String getVersion() {
        return version;
    }

    public int getVersion_code() {
        return version_code;
    }

    public String getContent() {
        return content;
    }
}

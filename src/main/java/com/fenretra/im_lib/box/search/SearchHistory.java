/*
 * Holds one search entry, its text, cid and type, as an ObjectBox entity. Unlike the other
 * entities, its fields are private and reached through accessors, and id is 0 until the entry is
 * stored.
 */
package com.fenretra.im_lib.box.search;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * A search the user made, by search type.
 */
@Entity
public class SearchHistory {
    @Id
    private long id;
    private String content;
    private String cid;
    private String type;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCid() {
        return cid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

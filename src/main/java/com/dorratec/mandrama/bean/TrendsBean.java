/*
 * Carries one trends article as plain mutable fields behind getters and setters, with no
 * validation or derived values; implementing Serializable lets a whole instance go through Java
 * serialization.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * An AI trends article; uid builds its page url.
 */
public class TrendsBean implements Serializable {
    /**
     * A primitive long, so an instance whose id was never set reads 0 rather than null.
     */
    private long id;
    private String uid;
    private String title;
    private String lastUpdate;
    private String cover;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}

/*
 * Holds one AI writing tool demo as an id, title and description with plain serializable
 * accessors.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * A demo of an AI writing tool.
 */
public class WriteDemoBean implements Serializable {
    /**
     * A primitive long, so an unset id reads 0.
     */
    private long id;
    private String title;
    private String description;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

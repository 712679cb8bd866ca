package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * A subject parsed from dashed text: its name and description.
 */
public class SubjectBean implements Serializable {
    /**
     * Both fields are plain text and null until set.
     */
    private String name;
    private String description;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

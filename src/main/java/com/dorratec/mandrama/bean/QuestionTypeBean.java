/*
 * Holds one question category: its display name and its category key string.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * A question category.
 */
public class QuestionTypeBean implements Serializable {
    private String name;
    private String category;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}

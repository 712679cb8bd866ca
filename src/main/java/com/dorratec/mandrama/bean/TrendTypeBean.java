package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * A category of trends or fun videos; the "全部" entry has an empty category.
 */
public class TrendTypeBean implements Serializable {
    private String name;
    /**
     * An empty value marks the 全部 entry, so check for empty, not only for null.
     */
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

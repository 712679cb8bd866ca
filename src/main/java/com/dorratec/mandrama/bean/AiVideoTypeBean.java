package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * A kind of AI video creation (e.g. multiframe) shown as a tab.
 */
public class AiVideoTypeBean implements Serializable {
    /**
     * The key of the kind, e.g. multiframe; name is the tab label.
     */
    private String type;
    private String name;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

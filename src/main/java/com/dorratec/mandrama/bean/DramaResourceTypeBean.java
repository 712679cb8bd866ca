package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * EventBus event telling the resource lists which resource type is selected.
 */
public class DramaResourceTypeBean implements Serializable {
    private String type;

    /**
     * EventBus routes by class, so receivers tell one selection from another only by type; null is
     * stored as given.
     */
    public static DramaResourceTypeBean getInstance(String type) {
        DramaResourceTypeBean bean = new DramaResourceTypeBean();
        bean.setType(type);
        return bean;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

/*
 * Carries one home-page video entry (icon, title, remark and video) as strings, with plain getters
 * and setters, so it can be passed as a Serializable value.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * A video entry on the home page.
 */
public class HomeVideoBean implements Serializable {
    private String icon;
    private String title;
    private String remark;
    /**
     * Stored as given, with no parsing or checks.
     */
    private String video;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}

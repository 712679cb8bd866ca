/*
 * Holds the icon, title and subtitle shown for one VIP privilege, as plain serializable strings
 * with no checks.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * A VIP privilege.
 */
public class VipTeQuanBean implements Serializable {
    /**
     * Stored as given; this class does not tell a url from a resource name.
     */
    private String icon;
    private String title;
    private String subTitle;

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

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}

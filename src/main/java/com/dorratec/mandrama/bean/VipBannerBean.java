package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * A VIP page banner; type "video" plays url as a video, other types show it as an image.
 */
public class VipBannerBean implements Serializable {
    /**
     * Only "video" plays url as a video. Any other value, null included, shows url as an image.
     */
    private String type;
    private String url;
    private String title;
    /**
     * A separate image from url. Both are kept as plain strings.
     */
    private String icon;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}

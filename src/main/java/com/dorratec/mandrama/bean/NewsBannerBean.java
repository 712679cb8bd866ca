/*
 * Carries one home banner: image, title, slide type and a domain string whose meaning depends on
 * that slide type.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * A home banner. slideType is article, trade or domain; for article, domain is the article id.
 */
public class NewsBannerBean implements Serializable {
    private String img;
    private String title;
    private String slideType;
    /**
     * Read according to slideType: with article it holds an article id as a string, and callers
     * must parse it before using it as a number.
     */
    private String domain;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSlideType() {
        return slideType;
    }

    public void setSlideType(String slideType) {
        this.slideType = slideType;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }
}

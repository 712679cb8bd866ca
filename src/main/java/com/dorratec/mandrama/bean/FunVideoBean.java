/*
 * Serializable data holder for one fun-video template: id, name, cover, required image count,
 * duration text, preview and points. Each field has a plain getter and setter, with no checks or
 * derived values.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * A fun-video template: images it needs, duration text such as "15s", preview video and cost.
 */
public class FunVideoBean implements Serializable {
    /**
     * A primitive long, so a template whose id was never set reads as 0.
     */
    private long id;
    private String name;
    private String cover;
    /**
     * A primitive int, so an unset count reads as 0 rather than null.
     */
    private int imgs;
    /**
     * Kept as text, so any arithmetic on the duration needs the caller to parse it first.
     */
    private String duration;
    private String preview;
    /**
     * A primitive int, so an unset cost reads as 0.
     */
    private int points;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getImgs() {
        return imgs;
    }

    public void setImgs(int imgs) {
        this.imgs = imgs;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }
}

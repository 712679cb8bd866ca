/*
 * Describes one resource report: id, name, image, a string of comma-joined image addresses, cause,
 * receipt, status and submit time.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * A report on a resource. Status 0 means in progress; imgs is a comma separated list.
 */
public class ResourceReportBean implements Serializable {
    private long id;
    private String name;
    /**
     * A single image, kept apart from the comma-joined list in imgs.
     */
    private String image;
    /**
     * One string, so callers split it on commas to get the individual images; an empty or null
     * value gives no images.
     */
    private String imgs;
    private String cause;
    /**
     * The reply text, stored as received.
     */
    private String receipt;
    /**
     * A primitive int, so an unset status reads as 0, the in-progress value.
     */
    private int status;
    /**
     * The submit time is kept as text and not parsed.
     */
    private String subTime;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public String getReceipt() {
        return receipt;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSubTime() {
        return subTime;
    }

    public void setSubTime(String subTime) {
        this.subTime = subTime;
    }
}

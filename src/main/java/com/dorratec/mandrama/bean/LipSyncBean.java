/*
 * Holds one lip-sync task: id, title, status code, error message and result url. All accessors are
 * plain.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * A lip-sync task. Status: 0 and 1 running, 2 done, -1 failed.
 */
public class LipSyncBean implements Serializable {
    private long id;
    private String title;
    /**
     * Two values, 0 and 1, both mean running, so a check for an active task has to accept both. An
     * unset status also reads as 0.
     */
    private int status;
    /**
     * Meaningful with status -1; it is not cleared here when the status changes.
     */
    private String errMsg;
    /**
     * The result address, expected once status is 2.
     */
    private String url;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

/*
 * Carries one user-made fun video: its title, its status code, an error message, a cover and the
 * result address. All fields are plain getters and setters.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * A fun video made by the user. Status: 1 done, 0 running, -1 failed.
 */
public class FunVideoRecordBean implements Serializable {
    private String title;
    /**
     * A primitive int, so a record whose status was never set reads as 0, the value the class
     * comment gives for running.
     */
    private int status;
    /**
     * Read together with a failed status; nothing here clears it when the status changes.
     */
    private String errMsg;
    private String cover;
    /**
     * Filled only when the server supplies it.
     */
    private String resultUrl;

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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }
}

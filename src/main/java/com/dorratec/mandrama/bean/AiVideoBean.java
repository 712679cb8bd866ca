/*
 * Serializable data holder for one AI video task, carrying the task id, status, error message,
 * remark, video url and cover, with no logic beyond getters and setters.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * One AI video task of the user. Status: 1 done, 0 running, -1 failed.
 */
public class AiVideoBean implements Serializable {
    /**
     * Plain field copies; a value missing from the data stays 0 for numbers and null for strings.
     */
    private long id;
    private int status;
    private String errMsg;
    private String remark;
    private String url;
    private String cover;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}

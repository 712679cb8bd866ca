/*
 * Serializable record of one library resource as the server returns it: ids, name, thumbnail and
 * wurl, author nickname, whether the user collected it, incomes, and a status with error message
 * and result url. Every field is a plain value behind a getter and setter; nothing is derived.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * A resource of the resource library (public, excellent, collected or made by the user).
 */
public class DramaResourceBean implements Serializable {
    private long id;
    /**
     * id and resourceId are separate values; this class never links one to the other.
     */
    private long resourceId;
    private String name;
    private String thumb;
    private String wurl;
    private String remark;
    private String nickname;
    /**
     * Reads false until set.
     */
    private boolean collect;
    /**
     * An int that reads 0 until set.
     */
    private int incomes;
    /**
     * status, errMsg and resultUrl form one state group; status reads 0 until set, and this class
     * defines no codes for it.
     */
    private int status;
    private String errMsg;
    private String resultUrl;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getResourceId() {
        return resourceId;
    }

    public void setResourceId(long resourceId) {
        this.resourceId = resourceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getWurl() {
        return wurl;
    }

    public void setWurl(String wurl) {
        this.wurl = wurl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public int getIncomes() {
        return incomes;
    }

    public void setIncomes(int incomes) {
        this.incomes = incomes;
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

    public String getResultUrl() {
        return resultUrl;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }
}

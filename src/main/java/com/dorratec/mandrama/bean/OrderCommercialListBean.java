/*
 * Holds one entry of a list of commercial orders as plain fields with getters and setters, plus a
 * nested list of ProducerListBean entries with a count and a flag beside it. The only derived
 * value is getStatusName, which turns the numeric status into a display label. Nothing ties graps
 * to the size of grapList, so each must be set on its own.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;
import java.util.List;

public class OrderCommercialListBean implements Serializable {
    private String remark;
    private long id;
    private long merctantId;
    private String title;
    /**
     * Read by getStatusName, where only 1, 2 and 3 have their own labels, so the default 0 of a
     * new instance gets the fallback label.
     */
    private int status;
    private String budget;
    private String released;
    private String completed;
    private String require;
    private List<ProducerListBean> grapList;
    private int graps;
    private boolean graped;

    public boolean isGraped() {
        return graped;
    }

    public void setGraped(boolean graped) {
        this.graped = graped;
    }

    /**
     * Maps status 1 to the bidding label, 2 to the in-progress label and 3 to the ended label. Any
     * other value, such as 0 or 4, returns the unknown-status label instead of throwing.
     */
    public String getStatusName() {
        switch (status) {
            case 1:
                return "招标中";
            case 2:
                return "进行中";
            case 3:
                return "已结束";
            default:
                return "未知状态";
        }
    }

    public int getGraps() {
        return graps;
    }

    public void setGraps(int graps) {
        this.graps = graps;
    }

    public List<ProducerListBean> getGrapList() {
        return grapList;
    }

    public void setGrapList(List<ProducerListBean> grapList) {
        this.grapList = grapList;
    }

    public String getRequire() {
        return require;
    }

    public void setRequire(String require) {
        this.require = require;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getMerctantId() {
        return merctantId;
    }

    public void setMerctantId(long merctantId) {
        this.merctantId = merctantId;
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

    public String getBudget() {
        return budget;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public String getReleased() {
        return released;
    }

    public void setReleased(String released) {
        this.released = released;
    }

    public String getCompleted() {
        return completed;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }
}

/*
 * Serializable record of one contribution the user submitted, with its review outcome, reward and
 * the submitted form. The form stays a raw string in body and only becomes the nested Body type
 * when some caller parses it; no field is checked or converted here.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * A resource contribution of the user. Status: 1 accepted, 0 under review, -1 rejected, -2 removed.
 * body holds the submitted form as a JSON string (see Body).
 */
public class ContributionBean implements Serializable {
    private long id;
    private String name;
    private String url;
    private String remark;
    /**
     * As an int, status reads 0 when never set, which is the same value as under review.
     */
    private int status;
    /**
     * Text that goes with a rejection (status -1); nothing in this class clears it when status
     * changes.
     */
    private String rejectMsg;
    /**
     * Kept as the server's text, not parsed into a date.
     */
    private String subTime;
    private int income;
    private String body;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRejectMsg() {
        return rejectMsg;
    }

    public void setRejectMsg(String rejectMsg) {
        this.rejectMsg = rejectMsg;
    }

    public String getSubTime() {
        return subTime;
    }

    public void setSubTime(String subTime) {
        this.subTime = subTime;
    }

    public int getIncome() {
        return income;
    }

    public void setIncome(int income) {
        this.income = income;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * The submitted contribution form parsed from body.
     */
    public static class Body implements Serializable {
        /**
         * Remark from the parsed form, held apart from the outer remark field of the contribution.
         */
        private String remark;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}

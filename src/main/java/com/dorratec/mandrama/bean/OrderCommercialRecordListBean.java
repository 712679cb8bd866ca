/*
 * Holds one commercial order for a worker: id, title, status code, taken time, budget, completion
 * time and requirements text. All accessors are plain.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A commercial order taken by the worker. Status: -1, 0, 1 or 2.
 */
public class OrderCommercialRecordListBean implements Serializable {
    private long id;
    private String title;
    /**
     * A primitive int, so an unset status reads as 0, one of the listed values; the class does not
     * define what each value means.
     */
    private int status;
    /**
     * The time the order was taken, kept as text and not parsed.
     */
    private String taked;
    /**
     * BigDecimal keeps the budget exact; it may be null when it is not set.
     */
    private BigDecimal budget;
    private String completed;
    /**
     * Free requirement text, stored as given.
     */
    private String require;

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

    public String getTaked() {
        return taked;
    }

    public void setTaked(String taked) {
        this.taked = taked;
    }

    public BigDecimal getBudget() {
        return budget;
    }

    public void setBudget(BigDecimal budget) {
        this.budget = budget;
    }

    public String getCompleted() {
        return completed;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    public String getRequire() {
        return require;
    }

    public void setRequire(String require) {
        this.require = require;
    }
}

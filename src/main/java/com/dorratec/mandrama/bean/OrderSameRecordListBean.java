/*
 * Represents one same-style order: its id, title, times, worker name and avatar, quote text and
 * status. It links to the work being copied through ProducerListBean.Opuses and lists the
 * delivered files as FileUploadResultBean entries. Reusing those two types means an order's work
 * and results have the same shape as a producer's works and as an upload result.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A same-style order. Status: -1 cancelled, 0 in progress, 1 delivered, 2 completed.
 */
public class OrderSameRecordListBean implements Serializable {
    private long id;
    private String title;
    private String created;
    private String completed;
    private String worker;
    private String workerHeader;
    /**
     * The price is kept as text, so it is shown as given and not used in arithmetic here.
     */
    private String quote;
    /**
     * Primitive int, so an unset status reads as 0 (in progress), not as a missing value.
     */
    private int status;
    /**
     * The same Opuses type that ProducerListBean uses for a producer's works.
     */
    private ProducerListBean.Opuses opus;
    /**
     * Holds one url per delivered file. It may be null before delivery, so callers check it before
     * iterating.
     */
    private List<FileUploadResultBean> results;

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

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getCompleted() {
        return completed;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    public String getWorker() {
        return worker;
    }

    public void setWorker(String worker) {
        this.worker = worker;
    }

    public String getWorkerHeader() {
        return workerHeader;
    }

    public void setWorkerHeader(String workerHeader) {
        this.workerHeader = workerHeader;
    }

    public String getQuote() {
        return quote;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ProducerListBean.Opuses getOpus() {
        return opus;
    }

    public void setOpus(ProducerListBean.Opuses opus) {
        this.opus = opus;
    }

    public List<FileUploadResultBean> getResults() {
        return results;
    }

    public void setResults(List<FileUploadResultBean> results) {
        this.results = results;
    }
}

/*
 * Records one coin purchase: id, title, paid amount, trade number, payment time, expiry text and
 * receipt state. Each field is a plain getter and setter pair.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A coin purchase. receiptStatus: null none requested, 0 issuing, 1 issued, -1 rejected.
 */
public class IntegralListBean implements Serializable {
    private long id;
    private String title;
    /**
     * BigDecimal keeps the paid amount exact, where a double could round a value such as 0.1.
     */
    private BigDecimal amount;
    private String tradeNo;
    /**
     * Times are kept as the strings received and are not parsed here.
     */
    private String payTime;
    private String expirationDate;
    /**
     * A boxed Integer rather than an int, so null (no receipt requested) stays distinct from 0
     * (issuing). Unboxing a null value into an int throws NullPointerException, so callers must
     * test for null before comparing it with a number.
     */
    private Integer receiptStatus;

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

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public Integer getReceiptStatus() {
        return receiptStatus;
    }

    public void setReceiptStatus(Integer receiptStatus) {
        this.receiptStatus = receiptStatus;
    }
}

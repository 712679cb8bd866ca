/*
 * Carries the result of a payment request: a structured PayParamResultEntity, a separate String
 * parameter and a trade number. Each is set and read on its own with no checks, so any of them may
 * be null.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;

public class PayResultEntity implements Serializable {
    private PayParamResultEntity wxParam;
    private String zfbParam;
    private String tradeNo;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public PayParamResultEntity getWxParam() {
        return wxParam;
    }

    public void setWxParam(PayParamResultEntity wxParam) {
        this.wxParam = wxParam;
    }

    public String getZfbParam() {
        return zfbParam;
    }

    public void setZfbParam(String zfbParam) {
        this.zfbParam = zfbParam;
    }
}

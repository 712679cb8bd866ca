/*
 * Carries the WeChat pay parameters the server returns as seven strings, passed as they are to the
 * pay request. No value is computed or checked here.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * The WeChat pay parameters returned by the server.
 */
public class PayParamResultEntity implements Serializable {
    private String appid;
    private String partnerId;
    private String prepayId;
    /**
     * Named packageVal because package is a reserved word in Java and cannot be a field name.
     */
    private String packageVal;
    /**
     * The nonce is kept exactly as the server sent it.
     */
    private String nonceStr;
    /**
     * A string, not a number, so the value passes on unchanged.
     */
    private String timestamp;
    /**
     * The server's signature over the other values; changing any of them locally would stop it
     * from matching.
     */
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getPackageVal() {
        return packageVal;
    }

    public void setPackageVal(String packageVal) {
        this.packageVal = packageVal;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}

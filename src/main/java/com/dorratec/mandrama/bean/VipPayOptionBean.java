package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * An enabled pay channel: wx or zfb.
 */
public class VipPayOptionBean implements Serializable {
    /**
     * Holds "wx" or "zfb". Compare the exact string.
     */
    private String payType;

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}

/*
 * Wraps a single int status in a public field, and getInstance simply calls the constructor.
 */
package com.dorratec.mandrama.bean;

public class WxPayResultBean {

    public int status;

    public static WxPayResultBean getInstance(int status) {
        return new WxPayResultBean(status);
    }

    public WxPayResultBean(int status) {
        this.status = status;
    }
}

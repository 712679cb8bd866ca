/*
 * Describes one selectable image model with a type, a name, a remark, a cost text and a VIP flag.
 * It is a Serializable holder with plain accessors.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * An image model; premark is the cost text.
 */
public class GridImgModelBean implements Serializable {
    private String type;
    private String name;
    private String remark;
    /**
     * Cost shown as text, not a number, so it is displayed as given and not computed.
     */
    private String premark;
    /**
     * A primitive boolean, so it is false unless it is set.
     */
    private boolean vip;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPremark() {
        return premark;
    }

    public void setPremark(String premark) {
        this.premark = premark;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}

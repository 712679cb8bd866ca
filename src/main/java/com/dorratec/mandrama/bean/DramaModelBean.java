/*
 * Serializable description of one video model: numeric type, name, remark, size text, points note
 * and a vip flag. equals and hashCode both rest on type alone, so the other fields never affect
 * set, map or list lookups.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * A video model that a drama can be made with.
 */
public class DramaModelBean implements Serializable {
    private int type;
    private String name;
    private String remark;
    private String size;
    private String pointsRemark;
    private boolean vip;

    public int getType() {
        return type;
    }

    public void setType(int type) {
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

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getPointsRemark() {
        return pointsRemark;
    }

    public void setPointsRemark(String pointsRemark) {
        this.pointsRemark = pointsRemark;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    /**
     * Equality uses the type alone, so a bean holding only the saved type selects its row.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a subclass instance never equals a DramaModelBean,
        // even with the same type.
        if (o == null || getClass() != o.getClass()) return false;
        DramaModelBean that = (DramaModelBean) o;
        // E.g. type 3 named "A" and type 3 named "B" are equal, while types 3 and 4 are not.
        return type == that.type;
    }

    @Override
    public int hashCode() {
        // Hashes only type, matching equals.
        return Objects.hash(type);
    }
}

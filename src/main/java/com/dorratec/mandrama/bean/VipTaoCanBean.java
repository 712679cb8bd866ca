/*
 * Holds one VIP package offer as display texts, three money amounts and a coupon flag, each behind
 * a plain getter and setter. The class computes nothing from its amounts, so any discounted total
 * must be worked out by its callers.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A VIP package. useCoupon marks that a coupon was just applied (UI state).
 */
public class VipTaoCanBean implements Serializable {
    private String type;
    private String typeName;
    private String description;
    /**
     * Held as one string, with no splitting or parsing here.
     */
    private String rights;
    private String tag;
    /**
     * price, originalCost and voucher may each be null until set; BigDecimal equals also counts
     * scale, so 30 and 30.00 are unequal unless compared with compareTo.
     */
    private BigDecimal price;
    private BigDecimal originalCost;
    private BigDecimal voucher;
    private String voucherName;
    /**
     * Starts false and is never reset by this class, so whoever sets it must clear it again.
     */
    private boolean useCoupon;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRights() {
        return rights;
    }

    public void setRights(String rights) {
        this.rights = rights;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getOriginalCost() {
        return originalCost;
    }

    public void setOriginalCost(BigDecimal originalCost) {
        this.originalCost = originalCost;
    }

    public BigDecimal getVoucher() {
        return voucher;
    }

    public void setVoucher(BigDecimal voucher) {
        this.voucher = voucher;
    }

    public String getVoucherName() {
        return voucherName;
    }

    public void setVoucherName(String voucherName) {
        this.voucherName = voucherName;
    }

    public boolean isUseCoupon() {
        return useCoupon;
    }

    public void setUseCoupon(boolean useCoupon) {
        this.useCoupon = useCoupon;
    }
}

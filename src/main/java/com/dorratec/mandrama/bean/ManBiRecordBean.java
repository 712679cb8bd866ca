/*
 * Describes one coin movement: type name, amount, time text, status and direction flag. The amount
 * carries no sign of its own.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * A coin record. direction true means coins gained; status -1 means refunded.
 */
public class ManBiRecordBean implements Serializable {
    private String typeName;
    /**
     * Gain or loss is read from direction, not from the sign of this value.
     */
    private int amount;
    private String occur;
    private int status;
    /**
     * A primitive boolean, so an unset record reads as false, which means coins spent.
     */
    private boolean direction;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getOccur() {
        return occur;
    }

    public void setOccur(String occur) {
        this.occur = occur;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isDirection() {
        return direction;
    }

    public void setDirection(boolean direction) {
        this.direction = direction;
    }
}

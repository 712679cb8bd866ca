/*
 * Describes one wallet movement with a type label, creation time, direction flag and amount, all
 * plain settable fields.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * A wallet record; direction true means money out.
 */
public class WalletRecordBean implements Serializable {
    private String typeName;
    private String created;
    /**
     * Defaults to false, so a record whose direction was never set reads as money in.
     */
    private boolean direction;
    /**
     * Text only; the in or out sense comes from direction.
     */
    private String amount;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public boolean isDirection() {
        return direction;
    }

    public void setDirection(boolean direction) {
        this.direction = direction;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}

/*
 * Stores one dubbing price pair as two unchecked ints; for example unit 100 and amount 5 give 5
 * coins per 100 characters, and nothing here stops unit being 0.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * Dubbing price: amount coins per unit characters.
 */
public class VoiceCompositionUnitBean implements Serializable {
    private int unit;
    private int amount;

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}

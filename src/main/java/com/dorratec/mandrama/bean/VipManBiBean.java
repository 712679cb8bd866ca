/*
 * Describes one coin package for sale with an id, a name and two money amounts, all mutable and
 * unchecked.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A coin package.
 */
public class VipManBiBean implements Serializable {
    private long id;
    private String name;
    /**
     * BigDecimal equals counts scale, so 9.9 and 9.90 differ by equals while compareTo returns 0
     * for them; compare prices with compareTo.
     */
    private BigDecimal price;
    private BigDecimal originalCost;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
}

package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * An area (region) a foreign drama can be made for.
 */
public class DramaAreaBean implements Serializable {
    /**
     * An int id, unlike the long ids of the drama beans; area is plain text.
     */
    private int id;
    private String area;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}

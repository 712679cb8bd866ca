/*
 * Holds one video style as three strings (type, name and icon) and can be passed between screens
 * as a Serializable value. Two beans count as equal whenever their type strings match, whatever
 * their name or icon. hashCode hashes that same single field, so hash-based collections and list
 * lookups agree with equals.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * A video style.
 */
public class DramaVideoStyleBean implements Serializable {
    /**
     * The only field compared by equals and hashed by hashCode; two beans whose types are both
     * null also compare equal.
     */
    private String type;
    private String name;
    private String icon;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Equality uses the type alone, so a bean holding only the saved style selects its row.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass instead of using instanceof means a subclass instance never equals a
        // plain bean.
        if (o == null || getClass() != o.getClass()) return false;
        DramaVideoStyleBean that = (DramaVideoStyleBean) o;
        return Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type);
    }
}

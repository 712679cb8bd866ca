/*
 * Holds the details of an available app version as three settable fields with no checks,
 * serializable as a whole.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * A new app version; compel marks a forced update.
 */
public class UpdateEntity implements Serializable {
    private String versionName;
    private String description;
    /**
     * Defaults to false, so an instance whose flag is never set reads as an update that is not
     * forced.
     */
    private boolean compel;

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isCompel() {
        return compel;
    }

    public void setCompel(boolean compel) {
        this.compel = compel;
    }
}

/*
 * Serializable holder of a single language name as one string, with only a getter and setter.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * A language offered for an area.
 */
public class DramaLanguageBean implements Serializable {
    private String language;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}

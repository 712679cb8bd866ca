package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * A dictionary entry; its placeholder carries the text the server configures.
 */
public class DictionBean implements Serializable {
    /**
     * The only field this bean maps.
     */
    private String placeholder;

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }
}

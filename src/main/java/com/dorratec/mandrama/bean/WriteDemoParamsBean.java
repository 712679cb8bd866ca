/*
 * Stores one saved input of a writing demo as a key and value string pair, with no checks on
 * either.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * A saved input value of a writing demo.
 */
public class WriteDemoParamsBean implements Serializable {
    /**
     * No equals is defined, so two instances with the same key stay distinct in a HashSet.
     */
    private String paramKey;
    private String paramValue;

    public String getParamKey() {
        return paramKey;
    }

    public void setParamKey(String paramKey) {
        this.paramKey = paramKey;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }
}

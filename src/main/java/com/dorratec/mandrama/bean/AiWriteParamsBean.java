package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * One input of an AI writing tool. paramType is text, textarea, length or select; for select
 * the placeholder holds the options, for length the numeric upper limit.
 */
public class AiWriteParamsBean implements Serializable {
    /**
     * paramKey is the key of this input; paramName is its label.
     */
    private String paramKey;
    private String paramName;
    private String paramType;
    /**
     * Read according to paramType: options for select, the upper limit for length.
     */
    private String placeholder;
    /**
     * An int, so it is 0 when never set; 0 is not a real limit.
     */
    private int maxLength;

    public String getParamKey() {
        return paramKey;
    }

    public void setParamKey(String paramKey) {
        this.paramKey = paramKey;
    }

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public String getParamType() {
        return paramType;
    }

    public void setParamType(String paramType) {
        this.paramType = paramType;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }
}

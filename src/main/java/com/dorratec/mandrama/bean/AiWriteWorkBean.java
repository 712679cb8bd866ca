/*
 * Serializable record of one saved AI writing work, holding its id, title, the tool it was made
 * with, the inputs and the generated result, each behind a plain getter and setter.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * A saved AI writing work. param holds the inputs as a JSON object string, result the Markdown text.
 */
public class AiWriteWorkBean implements Serializable {
    private long id;
    private String title;
    private String toolType;
    /**
     * The inputs stay one raw string here, and this class never parses it, so callers that need
     * single values must decode the JSON themselves.
     */
    private String param;
    private String result;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getToolType() {
        return toolType;
    }

    public void setToolType(String toolType) {
        this.toolType = toolType;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}

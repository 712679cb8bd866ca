package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * Sticky EventBus event carrying AI-written text back to the screen that asked for it.
 */
public class AiWritEventBusBean implements Serializable {
    /**
     * The event is sticky, so a screen registered later still receives it until it is removed.
     */
    private String content;

    public AiWritEventBusBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * One key frame sent with a multiframe video request: the uploaded image url, its prompt and
 * its duration in seconds without the "s".
 */
public class AiVideoImageUploadBean implements Serializable {
    private String keyImage;
    private String prompt;
    /**
     * A String, unlike the int duration of DemoFileBean: five seconds is held as "5".
     */
    private String duration;

    /**
     * Values are stored as given; nothing here checks for null or the duration format.
     */
    public AiVideoImageUploadBean(String keyImage, String prompt, String duration) {
        this.keyImage = keyImage;
        this.prompt = prompt;
        this.duration = duration;
    }

    public String getKeyImage() {
        return keyImage;
    }

    public void setKeyImage(String keyImage) {
        this.keyImage = keyImage;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}

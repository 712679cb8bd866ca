/*
 * Serializable record of one main body saved in the library: id, name, prompt, image url and its
 * contribution state.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * A main body kept in the user's library.
 */
public class DramaMainBodyLibraryBean implements Serializable {
    private long id;
    private String name;
    private String prompt;
    /**
     * The picture url is held in image here, where DramaMainBodyBean uses url.
     */
    private String image;
    /**
     * Null when never contributed; otherwise the contribution status.
     */
    private Integer postStatus;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Returns the boxed value, so unboxing it into an int throws NullPointerException when it is
     * null; compare against null first.
     */
    public Integer getPostStatus() {
        return postStatus;
    }

    public void setPostStatus(Integer postStatus) {
        this.postStatus = postStatus;
    }
}

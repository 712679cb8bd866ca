/*
 * Holds one sound-effect demo: id, title, prompt, duration in whole units, url and a play state
 * for the list. Equality and hashing use only prompt and duration, so two demos made from the same
 * inputs match even when their id, title, url or play state differ.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * A sound effect demo; playStatus is list UI state.
 */
public class SoundEffectDemoBean implements Serializable {
    /**
     * Not part of equals, so two demos with different ids still match when their inputs match.
     */
    private long id;
    private String title;
    private String prompt;
    /**
     * A primitive int compared with == in equals; an unset duration reads as 0.
     */
    private int duration;
    private String url;
    /**
     * Left out of equals and hashCode, so a change in play state does not change a demo's identity
     * or hash.
     */
    private int playStatus;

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

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    /**
     * Equality uses prompt and duration only, so an unchanged demo is recognised from the inputs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SoundEffectDemoBean that = (SoundEffectDemoBean) o;
        // Objects.equals treats two null prompts as equal.
        return duration == that.duration && Objects.equals(prompt, that.prompt);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, which keeps equal demos in the same hash
        // bucket.
        return Objects.hash(prompt, duration);
    }
}

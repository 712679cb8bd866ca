/*
 * Holds a voice design demo whose identity is its three text inputs, not its id.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * A voice design demo.
 */
public class VoiceAudioDemoBean implements Serializable {
    /**
     * Ignored by equals and hashCode, so demos with ids 1 and 2 but the same texts are equal.
     */
    private long id;
    private String name;
    private String prompt;
    private String previewText;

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

    public String getPreviewText() {
        return previewText;
    }

    public void setPreviewText(String previewText) {
        this.previewText = previewText;
    }

    /**
     * Equality uses name, prompt and preview text, not the id, so unchanged demo inputs are recognised.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VoiceAudioDemoBean that = (VoiceAudioDemoBean) o;
        // Objects.equals treats two nulls as equal, so demos whose prompt is null on both sides
        // can still match.
        return Objects.equals(name, that.name) && Objects.equals(prompt, that.prompt)
                && Objects.equals(previewText, that.previewText);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares; changing one after the bean is stored in a
        // HashSet stops it being found.
        return Objects.hash(name, prompt, previewText);
    }
}

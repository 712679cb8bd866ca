/*
 * Holds one of the user's voices with its texts, a generation status and a play state. Equality
 * and hashing look at the id only, so any two instances with the same id match in lists, sets and
 * map keys whatever their other fields hold.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * A voice of the user (designed or cloned). Status -1 failed, 0 generating, 1 done;
 * playStatus is list UI state.
 */
public class VoiceAudioBean implements Serializable {
    /**
     * Defaults to 0, so two beans that never had an id set are equal.
     */
    private long id;
    private String name;
    private String created;
    private String prompt;
    private String previewText;
    private String previewUrl;
    private String type;
    /**
     * A primitive int defaulting to 0, which on the status scale reads as generating when no value
     * was ever set.
     */
    private int status;
    private String errMsg;
    private String voice;
    /**
     * Not part of equals or hashCode, so changing it leaves the bean findable in a HashSet or as a
     * map key.
     */
    private int playStatus;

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

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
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

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    /**
     * Equality uses the id alone, so the playing voice is found again after a reload.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a
        // VoiceAudioBean even with the same id.
        if (o == null || getClass() != o.getClass()) return false;
        VoiceAudioBean that = (VoiceAudioBean) o;
        return id == that.id;
    }

    @Override
    public int hashCode() {
        // Hashes the one field equals compares, so equal beans always share a hash; two beans with
        // id 7 hash alike whatever their names.
        return Objects.hash(id);
    }
}

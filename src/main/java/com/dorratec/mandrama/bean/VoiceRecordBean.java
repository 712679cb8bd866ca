/*
 * Holds one dubbing record with its source text, voice settings, result url, generation status and
 * play state. Equality and hashing use the id alone, so a record keeps matching an earlier copy
 * after any other field changes.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * A dubbing record. Status -1 failed, 0 generating, 1 done; playStatus is list UI state.
 */
public class VoiceRecordBean implements Serializable {
    /**
     * Defaults to 0, so records that never had an id set all equal one another.
     */
    private long id;
    private String title;
    private String voice;
    private String created;
    /**
     * A primitive int defaulting to 0, so a record whose status was never set reads as still
     * generating.
     */
    private int status;
    private String errMsg;
    private String url;
    private String text;
    /**
     * pitch and speech are kept as text; this class does no parsing or range check on them.
     */
    private String pitch;
    private String speech;
    /**
     * Left out of equals and hashCode, so updating it keeps the record findable in a HashSet.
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

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPitch() {
        return pitch;
    }

    public void setPitch(String pitch) {
        this.pitch = pitch;
    }

    public String getSpeech() {
        return speech;
    }

    public void setSpeech(String speech) {
        this.speech = speech;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    /**
     * Equality uses the id alone, so the playing record is found again after a reload.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass instead of instanceof, so only instances of exactly this class can compare
        // equal.
        if (o == null || getClass() != o.getClass()) return false;
        VoiceRecordBean that = (VoiceRecordBean) o;
        return id == that.id;
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, so two records with id 42 hash alike even if their
        // titles differ.
        return Objects.hash(id);
    }
}

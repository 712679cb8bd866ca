/*
 * Serializable record of one role, scene or prop of a drama, with the prompt and image it was made
 * from, two status-and-message pairs and an optional bound voice. Equality and hash use id alone,
 * so list lookups match a bean whose other fields differ.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * A main body (role, scene or prop) of a drama with its generated image.
 */
public class DramaMainBodyBean implements Serializable {
    private long id;
    /**
     * id, subjectId and logId are three separate longs; only id takes part in equality.
     */
    private long subjectId;
    private long logId;
    private String name;
    private String prompt;
    private String url;
    /**
     * status with errMsg and assetStatus with assetMsg are two separate state-and-message pairs;
     * both ints read 0 until set.
     */
    private int status;
    private String errMsg;
    private int assetStatus;
    private String assetMsg;
    private String createTime;
    /**
     * Null until set, so a body with no bound voice gives null from getVoice.
     */
    private Voice voice;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public long getLogId() {
        return logId;
    }

    public void setLogId(long logId) {
        this.logId = logId;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public int getAssetStatus() {
        return assetStatus;
    }

    public void setAssetStatus(int assetStatus) {
        this.assetStatus = assetStatus;
    }

    public String getAssetMsg() {
        return assetMsg;
    }

    public void setAssetMsg(String assetMsg) {
        this.assetMsg = assetMsg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Voice getVoice() {
        return voice;
    }

    public void setVoice(Voice voice) {
        this.voice = voice;
    }

    /**
     * The same main body by its id, so a bean held by an edit popup still finds its row after the
     * list has been reloaded (indexOf in the list screens).
     */
    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) is false; e.g. two beans with id 42 but
        // different names or urls are equal.
        return o instanceof DramaMainBodyBean && ((DramaMainBodyBean) o).id == id;
    }

    @Override
    public int hashCode() {
        // Hashes the same id that equals compares, so equal beans share a hash; changing id with
        // setId while the bean is in a HashSet or is a HashMap key loses it there.
        return Long.hashCode(id);
    }

    /**
     * The voice bound to a role.
     */
    public static class Voice implements Serializable {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}

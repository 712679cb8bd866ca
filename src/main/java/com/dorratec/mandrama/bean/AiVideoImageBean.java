/*
 * Pairs one local media item with its generation settings (a prompt and a duration text) and an
 * upload flag, all Serializable so the whole object can be passed as one value; getPath reads
 * straight through to the held media item.
 */
package com.dorratec.mandrama.bean;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;

public class AiVideoImageBean implements Serializable {

    private LocalMedia localMedia;
    /**
     * Starts as a fresh TimeBean, so getTimeBean returns a usable object until setTimeBean is
     * given null.
     */
    private TimeBean timeBean = new TimeBean();
    /**
     * A new instance is marked for upload by default.
     */
    private boolean upload = true;


    public boolean isUpload() {
        return upload;
    }

    public void setUpload(boolean upload) {
        this.upload = upload;
    }


    public LocalMedia getLocalMedia() {
        return localMedia;
    }

    public void setLocalMedia(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }

    public TimeBean getTimeBean() {
        return timeBean;
    }

    public void setTimeBean(TimeBean timeBean) {
        this.timeBean = timeBean;
    }

    public String getPath() {
        // Dereferences localMedia without a check, so calling getPath before setLocalMedia throws
        // NullPointerException.
        return localMedia.getPath();
    }

    public static class TimeBean implements Serializable {
        private String prompt;//提示词
        /**
         * Duration is kept as text with a unit suffix, defaulting to "2s", and is never parsed in
         * this class.
         */
        private String duration = "2s";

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

}

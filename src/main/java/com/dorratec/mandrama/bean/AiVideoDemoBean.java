package com.dorratec.mandrama.bean;

import com.dorratec.mandrama.R;

import java.io.Serializable;

/**
 * An inspiration demo for AI video creation, with its prompt text and suggested duration.
 */
public class AiVideoDemoBean implements Serializable {
    /**
     * Stays 0 for the local first entry, since getFirstDemo never sets it.
     */
    private long id;
    private String title;
    private String icon;
    private String content;
    private int duration;
    /**
     * Local drawable id; only the first, local "无说明" entry has one.
     */
    private int img;

    /**
     * The local first entry of the demo list: no demo, empty content and no duration.
     */
    public static AiVideoDemoBean getFirstDemo() {
        // Fields not set here keep their defaults: id 0, duration 0, icon null.
        AiVideoDemoBean bean = new AiVideoDemoBean();
        bean.setTitle("无说明");
        // Empty text rather than null, so this entry can be read like a server entry without a
        // null check.
        bean.setContent("");
        // This entry has no icon url, so the local drawable is the image to show.
        bean.setImg(R.mipmap.icon_ai_video_demo_default_tip);
        return bean;
    }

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    /**
     * An image of a demo; for multiframe demos it carries its own prompt and duration (seconds).
     */
    public static class DemoFileBean implements Serializable {
        private String url;
        private String prompt;
        private int duration;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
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
    }
}

/*
 * Serializable record of one drama work as the server returns it, with its kind, cover, episode
 * count and model, plus the nested Config of settings chosen at creation. All values are plain
 * fields behind getters and setters; none is validated or derived here.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * A drama work. type is the drama kind: app_drama, app_zhenren, app_foreign or app_foreign_zhenren.
 */
public class DramaBean implements Serializable {
    private long id;
    private String title;
    /**
     * Kept as a string, so compare it against the kind names exactly; any other value is stored
     * unchanged.
     */
    private String type;
    private String cover;
    /**
     * Kept as the server's text, not parsed into a date.
     */
    private String createTime;
    private int episodes;
    /**
     * modelType appears both here and in Config; nothing in this class keeps the two in step, so
     * each must be set on its own.
     */
    private int modelType;
    /**
     * Null until set, so a drama built without a config gives null from getConfig.
     */
    private Config config;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getEpisodes() {
        return episodes;
    }

    public void setEpisodes(int episodes) {
        this.episodes = episodes;
    }

    public int getModelType() {
        return modelType;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    /**
     * The settings chosen when the drama was created.
     */
    public static class Config implements Serializable {
        /**
         * aspectRatio and size are kept as the server's strings, with no format check.
         */
        private String aspectRatio;
        private String size;
        /**
         * watermark reads false when never set.
         */
        private boolean watermark;
        private String area;
        private String language;
        /**
         * Reads 0 when never set.
         */
        private int modelType;
        private String style;

        public String getAspectRatio() {
            return aspectRatio;
        }

        public void setAspectRatio(String aspectRatio) {
            this.aspectRatio = aspectRatio;
        }

        public String getSize() {
            return size;
        }

        public boolean isWatermark() {
            return watermark;
        }

        public void setWatermark(boolean watermark) {
            this.watermark = watermark;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public int getModelType() {
            return modelType;
        }

        public void setModelType(int modelType) {
            this.modelType = modelType;
        }

        public String getStyle() {
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
        }
    }
}

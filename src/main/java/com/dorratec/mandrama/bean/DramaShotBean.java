/*
 * Serializable record for one drama shot entry: ids, text, model type, status with an error
 * message, title, several durations and counts, a creation time, plus a nested EpisodeCount of
 * per-category tallies. Every value is a plain field behind a getter and setter; nothing is
 * checked, derived or kept in step between fields. count stays null until setCount is called.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;

public class DramaShotBean implements Serializable {

    private EpisodeCount count;
    private long id;
    private String text;
    /**
     * modelType and status are bare ints; the setters accept any value and no allowed set is
     * defined here.
     */
    private int modelType;
    private int status;
    /**
     * Stored apart from status; setting either never changes the other.
     */
    private String errMsg;
    private long dramaId;
    private String title;
    private long userId;
    /**
     * shotDuration, duration and sumDuration are raw longs with no unit recorded here, and
     * sumDuration is stored as given rather than computed from the others.
     */
    private long shotDuration;
    private long duration;
    private long num;
    /**
     * num and shotCount are longs even though the EpisodeCount tallies are ints.
     */
    private long shotCount;
    private long sumDuration;
    /**
     * Kept as a String, so no date parsing or time-zone handling happens in this class.
     */
    private String createTime;

    public EpisodeCount getCount() {
        // Returns the held object itself, so changes made to it through this reference show up in
        // this bean.
        return count;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public int getModelType() {
        return modelType;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }

    public void setCount(EpisodeCount count) {
        this.count = count;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getDramaId() {
        return dramaId;
    }

    public void setDramaId(long dramaId) {
        this.dramaId = dramaId;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getNum() {
        return num;
    }

    public void setNum(long num) {
        this.num = num;
    }

    public long getShotCount() {
        return shotCount;
    }

    public void setShotCount(long shotCount) {
        this.shotCount = shotCount;
    }

    public long getShotDuration() {
        return shotDuration;
    }

    public void setShotDuration(long shotDuration) {
        this.shotDuration = shotDuration;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getSumDuration() {
        return sumDuration;
    }

    public void setSumDuration(long sumDuration) {
        this.sumDuration = sumDuration;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }



    /**
     * A non-static inner class: each instance keeps a reference to a DramaShotBean and must be
     * created from one (outer.new EpisodeCount()), and Java serialization of it writes that outer
     * bean as well.
     */
    public class EpisodeCount implements Serializable {


        /**
         * Each tally comes as a plain and a g-prefixed int; the class keeps no relation between
         * the two.
         */
        private int props;
        private int gprops;
        /**
         * The only long in this class; the name is used as spelled by its getter and setter.
         */
        private long episodeld;
        private int characters;
        private int gcharacters;
        private int scences;
        private int gscences;
        private int shots;
        private int gshots;

        public int getProps() {
            return props;
        }

        public void setProps(int props) {
            this.props = props;
        }

        public int getGprops() {
            return gprops;
        }

        public void setGprops(int gprops) {
            this.gprops = gprops;
        }

        public long getEpisodeld() {
            return episodeld;
        }

        public void setEpisodeld(long episodeld) {
            this.episodeld = episodeld;
        }

        public int getCharacters() {
            return characters;
        }

        public void setCharacters(int characters) {
            this.characters = characters;
        }

        public int getGcharacters() {
            return gcharacters;
        }

        public void setGcharacters(int gcharacters) {
            this.gcharacters = gcharacters;
        }

        public int getScences() {
            return scences;
        }

        public void setScences(int scences) {
            this.scences = scences;
        }

        public int getGscences() {
            return gscences;
        }

        public void setGscences(int gscences) {
            this.gscences = gscences;
        }

        public int getShots() {
            return shots;
        }

        public void setShots(int shots) {
            this.shots = shots;
        }

        public int getGshots() {
            return gshots;
        }

        public void setGshots(int gshots) {
            this.gshots = gshots;
        }
    }

}

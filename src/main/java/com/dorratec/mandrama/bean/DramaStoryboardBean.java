/*
 * Serializable record of one shot of an episode: its number, description, duration and aspect
 * ratio, the video with cover and end frame, the grid image with its own status, and the chosen
 * plan with a list of DramaStoryboardPlanBean. Fields are plain values behind getters and setters;
 * nothing here computes or checks them.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A storyboard (shot) of an episode with its video and grid image state.
 */
public class DramaStoryboardBean implements Serializable {
    private long id;
    /**
     * dramaId and episodeId tie the shot to its drama and episode; they are only stored, never
     * checked against each other.
     */
    private long dramaId;
    private long episodeId;
    private int num;
    private String description;
    /**
     * An int with no unit fixed in this class.
     */
    private int duration;
    private String aspectRatio;
    private String cover;
    private String videoUrl;
    private String endFrame;
    private String modelName;
    /**
     * status and errMsg form one state-and-message pair, gridStatus and gridMsg a second one for
     * gridImg; each pair is set on its own and both ints read 0 until set.
     */
    private int status;
    private String errMsg;
    private String gridImg;
    private int gridStatus;
    private String gridMsg;
    /**
     * plan is a single int while plans holds entries that each carry their own int plan; nothing
     * here requires the chosen value to be among them.
     */
    private int plan;
    /**
     * Null until set, so getPlans can return null as well as an empty list.
     */
    private List<DramaStoryboardPlanBean> plans;
    /**
     * Reads false until set.
     */
    private boolean remix;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getDramaId() {
        return dramaId;
    }

    public void setDramaId(long dramaId) {
        this.dramaId = dramaId;
    }

    public long getEpisodeId() {
        return episodeId;
    }

    public void setEpisodeId(long episodeId) {
        this.episodeId = episodeId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(String aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getEndFrame() {
        return endFrame;
    }

    public void setEndFrame(String endFrame) {
        this.endFrame = endFrame;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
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

    public String getGridImg() {
        return gridImg;
    }

    public void setGridImg(String gridImg) {
        this.gridImg = gridImg;
    }

    public int getGridStatus() {
        return gridStatus;
    }

    public void setGridStatus(int gridStatus) {
        this.gridStatus = gridStatus;
    }

    public String getGridMsg() {
        return gridMsg;
    }

    public void setGridMsg(String gridMsg) {
        this.gridMsg = gridMsg;
    }

    public int getPlan() {
        return plan;
    }

    public void setPlan(int plan) {
        this.plan = plan;
    }

    public List<DramaStoryboardPlanBean> getPlans() {
        return plans;
    }

    public void setPlans(List<DramaStoryboardPlanBean> plans) {
        this.plans = plans;
    }

    public boolean isRemix() {
        return remix;
    }

    public void setRemix(boolean remix) {
        this.remix = remix;
    }
}

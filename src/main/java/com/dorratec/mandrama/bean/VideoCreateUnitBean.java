/*
 * Holds six independent int values named by three resolution labels, each with a _10 and a _5
 * variant, and exposes each one through a getter and setter that just read or write the field.
 * Nothing checks or links the values, and a value that is never set reads as 0.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;

public class VideoCreateUnitBean implements Serializable {

    /**
     * All six fields follow one pattern: a resolution, then a trailing 10 or 5. A new combination
     * needs its own field plus a getter and setter written in the same underscore style.
     */
    private int app_points_shot_1080p_10;
    private int app_points_shot_1080p_5;
    private int app_points_shot_540p_10;
    private int app_points_shot_540p_5;
    private int app_points_shot_720p_10;
    private int app_points_shot_720p_5;

    public int getApp_points_shot_1080p_10() {
        return app_points_shot_1080p_10;
    }

    public void setApp_points_shot_1080p_10(int app_points_shot_1080p_10) {
        this.app_points_shot_1080p_10 = app_points_shot_1080p_10;
    }

    public int getApp_points_shot_1080p_5() {
        return app_points_shot_1080p_5;
    }

    public void setApp_points_shot_1080p_5(int app_points_shot_1080p_5) {
        this.app_points_shot_1080p_5 = app_points_shot_1080p_5;
    }

    public int getApp_points_shot_540p_10() {
        return app_points_shot_540p_10;
    }

    public void setApp_points_shot_540p_10(int app_points_shot_540p_10) {
        this.app_points_shot_540p_10 = app_points_shot_540p_10;
    }

    public int getApp_points_shot_540p_5() {
        return app_points_shot_540p_5;
    }

    public void setApp_points_shot_540p_5(int app_points_shot_540p_5) {
        this.app_points_shot_540p_5 = app_points_shot_540p_5;
    }

    public int getApp_points_shot_720p_10() {
        return app_points_shot_720p_10;
    }

    public void setApp_points_shot_720p_10(int app_points_shot_720p_10) {
        this.app_points_shot_720p_10 = app_points_shot_720p_10;
    }

    public int getApp_points_shot_720p_5() {
        return app_points_shot_720p_5;
    }

    public void setApp_points_shot_720p_5(int app_points_shot_720p_5) {
        this.app_points_shot_720p_5 = app_points_shot_720p_5;
    }
}

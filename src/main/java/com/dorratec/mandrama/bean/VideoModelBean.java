/*
 * Describes one selectable model entry as plain fields, several of them strings such as durations,
 * ratios and sizes that are stored as given and never parsed here. Identity depends on name alone:
 * equals and hashCode both look only at that field. Lists, sets and maps therefore treat two
 * entries with the same name as the same model, whatever their other fields hold.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;
import java.util.Objects;

public class VideoModelBean implements Serializable {
    private String durations;
    private long id;
    private int imgs;
    private String model;
    private String name;
    private String placeholder;
    private String ratios;
    private String remark;
    private String sizes;
    private String type;
    private long sort;
    private boolean watermark;
    private String sizeScale;
    private String durationScale;
    private boolean display;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSizeScale() {
        return sizeScale;
    }

    public void setSizeScale(String sizeScale) {
        this.sizeScale = sizeScale;
    }

    public String getDurationScale() {
        return durationScale;
    }

    public void setDurationScale(String durationScale) {
        this.durationScale = durationScale;
    }

    public boolean isDisplay() {
        return display;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public String getDurations() {
        return durations;
    }

    public void setDurations(String durations) {
        this.durations = durations;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getImgs() {
        return imgs;
    }

    public void setImgs(int imgs) {
        this.imgs = imgs;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public String getRatios() {
        return ratios;
    }

    public void setRatios(String ratios) {
        this.ratios = ratios;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSizes() {
        return sizes;
    }

    public void setSizes(String sizes) {
        this.sizes = sizes;
    }

    public long getSort() {
        return sort;
    }

    public void setSort(long sort) {
        this.sort = sort;
    }

    public boolean isWatermark() {
        return watermark;
    }

    public void setWatermark(boolean watermark) {
        this.watermark = watermark;
    }

    /**
     * Two instances both named A but with ids 1 and 2 compare equal, and two with null names also
     * compare equal through Objects.equals. The getClass check means an instance of a subclass
     * never equals a plain VideoModelBean.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VideoModelBean that = (VideoModelBean) o;
        return Objects.equals(name, that.name);
    }

    /**
     * Built only from name to stay consistent with equals. Changing name on an object already used
     * as a HashSet element or HashMap key leaves it in the wrong bucket, and lookups then miss it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(name);
    }
}

package com.dorratec.mandrama.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * A parameter row of AI video creation (ratio, size, watermark, duration...) with its choices.
 */
public class VideoParamsBean implements Serializable {
    private int type;
    private String name;
    /**
     * The choices of this row. currentIndex points into this list, and it may be null when never
     * set.
     */
    private List<LocalVo> values;
    /**
     * Nothing here checks this against the list size. Keep it in 0..values.size()-1 before calling
     * values.get(currentIndex).
     */
    private int currentIndex;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<LocalVo> getValues() {
        return values;
    }

    public void setValues(List<LocalVo> values) {
        this.values = values;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    /**
     * Equality uses the type alone, so a bean with only the type set finds its row.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VideoParamsBean that = (VideoParamsBean) o;
        return type == that.type;
    }

    @Override
    public int hashCode() {
        // Hashes the type alone to match equals. Rows with the same type count as one key in sets
        // and maps.
        return Objects.hash(type);
    }
}

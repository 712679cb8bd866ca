/*
 * Serializable pair of a drama's id and title with the number of its main bodies; count is an int
 * that reads 0 until set and is never computed here.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * A drama with the number of main bodies it holds.
 */
public class DramaMainBodyCountBean implements Serializable {
    private long id;
    private String title;
    private int count;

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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}

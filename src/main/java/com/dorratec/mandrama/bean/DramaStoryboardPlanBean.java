/*
 * Serializable holder of one plan choice: an int plan value plus the name and description that go
 * with it; with no equals override, two beans with the same plan compare by identity only.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * A plan a storyboard can be made with.
 */
public class DramaStoryboardPlanBean implements Serializable {
    private int plan;
    private String name;
    private String description;

    public int getPlan() {
        return plan;
    }

    public void setPlan(int plan) {
        this.plan = plan;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

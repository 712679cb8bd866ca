/*
 * Plain serializable holder for one AI writing tool as listed by the server; every field is read
 * and written only through its getter and setter, with no checks, parsing or defaults beyond
 * Java's null for unset strings.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * An AI writing tool: its type key, name, subtitle and icon.
 */
public class AiWriteFunctionContentBean implements Serializable {
    private String type;
    private String name;
    private String remark;
    private String icon;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}

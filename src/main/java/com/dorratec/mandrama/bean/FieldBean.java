/*
 * Pairs a key string with a value string, both given to the only constructor. It can also carry a
 * list of SubjectBean entries, which is attached afterwards through setSubjects.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A "key:value" field parsed from dashed text, with the subjects listed under it.
 */
public class FieldBean implements Serializable {
    private String key;
    private String value;
    /**
     * The constructor does not set this field, so getSubjects returns null until setSubjects has
     * been called.
     */
    private List<SubjectBean> subjects;

    public FieldBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<SubjectBean> getSubjects() {
        return subjects;
    }

    public void setSubjects(List<SubjectBean> subjects) {
        this.subjects = subjects;
    }
}

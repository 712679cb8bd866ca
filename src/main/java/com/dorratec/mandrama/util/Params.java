/*
 * Collects navigation arguments as an append-only list of NameValue pairs, which callers read
 * through the public nameValueArray field.
 */
package com.dorratec.mandrama.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面跳转参数，按加入顺序保存名称和值，值保持原来的类型（Long、Integer、Boolean、Serializable...）
 */
public class Params {

    public List<NameValue> nameValueArray = new ArrayList<>();

    public Params() {
    }

    public Params(String name, Object value) {
        put(name, value);
    }

    /**
     * Appends without looking for an existing name, so putting the same name twice keeps both
     * pairs in order.
     */
    public void put(String name, Object value) {
        nameValueArray.add(new NameValue(name, value));
    }

    public static class NameValue {
        public String name;
        public Object value;

        public NameValue(String name, Object value) {
            this.name = name;
            this.value = value;
        }
    }
}

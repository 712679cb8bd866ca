package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * The extras of a push message; data is a JSON string (see PushExtraBean).
 */
public class UMengPushBean implements Serializable {
    private String type;
    /**
     * Raw JSON text. It must be parsed into PushExtraBean before the id can be read, and it stays
     * null when never set.
     */
    private String data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * The data of a push message.
     */
    public static class PushExtraBean implements Serializable {
        /**
         * A long field left unset stays 0.
         */
        private long id;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }
}

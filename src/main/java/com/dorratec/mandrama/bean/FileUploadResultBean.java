package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * The result of a file upload: the url of the stored file.
 */
public class FileUploadResultBean implements Serializable {
    /**
     * The only field; order results carry a list of these, one url per file.
     */
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

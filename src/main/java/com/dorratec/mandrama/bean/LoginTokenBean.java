/*
 * Wraps the access token string, built either empty or with a token.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * The login token.
 */
public class LoginTokenBean implements Serializable {
    /**
     * The underscore name is carried into getAccess_token and setAccess_token.
     */
    private String access_token;

    /**
     * Keeps construction with no arguments available next to the one-argument form.
     */
    public LoginTokenBean() {
    }

    public LoginTokenBean(String access_token) {
        this.access_token = access_token;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}

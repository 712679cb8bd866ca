/*
 * Holds an upload target (endpoint and bucket) together with an access key id, a key secret and a
 * security token. Callers read all five fields back to build an upload client. The class itself
 * only stores and returns the strings.
 */
package com.dorratec.mandrama.bean;

import java.io.Serializable;

/**
 * Temporary OSS upload credentials and target, decrypted from the server answer.
 */
public class OssParamsBean implements Serializable {
    /**
     * The service address and the bucket name together pick where uploaded objects go.
     */
    private String endpoint;
    private String bucketName;
    private String accessKeyId;
    /**
     * Used together with accessKeyId; one without the other does not form a usable credential.
     */
    private String accessKeySecret;
    /**
     * The session token that goes with the key pair.
     */
    private String securityToken;

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }
}

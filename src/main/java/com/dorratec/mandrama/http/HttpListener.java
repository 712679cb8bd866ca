/*
 * Receives an HTTP call's outcome: result text or error text.
 */
package com.dorratec.mandrama.http;

public interface HttpListener {
    void onSuccess(String result);

    void onFailed(String error);
}

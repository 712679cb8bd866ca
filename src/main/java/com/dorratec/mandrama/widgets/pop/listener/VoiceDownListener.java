/*
 * Outcome callbacks: success with a file path, failure, or cancellation.
 */
package com.dorratec.mandrama.widgets.pop.listener;

public interface VoiceDownListener {
    void onSuccess(String filePath);

    void onFailed();

    void onCancel();
}

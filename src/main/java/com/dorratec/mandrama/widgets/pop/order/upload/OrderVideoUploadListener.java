/*
 * Callback run by the upload popup's cancel button before it dismisses.
 */
package com.dorratec.mandrama.widgets.pop.order.upload;

public interface OrderVideoUploadListener {
    void onCancel();
}

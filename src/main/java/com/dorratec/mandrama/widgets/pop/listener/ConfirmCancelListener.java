/*
 * Callback pair through which a popup reports a tap on its confirm or cancel button.
 */
package com.dorratec.mandrama.widgets.pop.listener;

public interface ConfirmCancelListener {
    void onConfirm();

    void onCancel();
}

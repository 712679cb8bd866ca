/*
 * Callbacks for paying with a chosen pay-type string, or for cancelling.
 */
package com.dorratec.mandrama.widgets.pop.listener;

public interface VipDialogListener {
    void onPay(String payType);

    void onCancel();
}

/*
 * Callbacks for paying a long amount with a pay-type string, or for cancelling.
 */
package com.dorratec.mandrama.widgets.pop.listener;

public interface VipManBiDialogListener {
    void onPay(long mandramaMoney, String payType);

    void onCancel();
}

/*
 * Receives the chosen pay-type string on submit, or a cancel from the close icon.
 */
package com.dorratec.mandrama.widgets.pop.order.payment;

public interface OrderPaymentDialogListener {
    void onPay(String payType);

    void onCancel();
}

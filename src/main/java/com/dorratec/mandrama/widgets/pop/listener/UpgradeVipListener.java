/*
 * Callbacks for confirming with a phone and a code, opening the agreement, or dismissing.
 */
package com.dorratec.mandrama.widgets.pop.listener;

public interface UpgradeVipListener {
    void onConfirm(String phone, String code);

    void onAgreement();

    void dismiss();
}

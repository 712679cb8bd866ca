/*
 * Callbacks for the two export choices offered to the user, or for cancelling the choice.
 */
package com.dorratec.mandrama.widgets.pop.listener;

public interface OnExportBottomListener {
    void onExportWeChat();

    void onExportTXT();

    void onCancel();
}

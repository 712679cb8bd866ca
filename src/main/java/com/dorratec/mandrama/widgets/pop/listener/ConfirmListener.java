/*
 * A single callback for a confirm action, with no cancel notification.
 */
package com.dorratec.mandrama.widgets.pop.listener;

public interface ConfirmListener {
    void onConfirm();
}

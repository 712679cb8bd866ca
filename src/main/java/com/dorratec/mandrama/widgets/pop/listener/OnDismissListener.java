/*
 * A single no-argument callback that reports a dismissal.
 */
package com.dorratec.mandrama.widgets.pop.listener;

public interface OnDismissListener {
    void onDismiss();
}

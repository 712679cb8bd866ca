/*
 * Callback run once the user has accepted the agreement and confirmed the download.
 */
package com.dorratec.mandrama.widgets.pop.drama.down;

public interface VideoDownListener{
    void onConfirm();
}

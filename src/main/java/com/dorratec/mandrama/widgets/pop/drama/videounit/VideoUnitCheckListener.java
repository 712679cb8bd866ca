/*
 * Callback that receives the quality string chosen in the unit popup.
 */
package com.dorratec.mandrama.widgets.pop.drama.videounit;

public interface VideoUnitCheckListener {
    void onConfirm(String size);
}

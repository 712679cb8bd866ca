/*
 * Callback that fires when the user cancels video composition.
 */
package com.dorratec.mandrama.widgets.pop.drama.video.composition;

public interface VideoCompositionListener {
    void onCancel();
}

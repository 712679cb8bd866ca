package com.dorratec.mandrama.widgets.pop.lipsync;

/**
 * Called after the recording has been converted successfully.
 */
public interface AudioRecorderConfirmListener {
    void onConfirm();
}

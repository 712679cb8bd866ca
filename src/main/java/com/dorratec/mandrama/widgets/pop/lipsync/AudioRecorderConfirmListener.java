package com.dorratec.mandrama.widgets.pop.lipsync;

import java.io.File;

/**
 * Called after the recording has been converted successfully, with the converted mp3 file.
 */
public interface AudioRecorderConfirmListener {
    void onConfirm(File mp3File);
}

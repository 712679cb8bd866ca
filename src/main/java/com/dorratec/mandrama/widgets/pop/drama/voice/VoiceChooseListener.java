/*
 * Callback that hands the voice chosen in VoiceBottomPopup to its caller.
 */
package com.dorratec.mandrama.widgets.pop.drama.voice;

import com.dorratec.mandrama.bean.VoiceAudioBean;

public interface VoiceChooseListener {
    void onChoose(VoiceAudioBean voice);
}

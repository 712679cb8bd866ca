/*
 * Callback that receives the chosen multiplier label from the seek popup.
 */
package com.dorratec.mandrama.widgets.pop.drama.seek;

public interface SeekChooseListener {
    void onChoose(String remark);
}

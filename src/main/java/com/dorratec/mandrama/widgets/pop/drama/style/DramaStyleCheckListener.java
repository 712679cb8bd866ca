/*
 * Callback that receives the string of the option picked in DramaStyleBottomPopup.
 */
package com.dorratec.mandrama.widgets.pop.drama.style;

public interface DramaStyleCheckListener {

    /**
     * 确定
     */
    void onConfirm(String text);
}

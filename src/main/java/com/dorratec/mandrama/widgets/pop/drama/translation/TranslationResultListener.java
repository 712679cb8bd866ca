/*
 * Callback that receives the translated text to replace the selected original.
 */
package com.dorratec.mandrama.widgets.pop.drama.translation;

public interface TranslationResultListener {
    void onConfirm(String result);
}

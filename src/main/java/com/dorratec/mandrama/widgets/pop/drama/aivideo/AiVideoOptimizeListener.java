/*
 * Callback that receives the confirmed, possibly edited, optimized prompt text.
 */
package com.dorratec.mandrama.widgets.pop.drama.aivideo;

public interface AiVideoOptimizeListener {

    void onConfirm(String content);
}

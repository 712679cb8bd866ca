/*
 * Receives the chosen duration as the label text, such as "12s".
 */
package com.dorratec.mandrama.widgets.pop.drama.duration;

public interface DurationChooseListener{
    void onChoose(String str);
}

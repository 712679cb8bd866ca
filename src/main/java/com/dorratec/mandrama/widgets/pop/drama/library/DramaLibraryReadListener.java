/*
 * Receives the dialog's type when its read button is tapped.
 */
package com.dorratec.mandrama.widgets.pop.drama.library;

public interface DramaLibraryReadListener {
    void onConfirm(int type);
}

/*
 * Callback interface with one no-argument confirmation event.
 */
package com.dorratec.mandrama.widgets.pop.drama.mainbody.detail;

public interface MainBodyDetailListener {

    void onConfirm();

}

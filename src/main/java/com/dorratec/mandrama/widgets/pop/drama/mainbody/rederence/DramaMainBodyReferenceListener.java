/*
 * Callback fired when the reference popup's confirm button is tapped.
 */
package com.dorratec.mandrama.widgets.pop.drama.mainbody.rederence;

public interface DramaMainBodyReferenceListener {

    void onConfirm();

}

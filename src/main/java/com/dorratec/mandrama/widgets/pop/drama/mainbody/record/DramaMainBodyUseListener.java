/*
 * Callback fired after a record is successfully set as in use.
 */
package com.dorratec.mandrama.widgets.pop.drama.mainbody.record;

public interface DramaMainBodyUseListener {

    void onConfirm();
}

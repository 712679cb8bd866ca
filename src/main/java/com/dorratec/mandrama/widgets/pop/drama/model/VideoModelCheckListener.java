/*
 * Receives the model selected in the adapter when confirm is tapped.
 */
package com.dorratec.mandrama.widgets.pop.drama.model;

import com.dorratec.mandrama.bean.DramaModelBean;

public interface VideoModelCheckListener {

    void onConfirm(DramaModelBean modelBean);

}

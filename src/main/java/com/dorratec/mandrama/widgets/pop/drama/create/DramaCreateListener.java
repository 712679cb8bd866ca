/*
 * Callback that receives the created drama, or null when its details failed to load.
 */
package com.dorratec.mandrama.widgets.pop.drama.create;

import com.dorratec.mandrama.bean.DramaBean;

public interface DramaCreateListener {
    void onConfirm(DramaBean dramaBean);
}

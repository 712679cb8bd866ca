/*
 * Callback that receives the count option the user tapped.
 */
package com.dorratec.mandrama.widgets.pop.drama.count;

import com.dorratec.mandrama.bean.DramaMainBodyCountBean;

public interface DramaChooseListener {
    void onChoose(DramaMainBodyCountBean item);
}

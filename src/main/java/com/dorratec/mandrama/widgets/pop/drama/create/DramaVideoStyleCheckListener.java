/*
 * Callback that receives the video style the user selected.
 */
package com.dorratec.mandrama.widgets.pop.drama.create;

import com.dorratec.mandrama.bean.DramaVideoStyleBean;

public interface DramaVideoStyleCheckListener {
    void onConfirm(DramaVideoStyleBean videoStyleBean);
}

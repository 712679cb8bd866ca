/*
 * Menu actions for a storyboard entry, each given the entry the menu was opened for.
 */
package com.dorratec.mandrama.widgets.pop.drama.gridopera;

import com.dorratec.mandrama.bean.DramaStoryboardBean;

public interface GridOperaListener {
    void onCreate(DramaStoryboardBean item);
    void onUpload(DramaStoryboardBean item);
}

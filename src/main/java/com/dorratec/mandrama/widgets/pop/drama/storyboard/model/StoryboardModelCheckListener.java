/*
 * Receives the model selected in the storyboard model popup on confirm.
 */
package com.dorratec.mandrama.widgets.pop.drama.storyboard.model;

import com.dorratec.mandrama.bean.GridImgModelBean;

public interface StoryboardModelCheckListener {
    void onConfirm(GridImgModelBean model);
}

/*
 * Callbacks from the storyboard info sheet. They carry an edited bean after a successful save, a
 * bean to delete, or the values for a new shot.
 */
package com.dorratec.mandrama.widgets.pop.drama.storyboard.info;

import com.dorratec.mandrama.bean.DramaStoryboardBean;

import java.util.Map;

public interface DramaStoryboardInfoListener {
    void onUpdate(DramaStoryboardBean storyboardBean);
    void onDelete(DramaStoryboardBean storyboardBean);
    void onInput(Map<String, Object> map);
}

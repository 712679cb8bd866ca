/*
 * Callbacks from the main-body info sheet: delete and update pass the bean, and input passes the
 * new field map.
 */
package com.dorratec.mandrama.widgets.pop.drama.mainbody.info;

import com.dorratec.mandrama.bean.DramaMainBodyBean;

import java.util.Map;

public interface DramaMainBodyInfoListener {

    void onDelete(DramaMainBodyBean bodyBean);

    void onUpdate(DramaMainBodyBean bodyBean);

    void onInput(Map params);
}

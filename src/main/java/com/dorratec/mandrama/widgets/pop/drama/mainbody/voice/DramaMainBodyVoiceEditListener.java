/*
 * Receives the edited role's bean for each of the voice popup's three actions: upload, choose and
 * delete.
 */
package com.dorratec.mandrama.widgets.pop.drama.mainbody.voice;

import com.dorratec.mandrama.bean.DramaMainBodyBean;

public interface DramaMainBodyVoiceEditListener {

    void onUpload(DramaMainBodyBean dramaMainBodyBean);

    void onChoose(DramaMainBodyBean dramaMainBodyBean);

    void onDelete(DramaMainBodyBean dramaMainBodyBean);

}

/*
 * Receives the index of the tapped upload choice, 0 or 1.
 */
package com.dorratec.mandrama.widgets.pop.drama.mainbody.uploadimg;

public interface DramaMainBodyUploadListener {

    void onCreate(int type);

}

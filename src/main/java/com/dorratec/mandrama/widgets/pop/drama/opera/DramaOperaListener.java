/*
 * DramaOperaPopup calls these: onSetting for row 0, onDelete for row 1.
 */
package com.dorratec.mandrama.widgets.pop.drama.opera;

import com.dorratec.mandrama.bean.DramaBean;

public interface DramaOperaListener {
    void onSetting(DramaBean dramaBean);

    void onDelete(DramaBean dramaBean,int position);
}

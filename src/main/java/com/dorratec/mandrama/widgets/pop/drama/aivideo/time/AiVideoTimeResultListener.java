/*
 * Callback that receives the filled TimeBean when the duration popup is confirmed.
 */
package com.dorratec.mandrama.widgets.pop.drama.aivideo.time;

import com.dorratec.mandrama.bean.AiVideoImageBean;

public interface AiVideoTimeResultListener {

    void onConfirm(AiVideoImageBean.TimeBean timeBean);
}

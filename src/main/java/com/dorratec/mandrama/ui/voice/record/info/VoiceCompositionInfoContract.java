/*
 * Pairs the record detail screen with its presenter: loadDetail fetches a record by id, and the
 * presenter answers through loadDetailSuccess or the view's showError.
 */
package com.dorratec.mandrama.ui.voice.record.info;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;
import com.dorratec.mandrama.bean.VoiceRecordBean;

public interface VoiceCompositionInfoContract {

    interface View extends IView {

        void loadDetailSuccess(VoiceRecordBean bean);
    }

    interface Presenter extends IPresenter {

        void loadDetail(Context context, long exampleId);

    }
}

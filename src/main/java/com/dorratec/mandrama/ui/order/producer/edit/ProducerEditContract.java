/*
 * Pairs the producer edit screen with its presenter. fileUpload reports back through uploadSuccess
 * with the returned URL and the original map, and update reports through updateSuccess or
 * loadError.
 */
package com.dorratec.mandrama.ui.order.producer.edit;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;

import java.io.File;
import java.util.Map;

public interface ProducerEditContract {

    interface View extends IView {
        void loadError(String e,int requestCode);
        void uploadSuccess(String url, Map param);
        void updateSuccess();
    }

    interface Presenter extends IPresenter {
        void update(Context context, Map param);
        void fileUpload(Context context, File file, Map param);
    }
}

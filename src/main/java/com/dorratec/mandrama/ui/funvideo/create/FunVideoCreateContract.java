/*
 * Declares the calls between the video-create screen and its presenter: upload a file or post a
 * create request, then report back through createSuccess or through uploadSuccess with the file
 * URL.
 */
package com.dorratec.mandrama.ui.funvideo.create;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;

import java.io.File;
import java.util.Map;

public interface FunVideoCreateContract {

    interface Presenter extends IPresenter {

        void create(Context context, Map params);

        void fileUpload(Context context, File file);
    }

    interface View extends IView {

        void createSuccess();

        void uploadSuccess(String msg);

    }
}

/*
 * Pairs the report form's view callbacks with a presenter that uploads one file per call and posts
 * the finished form map.
 */
package com.dorratec.mandrama.ui.user.report;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;

import java.io.File;
import java.util.Map;

public interface ReportContract {

    interface View extends IView {

        /**
         * 上传文件成功
         */
        void uploadSuccess(String url);

        /**
         * 表单提交成功
         */
        void submitSuccess();
    }

    interface Presenter extends IPresenter {

        /**
         * The view calls this once per image and starts the next call from uploadSuccess.
         */
        void fileUpload(Context context, File file);

        void submit(Context context, Map params);
    }
}

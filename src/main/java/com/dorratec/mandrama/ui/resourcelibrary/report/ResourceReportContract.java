/*
 * Declares the report screen's two presenter calls, file upload and submit, and the view callbacks
 * through which the presenter reports their outcome: uploadSuccess, submitSuccess, submitError and
 * the inherited error path.
 */
package com.dorratec.mandrama.ui.resourcelibrary.report;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;

import java.io.File;
import java.util.Map;

public interface ResourceReportContract {

    interface View extends IView {

        /**
         * 文件上传成功
         */
        void uploadSuccess(String response);

        /**
         * 提交成功
         */
        void submitSuccess();

        /**
         * 提交错误
         */
        void submitError(String msg);
    }

    interface Presenter extends IPresenter {

        /**
         * 文件上传
         */
        void fileUpload(Context context, File file);

        /**
         * 提交
         */
        void submit(Context context, Map map);

    }
}

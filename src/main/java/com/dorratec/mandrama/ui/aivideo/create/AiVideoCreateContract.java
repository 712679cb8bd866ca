/*
 * Defines the two-way contract for the AI video creation screen. The presenter side issues
 * requests for categories, demo images, demo files, models, a file upload and the final
 * submission. The view side receives each result through a matching success callback or through
 * loadDateError.
 */
package com.dorratec.mandrama.ui.aivideo.create;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;
import com.dorratec.mandrama.bean.AiVideoDemoBean;
import com.dorratec.mandrama.bean.AiVideoTypeBean;
import com.dorratec.mandrama.bean.VideoModelBean;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface AiVideoCreateContract {

    interface View extends IView {

        /**
         * type tells which load failed: the presenter passes 0 for the category list, 1 for the
         * demo list and 2 for the model list.
         */
        void loadDateError(String errorMsg, int type);

        void loadTypeSuccess(List<AiVideoTypeBean> list);

        void loadDemoSuccess(List<AiVideoDemoBean> list);

        void loadDemoFileSuccess(List<AiVideoDemoBean.DemoFileBean> list);

        void loadModelSuccess(List<VideoModelBean> list);

        void uploadSuccess(String url);

        void createSuccess();

    }

    interface Presenter extends IPresenter {

        //提交创作
        void create(Context context, Map params, String url);

        //获取视频分类
        void loadType(Context context);

        //获取标准图列表
        void loadDemo(Context context, String type);

        //获取标准图下的素材列表
        void loadDemoFile(Context context, long id);

        //获取模型列表
        void loadModel(Context context, String type);

        //文件上传
        void fileUpload(Context context, File file);

    }

}

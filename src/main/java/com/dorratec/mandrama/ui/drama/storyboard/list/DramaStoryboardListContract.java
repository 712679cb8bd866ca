/*
 * Declares the view and presenter sides of the storyboard list screen. The presenter takes a
 * context plus ids, paths or files to load, generate, upload, delete and update storyboards, and
 * the view side receives the outcomes.
 */
package com.dorratec.mandrama.ui.drama.storyboard.list;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;
import com.dorratec.mandrama.bean.DramaStoryboardBean;
import com.dorratec.mandrama.bean.FileUploadResultBean;
import com.dorratec.mandrama.bean.MainBodyDetectionBean;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface DramaStoryboardListContract {
    interface View extends IView{

        void loadListSuccess(List<DramaStoryboardBean> pageList);

        void loadEmpty(String msg);

        void queryDetectionSuccess(MainBodyDetectionBean bodyDetectionBean);

        /**
         * Carries back the storyboard id, row position and detection flag that detectionMainBody
         * receives, so the view can act on the right row.
         */
        void detectionMainBodySuccess(MainBodyDetectionBean bodyDetectionBean, long storyboardId, int position, boolean isdetection);

        void createVideoError(String msg);

        void createVideoSuccess();

        void addStoryboardSuccess();

        void onCreateGridImgSuccess();

        void uploadGridImgSuccess();

        void fileUploadSuccess(FileUploadResultBean resultBean);

        void deleteSuccess(int position);

        /**
         * Holds the same remix flag and row position that the presenter's setEndFrame takes, so
         * only that row needs updating.
         */
        void setEndFrameSuccess(boolean isRemix, int position);

        /**
         * Holds the same plan and row position that changePlan takes.
         */
        void changePlanSuccess(int position, int plan);
    }

    interface Presenter extends IPresenter{
        void loadList(Context mContext, long dramaId);

        void queryDetection(Context mContext, long  id);

        void detectionMainBody(Context mContext, long  id, int position, boolean isdetection);

        void createVideo(Context mContext,long  id, int position, boolean reset);

        /**
         * Takes the request fields as a raw Map.
         */
        void addStoryboard(Context mContext, Map params);

        void onCreateGridImg(Context mContext, long  id, String hint);

        void uploadGridImg(Context mContext, long  id, String path);

        void fileUpload(Context mContext, File compressFile);

        void delete(Context mContext, long  id, int position);

        void setEndFrame(Context mContext,long  id, boolean isRemix, int position);

        void changePlan(Context mContext,long  id, int plan, int position);
    }
}

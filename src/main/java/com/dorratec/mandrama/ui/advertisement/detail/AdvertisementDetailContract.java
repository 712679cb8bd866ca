/*
 * Defines the calls between the advertisement detail screen and its presenter: each Presenter
 * request has a View callback for its success, and failures go to loadError.
 */
package com.dorratec.mandrama.ui.advertisement.detail;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;
import com.dorratec.mandrama.bean.AdvertisementBean;
import com.dorratec.mandrama.bean.FileUploadResultBean;

import java.io.File;
import java.util.Map;

public interface AdvertisementDetailContract {

    interface Presenter extends IPresenter {
        /**
         * isLoadInfo tells the presenter whether this is the first load.
         */
        void loadDetail(Context mContext, long id, boolean isLoadInfo);

        void addSubject(Context mContext, Map param);

        void createImg(Context mContext, long id, String type);

        void createVideo(Context mContext, long id);

        void fileUpload(Context mContext, File file);

        void updateSubject(Context mContext, Map param);

        /**
         * isVideo is returned in updateAdvertisementSuccess to decide whether video creation
         * follows.
         */
        void updateAdvertisement(Context mContext, Map param, boolean isVideo);

        void loadUnit(Context mContext);

        void createVideoDetector(Context mContext, long id);

        /**
         * index is returned unchanged to deleteSuccess so the view can remove that row.
         */
        void delete(Context mContext, long id, int index);
    }

    interface View extends IView {
        void loadDetailSuccess(AdvertisementBean advertisementBean);

        void loadError(String msg, int errorCode);

        void createImgSuccess();

        void createVideoSuccess();

        /**
         * An empty msg means the check passed; a non-empty one is shown to the user.
         */
        void createVideoDetectorSuccess(String msg);

        void updateSubjectSuccess();

        void fileUploadSuccess(FileUploadResultBean bean);

        void updateAdvertisementSuccess(boolean isVideo);

        void loadUnitSuccess(int unit);

        void deleteSuccess(int position);

        void addSubjectSuccess();
    }

}

/*
 * Defines the scene screen as a contract between the View and the Presenter: each Presenter
 * request reports back through the matching View callback, and errors arrive through IView.
 */
package com.dorratec.mandrama.ui.drama.scene.list;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;
import com.dorratec.mandrama.bean.DramaMainBodyBean;
import com.dorratec.mandrama.bean.FileUploadResultBean;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 场景列表页面：Contract
 */
public interface DramaSceneListContract {
    interface View extends IView {
        void loadListSuccess(List<DramaMainBodyBean> beans);

        void loadEmpty(String message);

        void deleteSuccess(int position);

        void createImgSuccess();

        void fileUploadSuccess(FileUploadResultBean result);

        void referenceUploadSuccess();

        void addRoleSuccess();

        void correlationSuccess();

        void inputSceneSuccess();
    }

    interface Presenter extends IPresenter {
        /**
         * The activity passes the episode (shot) id here, not the drama's id.
         */
        void loadList(Context context, long dramaId);

        /**
         * The position is the data-set index, handed back unchanged in deleteSuccess.
         */
        void delete(Context context, long sceneId, int position);

        void createImg(Context context, long sceneId, String type);

        void fileUpload(Context context, File file);

        void referenceUpload(Context context, long sceneId, String url);

        void addRole(Context context, Map params);

        /**
         * The resourceType is the library's type code (0, 1 or 2), passed through with the chosen
         * item's id.
         */
        void correlation(Context context, long sceneId, long referenceId, int resourceType);

        void inputScene(Context context, Map params);
    }
}

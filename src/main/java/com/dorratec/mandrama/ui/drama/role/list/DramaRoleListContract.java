/*
 * Declares the view and presenter halves of the role-list screen. Each Presenter request has a
 * matching View callback that the presenter calls when that request succeeds.
 */
package com.dorratec.mandrama.ui.drama.role.list;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;
import com.dorratec.mandrama.bean.DramaMainBodyBean;
import com.dorratec.mandrama.bean.FileUploadResultBean;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface DramaRoleListContract {
    interface View extends IView {
        void loadListSuccess(List<DramaMainBodyBean> list);

        /**
         * Called both when the list loads empty and when loading fails, with the message to show.
         */
        void loadEmpty(String str);

        /**
         * Receives the same position that was passed to Presenter.delete, so the view knows which
         * row to remove.
         */
        void deleteSuccess(int position);

        void createImgSuccess();

        void fileUploadSuccess(FileUploadResultBean bean);

        void referenceUploadSuccess();

        void correlationSuccess();

        void addRoleSuccess();

        void inputRoleSuccess();

        void voiceSubmitSuccess();
        void voiceDeleteSuccess();
    }

    interface Presenter extends IPresenter {
        /**
         * @param id      剧本id
         */
        void loadList(Context context, long id);

        void delete(Context context, long id, int position);


        void createImg(Context context, long id, String model);

        void fileUpload(Context context, File file);

        void referenceUpload(Context context, long id, String path);

        void correlation(Context context, long id, long subjectId, int type);

        void addRole(Context context, Map map);
        void inputRole(Context context, Map map);

        void voiceSubmit(Context context, Map map);
        void voiceDelete(Context context, long id);
    }
}

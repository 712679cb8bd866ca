/*
 * Defines the view and presenter for the created-video list. The presenter loads a page or deletes
 * a record by id, and the view receives a page with its number, an empty state, or the deleted
 * row's position.
 */
package com.dorratec.mandrama.ui.funvideo.record;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;
import com.dorratec.mandrama.bean.FunVideoRecordBean;

import java.util.List;

public interface FunVideoRecordListContract {

    interface View extends IView {
        void loadListSuccess(List<FunVideoRecordBean> list, int currentPage);

        void loadEmpty(String reason);

        void deleteSuccess(int position);
    }

    interface Presenter extends IPresenter {
        void loadList(Context context, int currentPage);

        void delete(Context context, long id, int position);
    }
}

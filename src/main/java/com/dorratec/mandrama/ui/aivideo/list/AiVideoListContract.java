/*
 * Declares the presenter and view callbacks for a paged list of AI video items that supports
 * deletion. The presenter loads pages and deletes by id, then reports back through the view.
 */
package com.dorratec.mandrama.ui.aivideo.list;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;
import com.dorratec.mandrama.bean.AiVideoBean;

import java.util.List;

public interface AiVideoListContract {
    interface Presenter extends IPresenter {

        void loadList(Context context, int page);

        /**
         * The list position travels with the id so deleteSuccess can tell the view which row to
         * remove without searching for it.
         */
        void delete(Context context, long id, int position);

    }


    interface View extends IView {

        void loadEmpty(String msg);

        void loadListSuccess(List<AiVideoBean> list, int page);

        void deleteSuccess(int position);

    }
}

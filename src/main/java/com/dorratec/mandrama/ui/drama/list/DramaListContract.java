/*
 * Pairs the drama list screen's view callbacks with its presenter requests. Model loads, paged
 * list loads and deletions are answered through loadModelSuccess, loadListSuccess, loadEmpty
 * (which also carries failures) or deleteSuccess, with the page number or position echoed back.
 */
package com.dorratec.mandrama.ui.drama.list;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;
import com.dorratec.mandrama.bean.DramaBean;
import com.dorratec.mandrama.bean.DramaModelBean;

import java.util.List;

public interface DramaListContract {
    interface View extends IView {
        void loadModelSuccess(List<DramaModelBean> list);

        void loadListSuccess(List<DramaBean> list, int pageNo);

        void loadEmpty(String msg, int pageNo);

        void deleteSuccess(int pos);
    }

    interface Presenter extends IPresenter {
        void loadModel(Context context);

        void loadList(Context context, int pageNo, int model);

        void delete(Context context, long id, int pos);
    }
}

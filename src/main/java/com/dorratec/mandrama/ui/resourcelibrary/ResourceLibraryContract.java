/*
 * Declares the two sides of the resource library screen. The presenter fetches main bodies and
 * paged library lists, and it reports back through the view's three callbacks. Each list reply
 * carries its page number, so the view can tell a refresh from a load-more.
 */
package com.dorratec.mandrama.ui.resourcelibrary;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;
import com.dorratec.mandrama.bean.DramaMainBodyCountBean;
import com.dorratec.mandrama.bean.DramaMainBodyLibraryBean;

import java.util.List;

public interface ResourceLibraryContract {

    interface View extends IView {

        void loadListSuccess(List<DramaMainBodyLibraryBean> dataList, int page);

        void loadEmpty(String error, int page);

        void loadMainBodySuccess(List<DramaMainBodyCountBean> nodeList);

    }

    interface Presenter extends IPresenter {

        void loadList(Context activity, int page, String type, long id);

        void loadMainBody(Context activity);

    }

}

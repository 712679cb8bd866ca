/*
 * Declares the two calls the storyboard edit screen makes and the two success callbacks it
 * receives; errors reach the view through showError from IView.
 */
package com.dorratec.mandrama.ui.drama.storyboard.edit;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;
import com.dorratec.mandrama.bean.DramaMainBodyGridBean;

import java.util.Map;

public interface DramaStoryboardEditContract {
    interface View extends IView {

        void loadListSuccess(DramaMainBodyGridBean data);

        void updateSubmitSuccess();
    }

    interface Presenter extends IPresenter {

        void loadList(Context context, Map params);

        void updateSubmit(Context context, Map params);
    }
}

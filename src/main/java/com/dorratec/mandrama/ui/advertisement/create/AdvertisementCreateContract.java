/*
 * Declares the create screen's contract: the presenter sends one create request, and the view
 * receives either a success callback or an error message for a dialog.
 */
package com.dorratec.mandrama.ui.advertisement.create;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;

import java.util.Map;

public interface AdvertisementCreateContract {


    interface View extends IView {
        void createSuccess();
        void loadDialogError(String msg, int code);
    }

    interface Presenter extends IPresenter {
        void create(Context mContext, Map<String, Object> params);
    }
}

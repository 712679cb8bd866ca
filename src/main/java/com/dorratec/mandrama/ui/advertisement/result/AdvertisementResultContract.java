/*
 * Declares the creation step's two halves: the presenter submits the field map, and the view
 * receives the id of the new advertisement.
 */
package com.dorratec.mandrama.ui.advertisement.result;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;

import java.util.Map;

public interface AdvertisementResultContract {
    interface View extends IView {
        void createSubmitSuccess(long shareId);
    }

    interface Presenter extends IPresenter {
        void createSubmit(Context mContext, Map<String, String> params);
    }
}

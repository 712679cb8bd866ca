/*
 * Defines both sides of the settings screen: the presenter runs logout, account cancellation and
 * version checks, each given a Context, and the view receives the outcomes through logSuccess,
 * updateVersionSuccess or showError.
 */
package com.dorratec.mandrama.ui.user.setting;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;
import com.dorratec.mandrama.bean.UpdateEntity;

public interface SettingContract {
    interface View extends IView{
        void logSuccess();

        /**
         * 更新
         * @param data
         */
        void updateVersionSuccess(UpdateEntity data);
    }

    interface Presenter extends IPresenter{
        void logout(Context mContext);

        /**
         * 注销
         * @param mContext
         */
        void logoff(Context mContext);

        void updateVersion(Context mContext);
    }
}

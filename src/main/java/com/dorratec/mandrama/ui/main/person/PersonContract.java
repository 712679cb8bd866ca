/*
 * Pairs a view that receives a loaded user-info bean with a presenter that starts that load from a
 * given context.
 */
package com.dorratec.mandrama.ui.main.person;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;
import com.dorratec.mandrama.bean.UserInfoBean;

public interface PersonContract {


    interface View extends IView {

        void loadUserInfoSuccess(UserInfoBean userInfoBean);
    }


    interface Presenter extends IPresenter {

        void loadUserInfo(Context mContext);
    }
}

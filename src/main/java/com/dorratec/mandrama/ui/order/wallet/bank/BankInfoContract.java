/*
 * Pairs the bank form's success callback with a presenter update call that takes the field map.
 */
package com.dorratec.mandrama.ui.order.wallet.bank;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;

import java.util.Map;

public interface BankInfoContract {

    interface View extends IView {

        void updateSuccess();

    }

    interface Presenter extends IPresenter {

        void update(Context mContext, Map<String, Object> params);
    }

}

/*
 * Contract between the writing form screen and its presenter. The presenter loads parameter
 * definitions and demos for a function type, plus sample values for a demo id, and reports each
 * result through the matching View callback.
 */
package com.dorratec.mandrama.ui.write;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;
import com.dorratec.mandrama.bean.AiWriteParamsBean;
import com.dorratec.mandrama.bean.WriteDemoBean;
import com.dorratec.mandrama.bean.WriteDemoParamsBean;

import java.util.List;

public interface WriteBaseContract {
    interface  View extends IView {
        void loadParamsSuccess(List<AiWriteParamsBean> list);

        void loadDemoListSuccess(List<WriteDemoBean> list);

        void loadDemoParamsSuccess(List<WriteDemoParamsBean> list);
    }


    interface Presenter extends IPresenter {
        void loadParams(Context context, String type);
        void loadDemoList(Context context, String type);
        void loadDemoParams(Context context, long id);
    }
}

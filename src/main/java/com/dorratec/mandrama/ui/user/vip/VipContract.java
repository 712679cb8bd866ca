/*
 * Pairs the VIP screen's callbacks with the requests that feed them. Each Presenter load or submit
 * method ends, on success, in the matching View method, such as loadTaoCan in loadTaoCanSuccess.
 * Failures reach the view through showError, which is inherited from IView.
 */
package com.dorratec.mandrama.ui.user.vip;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;
import com.dorratec.mandrama.bean.PayResultEntity;
import com.dorratec.mandrama.bean.VipBannerBean;
import com.dorratec.mandrama.bean.VipPayOptionBean;
import com.dorratec.mandrama.bean.VipTaoCanBean;
import com.dorratec.mandrama.bean.VipTeQuanBean;

import java.util.List;
import java.util.Map;

/**
 * 用户Vip契约接口
 */
public interface VipContract {

    /**
     * Called by VipPresenter only after a response has been parsed. Some list callbacks are
     * skipped entirely when the list is empty.
     */
    interface View extends IView{

        /**
         * 轮播广告词加载成功
         */
        void loadBannerSuccess(List<VipBannerBean> list);

        /**
         * 套餐类型加载成功
         */
        void loadTaoCanSuccess(List<VipTaoCanBean> list);

        /**
         * 特权说明加载成功
         */
        void loadTeQuanSuccess(List<VipTeQuanBean> list);

        /**
         * 会员须知加载成功
         */
        void loadHyxzSuccess(String content);

        /**
         * 支付选项加载成功
         */
        void loadVipOptionSuccess(List<VipPayOptionBean> list);

        /**
         * 支付提交成功
         */
        void paySubmitSuccess(PayResultEntity entity);
    }

    /**
     * Each method takes a Context that is passed on to the HTTP layer for the request.
     */
    interface Presenter extends IPresenter{

        /**
         * 加载广告词
         */
        void loadBanner(Context context);

        /**
         * 加载套餐类型
         */
        void loadTaoCan(Context context);

        /**
         * 加载特权说明
         */
        void loadTeQuan(Context context);

        /**
         * 加载会员须知
         */
        void loadHyxz(Context context);

        /**
         * 支付提交
         */
        void paySubmit(Context context,Map params,String url);

        /**
         * 加载支付选项
         */
        void loadVipOption(Context context);
    }
}

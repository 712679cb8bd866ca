/*
 * Pairs the home screen's view callbacks with the presenter requests that Home2Fragment sends
 * during setup. Home2Fragment implements View and gets its results through those methods, for
 * example video pages through loadVideoSuccess or loadVideoEmpty.
 */
package com.dorratec.mandrama.ui.main.home;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;
import com.dorratec.mandrama.bean.NewsBannerBean;
import com.dorratec.mandrama.bean.ProducerListBean;
import com.dorratec.mandrama.bean.UpdateEntity;

import java.util.List;

/**
 * description 首页View 和 Presenter契约类
 */
public interface HomeContract {

    interface View extends IView {

        void updateVersionSuccess(UpdateEntity response);

        /**
         * Home2Fragment multiplies page by 15 to decide whether more items can still load.
         */
        void loadVideoSuccess(List<ProducerListBean.Opuses> list, int page);

        /**
         * Home2Fragment treats pageNum 1 as the first page and shows the empty view; any other
         * value only ends load-more.
         */
        void loadVideoEmpty(String emptyContent,int pageNum);

        void loadFlipperBannerSuccess(List<NewsBannerBean> list);

        void loadHomeBannerSuccess(List<NewsBannerBean> list);

        void loadPcUrlSuccess(String url);
    }

    /**
     * Each request takes a Context and returns nothing, so results arrive only through the View
     * callbacks.
     */
    interface Presenter extends IPresenter {

        /**
         * 更新版本
         */
        void updateVersion(Context context);

        /**
         * 加载视频
         */
        void loadVideo(Context context, String ids, int page);

        /**
         * 轮播公告
         */
        void loadFlipperBanner(Context context);

        /**
         * 轮播图
         */
        void loadHomeBanner(Context context);

        /**
         * 加载 pc端链接
         */
        void loadPcUrl(Context context);

    }
}

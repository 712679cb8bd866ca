/*
 * Defines the contract for the drama props list screen by pairing a Presenter, which takes the
 * screen's requests, with a View, which receives their results. Each Presenter operation has a
 * matching View success callback. Loading the list ends in either loadListSuccess or loadEmpty.
 * Failures of the other operations go through whatever error handling IView declares rather than
 * through a callback in this interface. Context is passed on every call so the presenter can make
 * the request from the caller's screen.
 */
package com.dorratec.mandrama.ui.drama.props;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;
import com.dorratec.mandrama.bean.DramaMainBodyBean;
import com.dorratec.mandrama.bean.FileUploadResultBean;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Description: 剧集道具列表
 */

public interface DramaPropsListContract {

    /**
     * Requests are keyed by the ids the screen holds: mainId for the list, characterId for single
     * items, and sceneId when linking. Map arguments are passed on unchanged.
     */
    interface Presenter extends IPresenter {

        /**
         * 加载道具列表
         */
        void loadList(Context context, long mainId);

        /**
         * 删除
         */
        void delete(Context context, long characterId, int position);

        /**
         * 创建图片
         */
        void createImg(Context context, long characterId, String text);

        /**
         * 上传文件
         */
        void fileUpload(Context context, File files);

        /**
         * 上传参考图
         */
        void referenceUpload(Context context, long characterId, String url);

        /**
         * 添加道具
         */
        void addProp(Context context, Map paramsMaps);

        /**
         * 关联
         */
        void correlation(Context context, long characterId, long sceneId, int type);

        /**
         * 提交道具
         */
        void inputScene(Context context, Map paramsMaps);

    }

    /**
     * Only loadListSuccess and fileUploadSuccess carry response data. deleteSuccess returns the
     * position the caller supplied to delete, and the remaining callbacks only confirm completion.
     */
    interface View extends IView {
        /**
         * 加载道具列表成功
         */
        void loadListSuccess(List<DramaMainBodyBean> mainBodyBeans);

        /**
         * 加载道具列表为空
         */
        void loadEmpty(String errorMsg);

        /**
         * 删除成功
         */
        void deleteSuccess(int position);

        /**
         * 创建图片成功，请等待
         */
        void createImgSuccess();

        /**
         * 文件上传
         */
        void fileUploadSuccess(FileUploadResultBean fileResultBean);

        /**
         * 上传参考图成功
         */
        void referenceUploadSuccess();

        /**
         * 道具添加成功
         */
        void addPropSuccess();

        /**
         * 关联成功
         */
        void correlationSuccess();

        /**
         * 提交成功
         */
        void inputSceneSuccess();
    }

}

/*
 * Pairs the episode-create screen with its presenter. The presenter sends create, analysis and
 * next-index requests, and the View receives the success, error and index callbacks.
 */
package com.dorratec.mandrama.ui.drama.episode.create;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;

import java.util.Map;

public interface EpisodeCreateContract {

    interface View extends IView {

        void analysisSuccess();

        void createError(String errorMsg);

        /**
         * Receives the number to use for the new episode.
         */
        void loadEpisodeIndexSuccess(int index);

        void loadEpisodeIndexError();
    }

    interface Presenter extends IPresenter {

        void create(Context mContext, Map<String, Object> map);

        void analysis(Context mContext, long id);

        void loadEpisodeIndex(Context mContext, long dramaId);

    }

}

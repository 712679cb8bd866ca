/*
 * Declares the two sides of the episode list. The presenter loads a page of episodes for a drama
 * id or deletes one by id. The view receives pages, empty or error messages, and the removed
 * position.
 */
package com.dorratec.mandrama.ui.drama.episode;

import android.content.Context;

import com.dorratec.mandrama.base.IPresenter;
import com.dorratec.mandrama.base.IView;
import com.dorratec.mandrama.bean.DramaShotBean;

import java.util.List;

public interface DramaEpisodeContract {

    interface View extends IView {

        void loadListSuccess(List<DramaShotBean> beans, int page);

        void loadEmpty(String msg);

        void deleteSuccess(int position);
    }

    interface Presenter extends IPresenter {

        void loadList(Context context, int page, long dramaId);

        void delete(Context context, long id, int position);

    }
}

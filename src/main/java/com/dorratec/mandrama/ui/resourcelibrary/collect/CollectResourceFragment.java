/*
 * Shows the user's collected resources as a two-column grid below a horizontal strip of styles,
 * and the presenter supplies both. On the first load the strip is empty, so the presenter fetches
 * the styles and calls onSuccess. That fills the strip, sets searchKey to the selected style and
 * refreshes again, so the resource list itself loads. Tapping a style, or getting a type or
 * refresh event on the bus, resets searchKey and refreshes. Tapping a card opens a bottom popup.
 * In choose mode the popup's action returns the bean to the calling activity; otherwise it
 * switches the host's page.
 */
package com.dorratec.mandrama.ui.resourcelibrary.collect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.base.BaseListFragment;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.DramaResourceBean;
import com.dorratec.mandrama.bean.DramaResourceRefreshBean;
import com.dorratec.mandrama.bean.DramaResourceTypeBean;
import com.dorratec.mandrama.bean.DramaVideoStyleBean;
import com.dorratec.mandrama.databinding.ActivityShareListViewBinding;
import com.dorratec.mandrama.databinding.FragmentResourcePublicBinding;
import com.dorratec.mandrama.ui.resourcelibrary.ResourceMainActivity;
import com.dorratec.mandrama.ui.resourcelibrary.publics.PublicResourceAdapter;
import com.dorratec.mandrama.ui.resourcelibrary.publics.PublicResourceTypeAdapter;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.widgets.GridSpacingItemDecoration;
import com.dorratec.mandrama.widgets.pop.drama.resource.DramaResourceBottomPopup;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 素材库-收藏资源
 */
public class CollectResourceFragment extends BaseListFragment<DramaResourceBean> implements CollectResourcePresenter.OnLoadTypeSuccess {

    /**
     * The presenter reads this fragment's strip to check, in queryList, whether the style list
     * has loaded yet.
     */
    public PublicResourceTypeAdapter mTypeAdapter;

    /**
     * Set by getLayout. getListLayout returns its embedded list binding, so getLayout has to run
     * first.
     */
    private FragmentResourcePublicBinding ui;
    private PublicResourceAdapter mAdapter;
    private CollectResourcePresenter mPresenter;
    private boolean isChoose;//是否选择

    public CollectResourceFragment() {
    }

    public CollectResourceFragment(boolean isChoose) {
        // Kept in the arguments, so the fragment the system makes again after a restore has it too.
        Bundle arguments = new Bundle();
        arguments.putBoolean("isChoose", isChoose);
        setArguments(arguments);
    }

    @Override
    public ViewBinding getLayout(ViewGroup layoutInflater) {
        ui = FragmentResourcePublicBinding.inflate(getLayoutInflater(), layoutInflater, false);
        return ui;
    }

    @Override
    public ActivityShareListViewBinding getListLayout(ViewGroup layoutInflater) {
        return ui.recycler;
    }


    @Override
    public BaseListPresenter<DramaResourceBean> getPresenter() {
        // The type filter comes from the host, so this fragment only works inside a
        // ResourceMainActivity; any other host fails the cast.
        String type = ((ResourceMainActivity) getActivity()).getTypeName();
        // Kept in mPresenter because the click handlers and bus handlers read and change its type.
        // This is passed twice, as the list view and as the style callback, and the presenter
        // casts the callback back to this class to reach mTypeAdapter.
        return mPresenter = new CollectResourcePresenter(this, type, this);
    }


    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        isChoose = requireArguments().getBoolean("isChoose");
        //风格
        mTypeAdapter = new PublicResourceTypeAdapter(mContext);
        ui.recyclerType.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ui.recyclerType.setAdapter(mTypeAdapter);
        // Selecting a style redraws the strip, makes its type the searchKey that the presenter
        // sends as "style", and reloads the grid.
        mTypeAdapter.setOnItemClickListener((v, position) -> {
            mTypeAdapter.setCurrentIndex(position);
            mTypeAdapter.postChange();
            searchKey = mTypeAdapter.getCurrentType();
            ui.recycler.xrvList.refresh();
        });

        // After a collect change in a card, posts a DramaResourceTypeBean carrying the presenter's
        // current type; the onGetEventBus handler for that event sets the type and reloads.
        mAdapter = new PublicResourceAdapter(mContext, () -> EventBus.getDefault().post(DramaResourceTypeBean.getInstance(mPresenter.getType())));

        initList(mAdapter);

        listBinding.xrvList.setItemViewCacheSize(100);
        listBinding.xrvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Tapping the empty view retries the load. This also covers a failed style fetch, because
        // the presenter shows the empty view then and the strip is still empty.
        listBinding.emptyList.setOnEmptyViewClickListener(() -> listBinding.xrvList.refresh());

        listBinding.xrvList.addItemDecoration(new GridSpacingItemDecoration(2, ActivityUtility.dip2px(mContext, 10), false));

        mAdapter.setOnItemClickListener((v, position) -> {
            DramaResourceBean bean = mAdapter.getItem(position - 1);//上面多了一项 所以size+1 需要减去
            // SC tells the popup which tab the bean came from; the current type and the tapped
            // bean go with it.
            DramaResourceBottomPopup dialog = new DramaResourceBottomPopup(mContext, DramaResourceBottomPopup.ResourceType.SC, isChoose, mPresenter.getType(), bean, () -> {
                // In choose mode the bean goes back to the caller as the result and this screen
                // closes; otherwise ResourceMainActivity is asked to switch to page index 4.
                if (isChoose) {
                    Intent intent = new Intent();
                    // The caller reads resourceType 0 and the bean under param_bean from the
                    // result.
                    intent.putExtra("resourceType", 0);
                    intent.putExtra("param_bean", bean);
                    // The popup's action can run after the fragment has left its activity, so the
                    // result is set only while one is attached.
                    if (getActivity() != null) {
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    }
                } else {
                    ((ResourceMainActivity) getActivity()).switchForIndex(4);
                }
            });
            ActivityUtility.showDialog(mContext, dialog);
        });

    }

    @Override
    public void onSuccess(List<DramaVideoStyleBean> list) {//风格数据请求成功
        // The list arrives with the "全部" entry first. Updating the strip makes it non-empty, so
        // the refresh below makes the presenter load resources with the selected style instead of
        // fetching styles again.
        mTypeAdapter.update(list);
        mTypeAdapter.postChange();
        searchKey = mTypeAdapter.getCurrentType();
        ui.recycler.xrvList.refresh();
    }

    /**
     * 对方改 上面type 刷新界面
     *
     * @param dramaResourceTypeBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(DramaResourceTypeBean dramaResourceTypeBean) {
        // Only the type filter changes here; the selected style is kept and sent again as
        // searchKey.
        mPresenter.setType(dramaResourceTypeBean.getType());
        searchKey = mTypeAdapter.getCurrentType();
        ui.recycler.xrvList.refresh();
    }

    /**
     * 对方改 刷新当前界面
     *
     * @param dramaResourceRefreshBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(DramaResourceRefreshBean dramaResourceRefreshBean) {
        // Reloads with the same type and style, for example after a collect change made elsewhere.
        searchKey = mTypeAdapter.getCurrentType();
        ui.recycler.xrvList.refresh();
    }

}

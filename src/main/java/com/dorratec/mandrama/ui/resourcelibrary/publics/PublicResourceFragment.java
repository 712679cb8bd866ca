/*
 * Shows public resources as a two-column grid under a horizontal strip of video styles. While the
 * strip is empty, the presenter loads the styles first. onSuccess then fills the strip, takes the
 * current style as searchKey and refreshes, after which pages are fetched for that style. Tapping
 * a style or receiving a type event updates the filter and reloads. A successful collect posts a
 * refresh event on EventBus. Tapping an item opens a resource popup that either returns the item
 * to the caller or calls switchForIndex(4) on the activity.
 */
package com.dorratec.mandrama.ui.resourcelibrary.publics;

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
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.widgets.GridSpacingItemDecoration;
import com.dorratec.mandrama.widgets.pop.drama.resource.DramaResourceBottomPopup;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublicResourceFragment extends BaseListFragment<DramaResourceBean> implements PublicResourcePresenter.OnLoadTypeSuccess {

    private PublicResourceAdapter mAdapter;
    private PublicResourcePresenter mPresenter;
    /**
     * The presenter reads this fragment's strip to tell whether the styles are loaded.
     */
    public PublicResourceTypeAdapter mTypeAdapter;
    private boolean isChoose;
    private FragmentResourcePublicBinding ui;

    public PublicResourceFragment() {
    }

    public PublicResourceFragment(boolean isChoose) {
        // Kept in the arguments, so the fragment the system makes again after a restore has it too.
        Bundle arguments = new Bundle();
        arguments.putBoolean("isChoose", isChoose);
        setArguments(arguments);
    }

    @Override
    public ViewBinding getLayout(ViewGroup container) {
        return ui = FragmentResourcePublicBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public ActivityShareListViewBinding getListLayout(ViewGroup container) {
        return ui.recycler;
    }

    @Override
    public BaseListPresenter<DramaResourceBean> getPresenter() {
        // The starting type comes from the host activity, which must be a ResourceMainActivity.
        String role = ((ResourceMainActivity) (getActivity())).getTypeName();
        return mPresenter = new PublicResourcePresenter(this, role, this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        isChoose = requireArguments().getBoolean("isChoose");
        //类型
        mTypeAdapter = new PublicResourceTypeAdapter(mContext);
        ui.recyclerType.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ui.recyclerType.setAdapter(mTypeAdapter);
        //条目点击
        mTypeAdapter.setOnItemClickListener((v, pos) -> {
            // Marks the tapped style and redraws the strip. That style's type then becomes the
            // filter for the reload.
            mTypeAdapter.setCurrentIndex(pos);
            mTypeAdapter.postChange();
            searchKey = mTypeAdapter.getCurrentType();
            ui.recycler.xrvList.refresh();
        });

        //列表
        initList(mAdapter = new PublicResourceAdapter(mContext, () -> EventBus.getDefault().post(new DramaResourceRefreshBean())));
        listBinding.xrvList.setItemViewCacheSize(100);
        listBinding.xrvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        listBinding.emptyList.setOnEmptyViewClickListener(() -> {
            listBinding.xrvList.refresh();
        });
        listBinding.xrvList.addItemDecoration(new GridSpacingItemDecoration(2, ActivityUtility.dip2px(mContext, 10), false));

        //条目点击弹出资源弹窗
        mAdapter.setOnItemClickListener((v, pos) -> {
            // pos - 1 maps the click position back to the data index. This matches the pos + 1
            // offset the adapter uses when redrawing.
            DramaResourceBean bean = mAdapter.getItem(pos - 1);
            ActivityUtility.showDialog(mContext, new DramaResourceBottomPopup(mContext, DramaResourceBottomPopup.ResourceType.GGZY, isChoose, mPresenter.getType(), bean, () -> {
                // In choose mode the bean goes back to the caller with resourceType 0. Otherwise
                // the activity is asked to show index 4.
                if (isChoose) {
                    Intent intent = new Intent();
                    intent.putExtra("resourceType", 0);
                    intent.putExtra("param_bean", bean);
                    if (getActivity() != null) {
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    }
                } else {
                    ((ResourceMainActivity) getActivity()).switchForIndex(4);
                }
            }));
        });
    }

    @Override
    public void onSuccess(List<DramaVideoStyleBean> list) {
        mTypeAdapter.update(list);
        mTypeAdapter.postChange();
        // Now that the strip has data, the refresh below goes to the page query instead of
        // reloading the styles.
        searchKey = mTypeAdapter.getCurrentType();
        ui.recycler.xrvList.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(DramaResourceTypeBean bean) {
        mPresenter.setType(bean.getType());
        // The style filter is read again from the strip while the presenter's type is replaced, so
        // both filters apply to the reload.
        searchKey = mTypeAdapter.getCurrentType();
        ui.recycler.xrvList.refresh();
    }

}

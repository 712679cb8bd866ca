/*
 * Shows the excellent-work resources as a two-column grid below a horizontal strip of styles, fed
 * by ExcellentResourcePresenter. The first load finds the strip empty, so the presenter fetches
 * styles and calls onSuccess. That fills the strip and refreshes again so the grid loads with the
 * selected style. Tapping a style or receiving a type event resets the filter and reloads. A
 * collect change in a card posts a refresh event on the bus. Tapping a card opens a bottom popup
 * that either returns the bean to the caller in choose mode or switches the host's page.
 */
package com.dorratec.mandrama.ui.resourcelibrary.excellent;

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
import com.dorratec.mandrama.ui.resourcelibrary.publics.PublicResourceTypeAdapter;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.widgets.GridSpacingItemDecoration;
import com.dorratec.mandrama.widgets.pop.drama.resource.DramaResourceBottomPopup;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 素材库-优秀作品
 */
public class ExcellentResourceFragment extends BaseListFragment<DramaResourceBean> implements ExcellentResourcePresenter.OnLoadTypeSuccess {

    /**
     * The presenter reads this fragment's strip to test whether the styles have loaded.
     */
    public PublicResourceTypeAdapter mTypeAdapter;

    /**
     * Set by getLayout and read by getListLayout, so the base class must call them in that order.
     */
    private FragmentResourcePublicBinding ui;
    private ExcellentResourceAdapter mAdapter;
    private ExcellentResourcePresenter mPresenter;
    private boolean isChoose;//是否选择

    public ExcellentResourceFragment() {
    }

    public ExcellentResourceFragment(boolean isChoose) {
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
        // The cast ties this fragment to ResourceMainActivity as its host, and the type filter
        // starts from that host's type name.
        String type = ((ResourceMainActivity) getActivity()).getTypeName();
        // This serves as both the list view and the style callback. The presenter casts it back to
        // ExcellentResourceFragment to check mTypeAdapter.
        return mPresenter = new ExcellentResourcePresenter(this, type, this);
    }


    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        isChoose = requireArguments().getBoolean("isChoose");
        //风格
        mTypeAdapter = new PublicResourceTypeAdapter(mContext);
        ui.recyclerType.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ui.recyclerType.setAdapter(mTypeAdapter);
        // The tapped style becomes the selected one and its type becomes searchKey, sent as
        // "style" on the reload.
        mTypeAdapter.setOnItemClickListener((v, position) -> {
            mTypeAdapter.setCurrentIndex(position);
            mTypeAdapter.postChange();
            searchKey = mTypeAdapter.getCurrentType();
            ui.recycler.xrvList.refresh();
        });

        // A collect change here posts DramaResourceRefreshBean, so subscribers to that event, such
        // as the collected-resource tab's handler, reload their lists.
        mAdapter = new ExcellentResourceAdapter(mContext, () -> EventBus.getDefault().post(new DramaResourceRefreshBean()));

        initList(mAdapter);

        listBinding.xrvList.setItemViewCacheSize(100);
        listBinding.xrvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Tapping the empty view reloads, which retries the style fetch if that is what failed.
        listBinding.emptyList.setOnEmptyViewClickListener(() -> listBinding.xrvList.refresh());

        listBinding.xrvList.addItemDecoration(new GridSpacingItemDecoration(2, ActivityUtility.dip2px(mContext, 10), false));

        mAdapter.setOnItemClickListener((v, position) -> {
            DramaResourceBean bean = mAdapter.getItem(position - 1);//上面多了一项 所以size+1 需要减去
            // YXZP tells the popup which tab the bean came from.
            DramaResourceBottomPopup dialog = new DramaResourceBottomPopup(mContext, DramaResourceBottomPopup.ResourceType.YXZP, isChoose, mPresenter.getType(), bean, () -> {
                // In choose mode the bean goes back as the result and the activity closes;
                // otherwise ResourceMainActivity switches to page index 4.
                if (isChoose) {
                    Intent intent = new Intent();
                    // The caller reads resourceType 0 and the bean under param_bean from the
                    // result.
                    intent.putExtra("resourceType", 0);
                    intent.putExtra("param_bean", bean);
                    // The popup's action may run after the fragment has been detached, so the
                    // result is set only while an activity is attached.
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
        // The list begins with the "全部" entry. Once the strip is filled, the refresh below reaches
        // loadList instead of fetching styles again.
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
        // Only the type changes here; the selected style stays in searchKey.
        mPresenter.setType(dramaResourceTypeBean.getType());
        searchKey = mTypeAdapter.getCurrentType();
        ui.recycler.xrvList.refresh();
    }

}

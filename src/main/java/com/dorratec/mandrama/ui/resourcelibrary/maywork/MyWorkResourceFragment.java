/*
 * Shows the user's own works as a two-column grid, filtered by one chosen work body and by a
 * resource type. Loading runs in two steps. While mainBodyList is empty, onLoad asks the presenter
 * for the bodies. When they arrive, onSuccess picks the first, stores its id in searchKey and
 * refreshes, and from then on onLoad fetches pages for that id. The title row opens a picker over
 * the same bodies, and a type event from EventBus swaps the presenter's type and reloads. In
 * choose mode a tapped resource is sent back to the calling activity.
 */
package com.dorratec.mandrama.ui.resourcelibrary.maywork;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.base.BaseListFragment;
import com.dorratec.mandrama.base.BaseListPresenter;
import com.dorratec.mandrama.bean.DramaMainBodyCountBean;
import com.dorratec.mandrama.bean.DramaMainBodyLibraryBean;
import com.dorratec.mandrama.bean.DramaResourceBean;
import com.dorratec.mandrama.bean.DramaResourceTypeBean;
import com.dorratec.mandrama.databinding.ActivityShareListViewBinding;
import com.dorratec.mandrama.databinding.FragmentResourceMyWorkBinding;
import com.dorratec.mandrama.ui.resourcelibrary.ResourceMainActivity;
import com.dorratec.mandrama.ui.user.contribution.ContributionListActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.GridSpacingItemDecoration;
import com.dorratec.mandrama.widgets.pop.drama.count.DramaBodyCountBottomPopup;
import com.dorratec.mandrama.widgets.pop.drama.resource.DramaResourceBottomPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyWorkResourceFragment extends BaseListFragment<DramaMainBodyLibraryBean> implements MyWorkResourcePresenter.OnLoadTypeSuccess {

    private MyWorkResourceAdapter mAdapter;
    private MyWorkResourcePresenter mPresenter;
    /**
     * Stays empty until the presenter's body query succeeds. onLoad treats an empty list as the
     * sign that the first step has not yet run.
     */
    public List<DramaMainBodyCountBean> mainBodyList = new ArrayList<>();
    /**
     * Read from the arguments in initEventAndData. requireArguments throws if none were set, as
     * happens with the no-argument constructor unless something else supplies them.
     */
    private boolean isChoose;
    private DramaMainBodyCountBean currentMainBody;
    private FragmentResourceMyWorkBinding ui;

    public MyWorkResourceFragment() {
    }

    public MyWorkResourceFragment(boolean isChoose) {
        // Kept in the arguments, so the fragment the system makes again after a restore has it too.
        Bundle arguments = new Bundle();
        arguments.putBoolean("isChoose", isChoose);
        setArguments(arguments);
    }

    @Override
    public ViewBinding getLayout(ViewGroup container) {
        return ui = FragmentResourceMyWorkBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public ActivityShareListViewBinding getListLayout(ViewGroup container) {
        return ui.recycler;
    }


    @Override
    public BaseListPresenter<DramaMainBodyLibraryBean> getPresenter() {
        // The presenter's starting type is the host activity's type name, so the host must be a
        // ResourceMainActivity.
        String role = ((ResourceMainActivity) (getActivity())).getTypeName();
        return mPresenter = new MyWorkResourcePresenter(this, role, this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        isChoose = requireArguments().getBoolean("isChoose");
        // currentMainBody is null until a body is picked. Once it is set, its title is written
        // again whenever this runs.
        if (currentMainBody != null) ui.tvTitle.setText(currentMainBody.getTitle());
        initList(mAdapter = new MyWorkResourceAdapter(mContext));
        listBinding.xrvList.setBottomMargin(mContext, 80);
        listBinding.xrvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        listBinding.emptyList.setOnEmptyViewClickListener(() -> {
            listBinding.xrvList.refresh();
        });
        listBinding.xrvList.addItemDecoration(new GridSpacingItemDecoration(2, ActivityUtility.dip2px(mContext, 10), false));
        //条目点击弹出资源弹窗
        mAdapter.setOnItemClickListener((v, pos) -> {
            // The click position runs one ahead of the adapter's data index, hence pos - 1.
            DramaMainBodyLibraryBean libraryBean = mAdapter.getItem(pos - 1);
            // The popup takes a DramaResourceBean, so the library bean's fields are copied across:
            // prompt goes into remark and image into wurl.
            DramaResourceBean bean = new DramaResourceBean();
            bean.setName(libraryBean.getName());
            bean.setRemark(libraryBean.getPrompt());
            bean.setId(libraryBean.getId());
            bean.setWurl(libraryBean.getImage());

            ActivityUtility.showDialog(mContext, new DramaResourceBottomPopup(mContext, DramaResourceBottomPopup.ResourceType.WDZP, isChoose, mPresenter.getType(), bean, () -> {
                // In choose mode the original library bean, not the copy, goes back with
                // resourceType 1. Otherwise the grid is refreshed after the popup's action.
                if (isChoose) {
                    Intent intent = new Intent();
                    intent.putExtra("resourceType", 1);
                    intent.putExtra("param_bean", libraryBean);
                    if (getActivity() != null) {
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    }
                } else {
                    ui.recycler.xrvList.refresh();
                }
            }));
        });
        ui.lyTitle.setOnClickListener(v -> {
            // The picker needs the bodies to be loaded. Before the first body query succeeds, a
            // toast is shown instead.
            if (!mainBodyList.isEmpty()) {
                ActivityUtility.showDialog(mContext, new DramaBodyCountBottomPopup(mContext, mainBodyList, this::loadMainBody));
            } else {
                showError("没有查询到作品信息！");
            }
        });
        ui.tvRecord.setVisibility(isChoose ? View.GONE : View.VISIBLE);
        ui.tvRecord.setOnClickListener(v -> ActivityUtility.switchTo(mContext, ContributionListActivity.class));
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * Selecting a body sets the title and turns its numeric id into the string filter, so id 7
     * becomes searchKey "7". It then refreshes, so onLoad takes the page branch.
     */
    private void loadMainBody(DramaMainBodyCountBean data) {
        currentMainBody = data;
        ui.tvTitle.setText(currentMainBody.getTitle());
        searchKey = currentMainBody.getId() + "";
        ui.recycler.xrvList.refresh();
    }

    @Override
    public void onSuccess(List<DramaMainBodyCountBean> list) {
        // The presenter calls this only with a non-empty list, so the get(0) below always has an
        // element.
        mainBodyList = list;
        //默认加载第一条数据
        loadMainBody(list.get(0));
    }

    @Override
    public void onLoad(int page) {
        // For example, the first refresh with no bodies runs queryTypeData. After onSuccess and
        // the refresh it starts, the requested page goes to loadList with the chosen id.
        if (mainBodyList.isEmpty()) {
            mPresenter.queryTypeData(mContext);
        } else {
            mPresenter.loadList(mContext, page, searchKey);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(DramaResourceTypeBean bean) {
        // The new type applies to later page loads and to the popup. The chosen body and searchKey
        // stay as they were.
        mPresenter.setType(bean.getType());
        ui.recycler.xrvList.refresh();
    }

}

/*
 * Runs the scene list screen for one episode. It reads the episode and the drama from the intent,
 * loads the episode's scenes through the presenter, and shows them in a pull-to-refresh list whose
 * row actions come back through the adapter's OnOperaListener. Row actions open popups that end in
 * presenter calls such as creating an image, uploading, linking a library resource or
 * contributing. The presenter answers through the Contract.View callbacks, several of which
 * refresh the list. An upload is a two-step chain: uploadType and currentSceneBean are stored when
 * the action starts, and the chain ends in fileUploadSuccess, which uses them to pick the
 * follow-up request.
 */
package com.dorratec.mandrama.ui.drama.scene.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;
import com.lxj.xpopup.XPopup;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseActivity;
import com.dorratec.mandrama.bean.ContributionBean;
import com.dorratec.mandrama.bean.DramaBean;
import com.dorratec.mandrama.bean.DramaMainBodyBean;
import com.dorratec.mandrama.bean.DramaMainBodyLibraryBean;
import com.dorratec.mandrama.bean.DramaResourceBean;
import com.dorratec.mandrama.bean.DramaShotBean;
import com.dorratec.mandrama.bean.FileUploadResultBean;
import com.dorratec.mandrama.databinding.ActivityDramaSceneListBinding;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.ui.drama.props.DramaPropsListActivity;
import com.dorratec.mandrama.ui.drama.role.list.DramaRoleListActivity;
import com.dorratec.mandrama.ui.drama.storyboard.list.DramaStoryboardListActivity;
import com.dorratec.mandrama.ui.resourcelibrary.ResourceMainActivity;
import com.dorratec.mandrama.ui.user.contribution.ContributionListActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;
import com.dorratec.mandrama.widgets.pop.drama.contribution.ContributionConfirmCancelCenterPopup;
import com.dorratec.mandrama.widgets.pop.drama.contribution.info.ContributionInfoBottomPopup;
import com.dorratec.mandrama.widgets.pop.drama.mainbody.info.DramaMainBodyInfoBottomPopup;
import com.dorratec.mandrama.widgets.pop.drama.mainbody.info.DramaMainBodyInfoListener;
import com.dorratec.mandrama.widgets.pop.drama.mainbody.uploadimg.DramaMainBodyUploadCenterPopup;
import com.dorratec.mandrama.widgets.pop.drama.storyboard.model.StoryboardModelCenterPopup;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 场景列表 页面
 */
public class DramaSceneListActivity extends BaseActivity<DramaSceneListPresenter> implements DramaSceneListContract.View, EasyPermissions.PermissionCallbacks {

    /**
     * Assigned as a side effect of getLayout(), just as mPresenter is assigned in getPresenter().
     * initEventAndData relies on both having run first.
     */
    private ActivityDramaSceneListBinding ui;
    private DramaSceneListPresenter mPresenter;
    private DramaSceneListAdapter mAdapter;
    //参数对象
    private DramaShotBean shotBean;
    /**
     * Only passed on, to the progress view and to the sibling screens opened from the tabs.
     */
    private DramaBean dramaBean;
    //选中图片上传类型(0：参考图上传，1：场景图上传)
    private int uploadType = 0;
    //当前选中主体数据
    private DramaMainBodyBean currentSceneBean;
    /**
     * Recreated in every onResume, because a cancelled java.util.Timer cannot schedule new tasks.
     * onPause and onDestroy cancel it and set it to null.
     */
    private Timer timer = new Timer();

    @Override
    public DramaSceneListPresenter getPresenter() {
        // Returns the new presenter and also keeps it in mPresenter for the callbacks below.
        return mPresenter = new DramaSceneListPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityDramaSceneListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("场景列表");
        initToolbar(ui.title.commonToolbar);

        ui.title.tvMenu.setText("+ 添加场景");
        // Opens the scene info popup in mode 2 with no bean. The entered form comes back through
        // roleUpdateListener.onInput, which adds the episode id and type before the add request.
        ui.title.tvMenu.setOnClickListener(view -> {
            new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .autoFocusEditText(false)
                    .asCustom(new DramaMainBodyInfoBottomPopup(mContext, 2, roleUpdateListener))
                    .show();
        });

        // Both extras use the same keys that the tab buttons below put into Params when they
        // switch between sibling screens.
        dramaBean = (DramaBean) getIntent().getSerializableExtra("dramaBean");
        shotBean = (DramaShotBean) getIntent().getSerializableExtra("param_bean");
        // Without shotBean the list has no episode id to load, so a params-error dialog closes the
        // screen when it is confirmed.
        if (shotBean == null) {
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, getString(R.string.params_error), () -> {
                finish();
            }));
        }

        mAdapter = new DramaSceneListAdapter(mContext, new DramaSceneListAdapter.OnOperaListener() {
            @Override
            public void onReference(DramaMainBodyBean bean) {
                // The upload popup returns a type (0 for reference image, 1 for scene image). The
                // type and the row's bean are stored before image selection starts, because
                // fileUploadSuccess reads them only after the upload returns.
                ActivityUtility.showDialog(mContext, new DramaMainBodyUploadCenterPopup(mContext, 1, type -> {
                    uploadType = type;
                    currentSceneBean = bean;
                    ActivityUtility.switchToFaceImg((Activity) mContext, 1, new ArrayList<>());
                }));
            }

            @Override
            public void onEdit(DramaMainBodyBean bean) {
                // Mode 3 edits an existing bean. Saves and deletes come back through
                // roleUpdateListener.onUpdate and onDelete.
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .autoFocusEditText(false)
                        .asCustom(new DramaMainBodyInfoBottomPopup(mContext, 3, bean, roleUpdateListener))
                        .show();
            }

            @Override
            public void onCreate(DramaMainBodyBean bean) {
                // Lists models from LOAD_DRAMA_BODY_MODEL_LIST for the "app_scence" category. A
                // VIP model sends createImg only when CommonUtils.isVip passes. A non-VIP model
                // always sends it.
                ActivityUtility.showDialog(mContext, new StoryboardModelCenterPopup(mContext, HttpApi.LOAD_DRAMA_BODY_MODEL_LIST, "app_scence", type -> {
                    if (type.isVip()) {
                        if (CommonUtils.isVip(mContext)) {
                            mPresenter.createImg(mContext, bean.getId(), type.getType());
                        }
                    } else {
                        mPresenter.createImg(mContext, bean.getId(), type.getType());
                    }
                }));
            }

            @Override
            public void onSetUse() {
                // Called after a record is chosen in the record popup, so the list reloads to show
                // the scene's new image.
                ui.list.xrvList.refresh();
            }

            @Override
            public void onCorrelation(DramaMainBodyBean bean) {
                // Remembered for onActivityResult. Request code 273 is the value matched there to
                // read the chosen library item.
                currentSceneBean = bean;
                Params params = new Params("param_bean", 1);
                ActivityUtility.switchTo(mContext, ResourceMainActivity.class, params, 273);
            }

            @Override
            public void onContribution(DramaMainBodyBean bean) {
                // After the user confirms, the scene is copied into a ContributionBean: subjectId
                // becomes the id and the prompt becomes the remark. On a successful submit, a
                // second popup offers to open the contribution list.
                ActivityUtility.showDialog(mContext, new ContributionConfirmCancelCenterPopup(mContext, bean.getSubjectId(), new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        ContributionBean cb = new ContributionBean();
                        cb.setName(bean.getName());
                        cb.setRemark(bean.getPrompt());
                        cb.setId(bean.getSubjectId());
                        cb.setUrl(bean.getUrl());
                        ActivityUtility.showDialog(mContext, new ContributionInfoBottomPopup(mContext, cb, true, () -> {
                            ActivityUtility.showDialog(mContext, new ConfirmCancelCenterPopup(mContext, "提交成功", "去查看", "知道了", new ConfirmCancelListener() {
                                @Override
                                public void onConfirm() {
                                    ActivityUtility.switchTo(mContext, ContributionListActivity.class);
                                }

                                @Override
                                public void onCancel() {

                                }
                            }));
                        }));
                    }

                    @Override
                    public void onCancel() {

                    }
                }));
            }
        });

        ui.list.xrvList.setLayoutManager(new LinearLayoutManager(mContext));
        ui.list.xrvList.setAdapter(mAdapter);
        ui.list.xrvList.setBottomMargin(mContext, 80);
        // A refresh always reloads the whole scene list in one request. For that reason
        // loadListSuccess sets no-more, and onLoadMore has nothing to do.
        ui.list.xrvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPresenter.loadList(mContext, shotBean.getId());
            }

            @Override
            public void onLoadMore() {

            }
        });

        ui.lyProgress.setDramaInfo(this, shotBean, dramaBean);

        // Each tab forwards the same two extras and finishes this screen, so switching between
        // scenes, roles, props and storyboard does not stack these screens.
        ui.tvRole.setOnClickListener(view -> {
            Params params = new Params("param_bean", shotBean);
            params.put("dramaBean", dramaBean);
            ActivityUtility.switchTo(mContext, DramaRoleListActivity.class, params);
            finish();
        });

        ui.tvProps.setOnClickListener(view -> {
            Params params = new Params("param_bean", shotBean);
            params.put("dramaBean", dramaBean);
            ActivityUtility.switchTo(mContext, DramaPropsListActivity.class, params);
            finish();
        });

        ui.tvStoryboard.setOnClickListener(view -> {
            Params params = new Params("param_bean", shotBean);
            params.put("dramaBean", dramaBean);
            ActivityUtility.switchTo(mContext, DramaStoryboardListActivity.class, params);
            finish();
        });

        mAdapter.setOnItemClickListener((holder, position) -> {
            // Adapter positions here run one ahead of the data set, the same offset that onUpdate
            // applies with postChange(index + 1).
            DramaMainBodyBean bean = mAdapter.getItem(position - 1);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes back to the front, for example after returning from
        // the resource library or an image picker.
        ui.list.xrvList.refresh();
        timer = new Timer();
        // First run after 10 s, then every 10 s. The TimerTask runs on the Timer's own background
        // thread, not the main thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                mPresenter.loadList(mContext, shotBean.getId());
            }
        }, 10000, 10000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelled and nulled here, so the later check in onDestroy finds null unless onPause was
        // skipped.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Shared by the add popup (mode 2) and the edit popup (mode 3).
     */
    private DramaMainBodyInfoListener roleUpdateListener = new DramaMainBodyInfoListener() {
        @Override
        public void onUpdate(DramaMainBodyBean bean) {
            // Finds the row through the bean's equals. If nothing matches, indexOf gives -1 and
            // the list is left as is. Otherwise the bean is replaced in place, for example index 2
            // becomes adapter position 3 for the change notice.
            int index = mAdapter.getDataSet().indexOf(bean);
            if (index >= 0) {
                mAdapter.remove(index);
                mAdapter.getDataSet().add(index, bean);
                mAdapter.postChange(index + 1);
            }
        }

        @Override
        public void onDelete(DramaMainBodyBean bean) {
            // The data-set index travels through the presenter and comes back unchanged in
            // deleteSuccess(position).
            mPresenter.delete(mContext, bean.getId(), mAdapter.getDataSet().indexOf(bean));
        }

        @Override
        public void onInput(Map params) {
            // Completes the popup's form with the episode this screen shows and the scene type
            // before the add request.
            params.put("episodeId", shotBean.getId());
            params.put("type", "scence");
            mPresenter.addRole(mContext, params);
        }
    };

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadListSuccess(List<DramaMainBodyBean> beans) {
        // Ends both the refresh and the load-more states, swaps in the full new list, and marks it
        // complete, since loading is never paged here.
        ui.list.xrvList.loadMoreComplete();
        ui.list.xrvList.refreshComplete();
        ui.list.emptyList.setVisibility(View.GONE);
        ui.list.xrvList.setVisibility(View.VISIBLE);

        mAdapter.update(beans);
        mAdapter.postChange();
        ui.list.xrvList.setNoMore(true);
    }

    @Override
    public void loadEmpty(String message) {
        // Hides the list and shows the given message instead, so the empty view and the list are
        // never visible together.
        ui.list.xrvList.loadMoreComplete();
        ui.list.xrvList.refreshComplete();
        ui.list.emptyList.setVisibility(View.VISIBLE);
        ui.list.xrvList.setVisibility(View.GONE);
        ui.list.emptyList.setEmptyContent(message);
    }

    @Override
    public void deleteSuccess(int position) {
        // When the last scene is deleted, the list reloads instead of removing the row locally, so
        // an empty result can switch the screen to the empty view.
        if (mAdapter.getDataSet().size() == 1) {
            ui.list.xrvList.refresh();
        } else {
            mAdapter.remove(position);
            mAdapter.postChange();
        }
        // showError is the screen's general toast and is also used for success messages.
        showError("删除成功");
    }

    @Override
    public void createImgSuccess() {
        ui.list.xrvList.refresh();
    }

    @Override
    public void fileUploadSuccess(FileUploadResultBean result) {
        // Picks the follow-up from the type stored when the upload began. 0 posts the URL as a
        // reference image for currentSceneBean. 1 sends the map {id, url} as the scene image. Any
        // other value sends nothing.
        if (uploadType == 0) {
            mPresenter.referenceUpload(mContext, currentSceneBean.getId(), result.getUrl());
        } else if (uploadType == 1) {
            Map params = new HashMap();
            params.put("id", currentSceneBean.getId());
            params.put("url", result.getUrl());
            mPresenter.inputScene(mContext, params);
        }
    }

    @Override
    public void referenceUploadSuccess() {
        showError("参考图上传成功！！");
    }

    @Override
    public void addRoleSuccess() {
        showError("添加成功！！");
        ui.list.xrvList.refresh();
    }

    @Override
    public void correlationSuccess() {
        showError("绑定成功！！");
        ui.list.xrvList.refresh();
    }

    @Override
    public void inputSceneSuccess() {
        showError("场景图上传成功！！");
        ui.list.xrvList.refresh();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        ActivityUtility.switchToImg((Activity) mContext, 1, null);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "已拒绝相册读取权限，无法使用上传图片功能", null));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns from the picker or the resource library are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == PictureConfig.CHOOSE_REQUEST) {//选择图片
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            // Only the first selected item is uploaded.
            File path = CommonUtils.getForLocalMediaPath(selectList.get(0));
            mPresenter.fileUpload(mContext, path);
        } else if (requestCode == 273) {//选择资源库数据
            // The library reports which kind of item was chosen. Type 1 holds a
            // DramaMainBodyLibraryBean, types 0 and 2 hold a DramaResourceBean, and -1 or any
            // other value sends nothing. Each case links that item's id to the scene stored in
            // onCorrelation.
            int resourceType = data.getIntExtra("resourceType", -1);
            switch (resourceType) {
                case 1:
                    DramaMainBodyLibraryBean param_bean = (DramaMainBodyLibraryBean) data.getSerializableExtra("param_bean");
                    mPresenter.correlation(mContext, currentSceneBean.getId(), param_bean.getId(), resourceType);
                    break;
                case 0:
                case 2:
                    DramaResourceBean resourceBean = (DramaResourceBean) data.getSerializableExtra("param_bean");
                    mPresenter.correlation(mContext, currentSceneBean.getId(), resourceBean.getId(), resourceType);
                    break;
            }
        }
    }
}

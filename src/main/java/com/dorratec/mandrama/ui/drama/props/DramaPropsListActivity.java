/*
 * Screen that lists the props of one episode and lets the user add, edit, generate, upload
 * reference or scene images for, link, delete and contribute each prop. The episode and drama
 * beans come from the launching intent. The list is reloaded through the presenter on
 * pull-to-refresh, on each resume, and every 10 seconds while the screen is visible. The adapter's
 * callbacks and the add/edit popups send requests to the presenter, and results come back through
 * the contract's View methods. Some flows span an external screen, so currentPropBean and
 * uploadType hold the target prop between the request and onActivityResult or fileUploadSuccess.
 */
package com.dorratec.mandrama.ui.drama.props;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.dorratec.mandrama.databinding.ActivityDramaPropsListBinding;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.ui.drama.role.list.DramaRoleListActivity;
import com.dorratec.mandrama.ui.drama.scene.list.DramaSceneListActivity;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * <p>类名称： DramaPropsListActivity</p>
 * <p>内容摘要： 剧本道具列表页面</p>
 */
public class DramaPropsListActivity extends BaseActivity<DramaPropsListPresenter>  implements DramaPropsListContract.View , EasyPermissions.PermissionCallbacks {

    private ActivityDramaPropsListBinding ui;

    private DramaPropsListPresenter mPresenter;

    private DramaPropsListAdapter mAdapter;

    /**
     * Chosen in the upload popup opened by onReference and read in fileUploadSuccess: 0 uploads a
     * reference image and 1 uploads a scene image.
     */
    private int uploadType = 0;

    /**
     * The prop an image upload or resource link refers to. It is set before leaving for the picker
     * or resource screen and read when the result comes back.
     */
    private DramaMainBodyBean currentPropBean;

    private DramaBean dramaBean;

    private DramaShotBean shotBean;

    /**
     * Replaced by a new Timer on every onResume, and cancelled and set to null on onPause and
     * onDestroy.
     */
    private Timer timer = new Timer();

    @Override
    public DramaPropsListPresenter getPresenter() {
        mPresenter = new DramaPropsListPresenter(this);
        return mPresenter;
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityDramaPropsListBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("道具列表");
        initToolbar(ui.title.commonToolbar);
        ui.title.tvMenu.setText("+ 添加道具");
        // The add popup is opened with mode 4 and the edit popup in onEdit with mode 5. Both
        // report back through roleUpdateListener.
        ui.title.tvMenu.setOnClickListener(v->
                new XPopup.Builder(mContext).isDestroyOnDismiss(true).autoFocusEditText(false).
                        asCustom(new DramaMainBodyInfoBottomPopup(mContext, 4, roleUpdateListener)).show()
        );
        dramaBean = (DramaBean) getIntent().getSerializableExtra("dramaBean");
        shotBean = (DramaShotBean) getIntent().getSerializableExtra("param_bean");
        // A missing episode bean shows an error dialog and passes finish as its callback, so
        // confirming the dialog closes the screen.
        if(shotBean==null){
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, getString(R.string.params_error), this::finish));
        }
        mAdapter = new DramaPropsListAdapter(mContext, new DramaPropsListAdapter.OnOperaListener() {
            @Override
            public void onReference(DramaMainBodyBean bean) {
                // The upload type and the target prop are stored before the picker opens, because
                // the picked image reaches this screen later through onActivityResult.
                ActivityUtility.showDialog(mContext,new DramaMainBodyUploadCenterPopup(mContext,2,type->{
                    uploadType = type;
                    currentPropBean = bean;
                    ActivityUtility.switchToFaceImg((Activity) mContext,1,new ArrayList<>());
                }));
            }

            @Override
            public void onEdit(DramaMainBodyBean bean) {
                new XPopup.Builder(mContext).isDestroyOnDismiss(true).autoFocusEditText(false).
                        asCustom(new DramaMainBodyInfoBottomPopup(mContext, 5, bean, roleUpdateListener)).show();
            }

            @Override
            public void onCreate(DramaMainBodyBean bean) {
                // When the chosen model is marked VIP, generation is requested only if
                // CommonUtils.isVip returns true; otherwise nothing is sent. Non-VIP models are
                // always requested.
                ActivityUtility.showDialog(mContext,  new StoryboardModelCenterPopup(mContext, HttpApi.LOAD_DRAMA_BODY_MODEL_LIST,"app_character", dramaModelBean -> {
                    if(dramaModelBean.isVip()){
                        if(CommonUtils.isVip(mContext)) {
                            mPresenter.createImg(mContext,bean.getId(),dramaModelBean.getType());
                        }
                    }else {
                        mPresenter.createImg(mContext,bean.getId(),dramaModelBean.getType());
                    }
                }));
            }

            @Override
            public void onSetUse() {
                ui.list.xrvList.refresh();
            }

            @Override
            public void onCorrelation(DramaMainBodyBean bean) {
                // Request code 273 identifies this resource pick in onActivityResult, which links
                // the returned resource to this prop.
                currentPropBean = bean;
                Params params = new Params("param_bean",1);
                ActivityUtility.switchTo(mContext, ResourceMainActivity.class,params,273);
            }

            @Override
            public void onContribution(DramaMainBodyBean bean) {
                ActivityUtility.showDialog(mContext, new ContributionConfirmCancelCenterPopup(mContext, bean.getSubjectId(), new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        ContributionBean contributionBean = new ContributionBean();
                        contributionBean.setName(bean.getName());
                        contributionBean.setRemark(bean.getPrompt());
                        contributionBean.setId(bean.getSubjectId());
                        contributionBean.setUrl(bean.getUrl());
                        ActivityUtility.showDialog(mContext, new ContributionInfoBottomPopup(mContext, contributionBean, true, () -> ActivityUtility.showDialog(mContext, new ConfirmCancelCenterPopup(mContext, "提交成功", "去查看", "知道了", new ConfirmCancelListener() {
                            @Override
                            public void onConfirm() {
                                ActivityUtility.switchTo(mContext, ContributionListActivity.class);
                            }

                            @Override
                            public void onCancel() {

                            }
                        }))));
                    }

                    @Override
                    public void onCancel() {

                    }
                }));
            }
        });

        ui.list.xrvList.setLayoutManager(new LinearLayoutManager(mContext));
        ui.list.xrvList.setAdapter(mAdapter);
        ui.list.xrvList.setBottomMargin(mContext,80);
        // Refresh reloads the whole list by episode id. Load-more does nothing, because
        // loadListSuccess marks the list as having no more pages.
        ui.list.xrvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPresenter.loadList(mContext,shotBean.getId());
            }

            @Override
            public void onLoadMore() {


            }
        });

        ui.lyProgress.setDramaInfo(this,shotBean,dramaBean);
        ui.tvRole.setOnClickListener(v -> {
            Params params = new Params("param_bean",shotBean);
            params.put("dramaBean",dramaBean);
            ActivityUtility.switchTo(mContext, DramaRoleListActivity.class,params);
            // Each sibling tab opens its screen and then finishes this one, so switching tabs
            // replaces the screen instead of stacking screens.
            finish();
        });
        ui.tvScene.setOnClickListener(v -> {
            Params params = new Params("param_bean",shotBean);
            params.put("dramaBean",dramaBean);
            ActivityUtility.switchTo(mContext, DramaSceneListActivity.class,params);
            finish();
        });
        ui.tvStoryboard.setOnClickListener(v -> {
            Params params = new Params("param_bean",shotBean);
            params.put("dramaBean",dramaBean);
            ActivityUtility.switchTo(mContext, DramaStoryboardListActivity.class,params);
            finish();
        });
        mAdapter.setOnItemClickListener((view, position) -> {

            DramaMainBodyBean dramaMainBodyBean = mAdapter.getItem(position-1);

        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes once on resume, then polls every 10 seconds with the first poll 10 seconds
        // later. A fresh Timer is needed because a cancelled java.util.Timer cannot schedule tasks
        // again.
        ui.list.xrvList.refresh();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own background thread, not on the main thread.
                mPresenter.loadList(mContext,shotBean.getId());
            }
        },10000,10000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Setting the field to null after cancelling lets onDestroy skip a second cancel.
        if(timer!=null){
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(timer!=null){
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadListSuccess(List<DramaMainBodyBean> bean) {
        ui.list.xrvList.loadMoreComplete();
        ui.list.xrvList.refreshComplete();
        ui.list.emptyList.setVisibility(View.GONE);
        ui.list.xrvList.setVisibility(View.VISIBLE);
        mAdapter.update(bean);
        mAdapter.postChange();
        ui.list.xrvList.setNoMore(true);
    }

    @Override
    public void loadEmpty(String msg) {
        ui.list.xrvList.loadMoreComplete();
        ui.list.xrvList.refreshComplete();
        // The empty view and the list are shown one at a time, the reverse of the pairing in
        // loadListSuccess.
        ui.list.emptyList.setVisibility(View.VISIBLE);
        ui.list.xrvList.setVisibility(View.GONE);
        ui.list.emptyList.setEmptyContent(msg);

    }

    @Override
    public void deleteSuccess(int position) {
        // When the last remaining row is deleted, the list is reloaded instead of removing the
        // row, so the server result can switch the screen to the empty view. Otherwise only the
        // given row is removed and the list is redrawn.
        if(mAdapter.getDataSet().size()==1){
            ui.list.xrvList.refresh();
        }else {
            mAdapter.remove(position);
            mAdapter.postChange();
        }
        showError("删除成功");
    }

    @Override
    public void createImgSuccess() {
        ui.list.xrvList.refresh();
    }

    @Override
    public void fileUploadSuccess(FileUploadResultBean resultBean) {
        // Sends the uploaded file URL to the request chosen by uploadType. For example, with type
        // 1 a map of the prop id and the URL goes to inputScene. Any other type sends nothing.
        if(uploadType==0){
            mPresenter.referenceUpload(mContext,currentPropBean.getId(),resultBean.getUrl());
        }else if(uploadType==1){
            Map<String,Object> map = new HashMap<>();
            map.put("id",currentPropBean.getId());
            map.put("url",resultBean.getUrl());
            mPresenter.inputScene(mContext,map);
        }

    }

    @Override
    public void referenceUploadSuccess() {
        showError("参考图上传成功！！");
    }

    @Override
    public void addPropSuccess() {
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
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Opens the image picker for a single image once the storage permission is granted.
        ActivityUtility.switchToImg((Activity) mContext,1,null);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

        ActivityUtility.showDialog(mContext,new ConfirmCenterPopup(mContext,"已拒绝相册读取权限，无法使用上传图片功能",null));
    }


    /**
     * Shared by the add popup and the edit popup. Each callback works on the adapter's live data
     * set.
     */
    private DramaMainBodyInfoListener roleUpdateListener = new DramaMainBodyInfoListener() {
        @Override
        public void onUpdate(DramaMainBodyBean bean) {
            // Finding the bean by indexOf relies on DramaMainBodyBean's equals. The edited bean
            // replaces the old one at the same index, and the notified position is one higher. For
            // example, data index 2 is refreshed at adapter position 3.
            int m = mAdapter.getDataSet().indexOf(bean);
            if(m>=0){
                mAdapter.remove(m);
                mAdapter.getDataSet().add(m,bean);
                mAdapter.postChange(m+1);
            }
        }

        @Override
        public void onDelete(DramaMainBodyBean bean) {
            // The bean's current index is sent with the delete request and comes back as the
            // position argument of deleteSuccess.
            mPresenter.delete(mContext,bean.getId(),mAdapter.getDataSet().indexOf(bean));
        }

        @Override
        public void onInput(Map map) {
            // The popup's map gets this episode's id and the fixed type "prop" before addProp
            // sends it.
            map.put("episodeId",shotBean.getId());
            map.put("type","prop");
            mPresenter.addProp(mContext,map);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if(resultCode!=RESULT_OK) return;
        if(requestCode == PictureConfig.CHOOSE_REQUEST){
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            // Only the first selected item is uploaded, and fileUploadSuccess then decides which
            // request uses the URL.
            mPresenter.fileUpload(mContext, CommonUtils.getForLocalMediaPath(selectList.get(0)));
        }else if(requestCode ==273){
            // A missing resourceType extra reads as -1 and stops here. Types 0 and 2 return a
            // DramaResourceBean and type 1 returns a DramaMainBodyLibraryBean. Each is linked to
            // currentPropBean with its type, and other values are ignored.
            int resourceType = data.getIntExtra("resourceType", -1);
            if (resourceType == -1) return;
            switch (resourceType) {
                case 0:
                case 2:
                    DramaResourceBean resourceBean = (DramaResourceBean) data.getSerializableExtra("param_bean");
                    mPresenter.correlation(mContext,currentPropBean.getId(),resourceBean.getId(),resourceType);
                    break;
                case 1:
                    DramaMainBodyLibraryBean dramaMainBodyLibraryBean = (DramaMainBodyLibraryBean) data.getSerializableExtra("param_bean");
                    mPresenter.correlation(mContext,currentPropBean.getId(),dramaMainBodyLibraryBean.getId(),resourceType);
                    break;
            }
        }
    }
}

/*
 * Shows the character entries of one episode, and lets the user add, edit or delete a role,
 * generate its image, upload reference or portrait images and audio, link a library resource, or
 * contribute it. Each action goes from an adapter callback or popup to a presenter request, and
 * the presenter answers through the View callbacks below, which update the adapter or trigger a
 * pull refresh. The fields uploadType and currentRoleBean are set before a picker or chooser
 * opens, and are read back in onActivityResult and fileUploadSuccess. While the screen is resumed,
 * a Timer reloads the list every ten seconds.
 */
package com.dorratec.mandrama.ui.drama.role.list;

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
import com.dorratec.mandrama.bean.AudioFile;
import com.dorratec.mandrama.bean.ContributionBean;
import com.dorratec.mandrama.bean.DramaBean;
import com.dorratec.mandrama.bean.DramaMainBodyBean;
import com.dorratec.mandrama.bean.DramaMainBodyLibraryBean;
import com.dorratec.mandrama.bean.DramaResourceBean;
import com.dorratec.mandrama.bean.DramaShotBean;
import com.dorratec.mandrama.bean.FileUploadResultBean;
import com.dorratec.mandrama.databinding.ActivityDramaRoleListBinding;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.ui.drama.props.DramaPropsListActivity;
import com.dorratec.mandrama.ui.drama.scene.list.DramaSceneListActivity;
import com.dorratec.mandrama.ui.drama.storyboard.list.DramaStoryboardListActivity;
import com.dorratec.mandrama.ui.lipsync.audio.AudioChooseActivity;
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
import com.dorratec.mandrama.widgets.pop.drama.mainbody.voice.DramaMainBodyVoiceCenterPopup;
import com.dorratec.mandrama.widgets.pop.drama.mainbody.voice.DramaMainBodyVoiceEditListener;
import com.dorratec.mandrama.widgets.pop.drama.storyboard.model.StoryboardModelCenterPopup;
import com.dorratec.mandrama.widgets.pop.drama.voice.VoiceBottomPopup;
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
 * Gets its episode and drama from the launching intent, and passes them on unchanged to the
 * sibling props, scene and storyboard screens.
 */
public class DramaRoleListActivity extends BaseActivity<DramaRoleListPresenter> implements DramaRoleListContract.View, EasyPermissions.PermissionCallbacks{

    private ActivityDramaRoleListBinding ui;

    /**
     * Filled in as a side effect of getPresenter, so the rest of the class can call presenter
     * methods without a cast.
     */
    private DramaRoleListPresenter mPresenter;
    /**
     * Its id is the key for every list load and every new role, so most handlers below dereference
     * it.
     */
    private DramaShotBean shotBean;
    private DramaBean dramaBean;
    private DramaRoleListAdapter mAdapter;
    // 0 参考图上传 1 立绘图上传 2 声音上传
    private int uploadType=0;
    /**
     * Replaced in onResume, and cancelled and set to null in onPause and onDestroy.
     */
    private Timer timer = new Timer();
    //当前操作的角色
    private DramaMainBodyBean currentRoleBean;

    @Override
    public DramaRoleListPresenter getPresenter() {
        // Returns the new presenter and keeps it in mPresenter in the same step.
        return mPresenter = new DramaRoleListPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        // Stores the binding in ui as well, and every view access in the class goes through that
        // field.
        return ui = ActivityDramaRoleListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("角色列表");
        initToolbar(ui.title.commonToolbar);
        ui.title.tvMenu.setText("+ 添加角色");
        // Mode 0 opens the info popup with no bean, and the filled form comes back through
        // roleUpdateListener.onInput.
        ui.title.tvMenu.setOnClickListener(v -> new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true).autoFocusEditText(false)
                .asCustom(new DramaMainBodyInfoBottomPopup(mContext,0,roleUpdateListener))
                .show());


        //1 获取数据 2设置监听事件
        dramaBean = (DramaBean) getIntent().getSerializableExtra("dramaBean");
        shotBean = (DramaShotBean) getIntent().getSerializableExtra("param_bean");
        if(shotBean==null){
            // Confirming this dialog closes the screen, because nothing can load without the
            // episode.
            ActivityUtility.showDialog(mContext,new ConfirmCenterPopup(mContext, getString(R.string.params_error), () -> finish()));
        }
        mAdapter = new DramaRoleListAdapter(mContext, dramaBean, new DramaRoleListAdapter.OnOperaListener() {
            @Override
            public void onReference(DramaMainBodyBean bean) {
                //选择上传方式
                ActivityUtility.showDialog(mContext, new DramaMainBodyUploadCenterPopup(mContext, 0, uploadType -> {
                    // Both values are stored before the picker opens, because fileUploadSuccess
                    // later reads them to decide which role and which endpoint get the uploaded
                    // URL.
                    DramaRoleListActivity.this.uploadType = uploadType;
                    currentRoleBean = bean;
                    //去挑选文件
                    ActivityUtility.switchToFaceImg((Activity) mContext,1,new ArrayList<>());
                }));
            }

            @Override
            public void onEdit(DramaMainBodyBean bean) {
                // Mode 1 passes the existing bean, so its changes or its deletion come back
                // through roleUpdateListener.
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true).autoFocusEditText(false)
                        .asCustom(new DramaMainBodyInfoBottomPopup(mContext,1,bean,roleUpdateListener))
                        .show();
            }

            @Override
            public void onCreate(DramaMainBodyBean bean) {
                //获取模型列表 再去调用
                ActivityUtility.showDialog(mContext, new StoryboardModelCenterPopup(mContext, HttpApi.LOAD_DRAMA_BODY_MODEL_LIST, "app_character",model -> {
                    // For a VIP model, createImg runs only if CommonUtils.isVip returns true;
                    // otherwise the choice does nothing here. A non-VIP model goes straight to the
                    // request.
                    if (model.isVip()) {
                        //验证vip
                        if (CommonUtils.isVip(mContext))
                            mPresenter.createImg(mContext,bean.getId(), model.getType());
                    }else{
                        mPresenter.createImg(mContext,bean.getId(), model.getType());
                    }
                }));
            }

            @Override
            public void onSetUse() {
                // Calling refresh fires the loading listener's onRefresh, which reloads the whole
                // list from the presenter.
                ui.list.xrvList.refresh();
            }

            @Override
            public void onCorrelation(DramaMainBodyBean bean) {
                currentRoleBean = bean;
                // Request code 273 is matched in onActivityResult, where the returned resourceType
                // decides which bean class is read back.
                Params params = new Params("param_bean",Integer.valueOf(0));
                ActivityUtility.switchTo(mContext,ResourceMainActivity.class,params,273);
            }

            @Override
            public void onContribution(DramaMainBodyBean bean) {
                //提前投稿
                ActivityUtility.showDialog(mContext, new ContributionConfirmCancelCenterPopup(mContext, bean.getSubjectId(), new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        // Maps the role onto a contribution: the prompt becomes the remark and
                        // subjectId becomes the id.
                        ContributionBean contributionBean =new ContributionBean();
                        contributionBean.setName(bean.getName());
                        contributionBean.setRemark(bean.getPrompt());
                        contributionBean.setId(bean.getSubjectId());
                        contributionBean.setUrl(bean.getUrl());

                        ActivityUtility.showDialog(mContext, new ContributionInfoBottomPopup(mContext, contributionBean, true, () -> {
                            //投稿成功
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

            @Override
            public void onVoice(DramaMainBodyBean bean) {
                //声音编辑
                ActivityUtility.showDialog(mContext,new DramaMainBodyVoiceCenterPopup(mContext, bean, new DramaMainBodyVoiceEditListener() {
                    @Override
                    public void onUpload(DramaMainBodyBean bean) {
                        // The bean handed back by the voice popup replaces currentRoleBean, so the
                        // later upload targets that role.
                        currentRoleBean = bean;
                        //调用上传界面
                        ActivityUtility.switchTo((Activity) mContext, AudioChooseActivity.class, 275);
                    }

                    @Override
                    public void onChoose(DramaMainBodyBean bean) {
                        //声音试听
                        ActivityUtility.showDialog(mContext,new VoiceBottomPopup(mContext, voiceBean -> {
                            //设置值并提交
                            submitVoice(bean.getId(), voiceBean.getPreviewUrl());
                        }));
                    }

                    @Override
                    public void onDelete(DramaMainBodyBean bean) {
                        //声音删除
                        mPresenter.voiceDelete(mContext,bean.getId());
                    }
                }));

            }
        });
        ui.list.xrvList.setLayoutManager(new LinearLayoutManager(mContext));
        ui.list.xrvList.setAdapter(mAdapter);
        ui.list.xrvList.setBottomMargin(mContext, 80);
        // Every load returns the full list and then sets noMore, so onLoadMore is left empty.
        ui.list.xrvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                //刷新数据
                mPresenter.loadList(mContext, shotBean.getId());
            }

            @Override
            public void onLoadMore() {

            }
        });
        //初始化栏目信息
        ui.lyProgress.setDramaInfo(this,shotBean,dramaBean);

        // Each tab passes the same episode and drama, then finishes this screen, so tab switches
        // replace one another instead of stacking.
        ui.tvProps.setOnClickListener(view -> {
            Params params = new Params("param_bean",shotBean);
            params.put("dramaBean",dramaBean);
            ActivityUtility.switchTo(mContext,DramaPropsListActivity.class,params);
            finish();
        });

        ui.tvScene.setOnClickListener(view -> {
            Params params = new Params("param_bean",shotBean);
            params.put("dramaBean",dramaBean);
            ActivityUtility.switchTo(mContext,DramaSceneListActivity.class,params);
            finish();
        });

        ui.tvStoryboard.setOnClickListener(view -> {
            Params params = new Params("param_bean",shotBean);
            params.put("dramaBean",dramaBean);
            ActivityUtility.switchTo(mContext,DramaStoryboardListActivity.class,params);
            finish();
        });

        mAdapter.setOnItemClickListener((view, position) -> {
            // The position is offset by one, which pairs with the +1 used in
            // roleUpdateListener.onUpdate.
            DramaMainBodyBean bean = mAdapter.getItem(position-1);
        });
    }

    /**
     * Shared by the add popup and the edit popup; only onInput comes from the add path.
     */
    private DramaMainBodyInfoListener roleUpdateListener = new DramaMainBodyInfoListener() {
        @Override
        public void onUpdate(DramaMainBodyBean bean) {
            //修改成功
            int position =  mAdapter.getDataSet().indexOf(bean);
            if(position>=0) {
                // Replaces the item in place at the same index. For example, an edited bean at
                // data index 2 is reinserted at 2, and row 3 is notified.
                mAdapter.remove(position);
                mAdapter.getDataSet().add(position,bean);
                //锁定有变动的
                mAdapter.postChange(position + 1);
            }
        }

        @Override
        public void onDelete(DramaMainBodyBean bean) {
            // The data index travels with the request, so deleteSuccess can remove that exact row
            // without searching again.
            mPresenter.delete(mContext, bean.getId(),mAdapter.getDataSet().indexOf(bean));
        }

        @Override
        public void onInput(Map map) {
            //剧集id
            map.put("episodeId",shotBean.getId());
            //类型
            map.put("type","character");
            mPresenter.addRole(mContext,map);
        }
    };

    /**
     * 提交角色声音
     */
    private void submitVoice(long id,String url){
        // Used both for preset voices and for uploaded audio URLs, keyed by role id.
        Map map = new HashMap();
        map.put("id", id);
        map.put("url", url);
        mPresenter.voiceSubmit(mContext, map);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads once on every resume, so changes made on screens opened from here show up on
        // return.
        ui.list.xrvList.refresh();
        // A cancelled java.util.Timer cannot be scheduled again, so each resume needs a new one.
        // It fires first after 10000 ms and then every 10000 ms.
        timer = new Timer();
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
        // The null check covers onDestroy running after onPause has already cleared the timer.
        if(timer!=null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(timer!=null) {
            timer.cancel();
            timer = null;
        }
    }

    //======================================接口回调的方法======================================

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadListSuccess(List<DramaMainBodyBean> list) {
        // Ends both loading states whichever one started the load. The list arrives in full, so
        // noMore is always set afterwards.
        ui.list.xrvList.loadMoreComplete();
        ui.list.xrvList.refreshComplete();
        ui.list.emptyList.setVisibility(View.GONE);
        ui.list.xrvList.setVisibility(View.VISIBLE);
        mAdapter.update(list);
        mAdapter.postChange();
        ui.list.xrvList.setNoMore(true);
    }

    @Override
    public void loadEmpty(String msg) {
        ui.list.xrvList.loadMoreComplete();
        ui.list.xrvList.refreshComplete();
        ui.list.emptyList.setVisibility(View.VISIBLE);
        ui.list.xrvList.setVisibility(View.GONE);
        ui.list.emptyList.setEmptyContent(msg);
    }

    @Override
    public void deleteSuccess(int index) {
        // When the last item is deleted, the list is refreshed from the server so that loadEmpty
        // can show the empty view. Otherwise the row is removed locally.
        if(mAdapter.getDataSet().size()==1){
            ui.list.xrvList.refresh();
        }else {
            mAdapter.remove(index);
            mAdapter.postChange();
        }
        showError("删除成功");
    }

    @Override
    public void createImgSuccess() {
        showError("提交成功");
        ui.list.xrvList.refresh();
    }

    @Override
    public void fileUploadSuccess(FileUploadResultBean bean) {
        // Routes the URL by the type chosen earlier: 0 posts a reference image, 1 stores the
        // portrait via inputRole, and 2 submits a voice. Any other value is ignored.
        if(uploadType==0) {
            mPresenter.referenceUpload(mContext, currentRoleBean.getId(), bean.getUrl());
        }else if(uploadType ==1) {
            Map map = new HashMap();
            map.put("id", currentRoleBean.getId());
            map.put("url", bean.getUrl());
            mPresenter.inputRole(mContext,map);
        }else if(uploadType ==2) {
            submitVoice(currentRoleBean.getId(), bean.getUrl());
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
        showError("关联成功！！");
        ui.list.xrvList.refresh();
    }

    @Override
    public void inputRoleSuccess() {
        showError("角色图上传成功！！");
        ui.list.xrvList.refresh();
    }

    @Override
    public void voiceSubmitSuccess() {
        showError("提交成功");
        ui.list.xrvList.refresh();
    }

    @Override
    public void voiceDeleteSuccess() {
            showError("操作成功");
            ui.list.xrvList.refresh();
    }

    //======================================权限管理======================================
    //上传图片需要相册读取权限

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result so the EasyPermissions callbacks below receive the grant or the
        // denial.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //使用权限框架
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // After the grant, opens the image picker with a limit of one.
        ActivityUtility.switchToImg((Activity) mContext,1,null);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "已拒绝相册读取权限，无法使用上传图片功能", null));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped before any extra is read.
        if(resultCode != Activity.RESULT_OK) return;
        if(requestCode==PictureConfig.CHOOSE_REQUEST){
            List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            // Only the first selected item is uploaded, and its URL returns through
            // fileUploadSuccess.
            File file = CommonUtils.getForLocalMediaPath(result.get(0));
            mPresenter.fileUpload(mContext,file);
        }else if(requestCode == 273){
            // -1 is the default when the extra is absent, and that case returns early.
            int resourceType = data.getIntExtra("resourceType",-1);
            if(resourceType==-1) return;
            // Types 0 and 2 come back as a DramaResourceBean and type 1 as a
            // DramaMainBodyLibraryBean. Both pass their id and the type to the same correlation
            // request.
            if(resourceType == 0 || resourceType == 2){
                DramaResourceBean propBean = (DramaResourceBean) data.getSerializableExtra("param_bean");
                mPresenter.correlation(mContext, currentRoleBean.getId(), propBean.getId(), resourceType);
            }else if(resourceType == 1){
                DramaMainBodyLibraryBean propBean = (DramaMainBodyLibraryBean) data.getSerializableExtra("param_bean");
                mPresenter.correlation(mContext, currentRoleBean.getId(), propBean.getId(), resourceType);
            }
        }else if(requestCode == 275) {
            AudioFile audioFile = (AudioFile) data.getSerializableExtra("param_bean");
            // The limit of 15000 matches the 15-second message: 14800 passes, while 15001 is
            // rejected and nothing is uploaded.
            if(audioFile.getDuration()<=15000) {
                // uploadType is set before the upload so that fileUploadSuccess submits the URL as
                // a voice. It keeps this value until the next image-type choice.
                uploadType = 2;
                //上传文件
                mPresenter.fileUpload(mContext, new File(audioFile.getPath()));
            }else{
                showError("音频文件超出时长限制，请选择15秒之内的文件");
            }
        }
    }

}

/*
 * Shows the storyboard entries of one shot in a pull-to-refresh list and passes user actions on
 * each entry to the presenter, which answers through the View callbacks below. The drama and shot
 * beans come from the launching Intent. The shot id drives list loading and the subject-status
 * query, and both repeat every ten seconds while the screen is resumed. Adding, editing and
 * deleting go through a bottom popup listener, while video and grid-image generation first pass a
 * model-choice popup and, for VIP models, a VIP check. A selection mode lets the user pick
 * finished videos and merge them locally, and the role, props and scene tabs replace this screen
 * with sibling lists.
 */
package com.dorratec.mandrama.ui.drama.storyboard.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.dorratec.mandrama.bean.DramaBean;
import com.dorratec.mandrama.bean.DramaShotBean;
import com.dorratec.mandrama.bean.DramaStoryboardBean;
import com.dorratec.mandrama.bean.FileUploadResultBean;
import com.dorratec.mandrama.bean.MainBodyDetectionBean;
import com.dorratec.mandrama.databinding.ActivityDramaStoryboardListBinding;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.ui.common.web.WebViewActivity;
import com.dorratec.mandrama.ui.drama.props.DramaPropsListActivity;
import com.dorratec.mandrama.ui.drama.role.list.DramaRoleListActivity;
import com.dorratec.mandrama.ui.drama.scene.list.DramaSceneListActivity;
import com.dorratec.mandrama.ui.drama.storyboard.edit.DramaStoryboardEditActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.util.RequestPermissionUtils;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.util.VideoMergeUtil;
import com.dorratec.mandrama.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;
import com.dorratec.mandrama.widgets.pop.drama.gridopera.GridOperaListener;
import com.dorratec.mandrama.widgets.pop.drama.model.VideoModelCenterPopup;
import com.dorratec.mandrama.widgets.pop.drama.storyboard.info.DramaStoryboardInfoBottomPopup;
import com.dorratec.mandrama.widgets.pop.drama.storyboard.info.DramaStoryboardInfoListener;
import com.dorratec.mandrama.widgets.pop.drama.storyboard.model.StoryboardModelCenterPopup;
import com.dorratec.mandrama.widgets.pop.drama.video.composition.VideoCompositionCenterPopup;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class DramaStoryboardListActivity extends BaseActivity<DramaStoryboardListPresenter> implements DramaStoryboardListContract.View {

    /**
     * Binding assigned in getLayout and read by every UI method below.
     */
    private ActivityDramaStoryboardListBinding ui;
    private DramaStoryboardListAdapter mAdapter;

    /**
     * Presenter kept in a field as well as handed to the base class, so listeners and callbacks
     * here can call it directly.
     */
    private DramaStoryboardListPresenter mPresenter;

    /**
     * Read from the Intent extras "dramaBean" and "param_bean". The shot id keys every list and
     * detection request, and both beans are forwarded unchanged to the edit and sibling screens.
     */
    private DramaBean dramaBean;
    private DramaShotBean shotBean;

    /**
     * Replaced with a fresh Timer in each onResume, then cancelled and set to null in onPause and
     * onDestroy, because a cancelled Timer cannot schedule again.
     */
    private Timer timer = new Timer();
    /**
     * Progress popup of the running merge, kept so the merge listener can update and dismiss it.
     */
    private VideoCompositionCenterPopup compositionCenterPopup;

    /**
     * Number of loaded entries whose status is 2, recomputed on each successful load. Selection
     * mode for composition needs at least two.
     */
    private int videoNum = 0;

    @Override
    public DramaStoryboardListPresenter getPresenter() {
        // Builds a new presenter on each call and stores it in mPresenter, so the field matches
        // the last instance returned to the base class.
        return mPresenter = new DramaStoryboardListPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityDramaStoryboardListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.titleName.setText("分镜列表");
        initToolbar(ui.commonToolbar);

        ui.tvMenu.setText("+ 添加分镜");
        // The add popup opens with id 0 and the drama id. Its results arrive at
        // storyboardInfoListener, whose onInput adds the shot id and duration before asking the
        // presenter to create the entry.
        ui.tvMenu.setOnClickListener(v -> new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                .autoFocusEditText(false)
                .asCustom(new DramaStoryboardInfoBottomPopup(mContext, 0, dramaBean.getId(), storyboardInfoListener))
                .show());

        ui.tvRemark.setOnClickListener(v -> {
            Params params = new Params("system_webview_load_title", "注意事项");
            // The notes page URL is the base URL plus the detail path plus a fixed article id.
            params.put("system_webview_load_url", HttpApi.BASE_URL + HttpApi.AI_TRENDS_DETAIL + "103217025387648");
            ActivityUtility.switchTo(mContext, WebViewActivity.class, params);
        });

        // The listeners above read dramaBean only when clicked, so reading the extras after
        // attaching them still gives them the value.
        dramaBean=(DramaBean) getIntent().getSerializableExtra("dramaBean");
        shotBean = (DramaShotBean) getIntent().getSerializableExtra("param_bean");
        // Without a shot bean, a parameters-error dialog appears and closes the activity when
        // confirmed.
        if (shotBean == null) {
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, getString(R.string.params_error), () -> finish()));
        }

        // The adapter gets two listener sets. The first handles editing, video generation, plan
        // changes and the end-frame toggle for each entry. The second handles grid images, either
        // by upload or by generation.
        mAdapter = new DramaStoryboardListAdapter(mContext, dramaBean, new DramaStoryboardListAdapter.OnOperaListener() {
            @Override
            public void onEdit(DramaStoryboardBean bean) {
                Params params = new Params("param_bean", bean);
                params.put("dramaBean",dramaBean);
                ActivityUtility.switchTo(mContext, DramaStoryboardEditActivity.class,params);
            }

            @Override
            public void onCreate(DramaStoryboardBean bean) {
                // Video generation does not start here. After a model is picked, detectionMainBody
                // checks the subjects first, and detectionMainBodySuccess later decides whether to
                // call createVideo.
                ActivityUtility.showDialog(mContext, new VideoModelCenterPopup(mContext, dramaBean.getModelType(), bean.getId(), model -> {
                    // True only when the drama's model type is 1 or 7 and its type equals
                    // "app_zhenren". For example, model type 7 with type "app_zhenren" gives true,
                    // while model type 3 gives false whatever the type.
                    boolean isZhenRen = (dramaBean.getModelType() == 1 || dramaBean.getModelType() == 7)&&"app_zhenren".equals(dramaBean.getType());
                    // A VIP model goes ahead only if CommonUtils.isVip reports a VIP user.
                    // Otherwise this listener makes no request.
                    if (model.isVip()) {
                        if (CommonUtils.isVip(mContext)) {
                            mPresenter.detectionMainBody(mContext,bean.getId(), model.getType(), isZhenRen);
                        }
                    } else {
                        mPresenter.detectionMainBody(mContext,bean.getId(), model.getType(), isZhenRen);
                    }
                }));
            }

            @Override
            public void onChangePlan(long id, int plan, int position) {
                mPresenter.changePlan(mContext,id, plan, position);
            }

            @Override
            public void setEndFrame(DramaStoryboardBean bean,int position) {
                // Sends the inverse of the current remix flag. The item itself changes only when
                // setEndFrameSuccess returns the new value.
                mPresenter.setEndFrame(mContext, bean.getId(),!bean.isRemix(),position);
            }
        }, new GridOperaListener() {
            @Override
            public void onUpload(DramaStoryboardBean bean) {
                // Remembered so that, after the picked image returns through onActivityResult and
                // is uploaded, fileUploadSuccess knows which entry the image belongs to.
                currentStoryboardBean=bean;
                ActivityUtility.switchToFaceImg((Activity) mContext,1,new ArrayList<>());
            }

            @Override
            public void onCreate(DramaStoryboardBean bean) {
                // Same VIP gate as video generation, but grid-image creation goes straight to the
                // presenter with the chosen model type.
                ActivityUtility.showDialog(mContext, new StoryboardModelCenterPopup(mContext, model -> {
                    if (model.isVip()) {
                        if (CommonUtils.isVip(mContext)) {
                            mPresenter.onCreateGridImg(mContext, bean.getId(), model.getType());
                        }
                    } else {
                        mPresenter.onCreateGridImg(mContext, bean.getId(), model.getType());
                    }
                }));
            }
        });
        ui.list.xrvList.setLayoutManager(new LinearLayoutManager(mContext));
        ui.list.xrvList.setAdapter(mAdapter);
        ui.list.xrvList.setBottomMargin(mContext, 80);
        // Pull-to-refresh reloads the whole list for the shot. Load-more does nothing because
        // loadListSuccess always marks the list as having no more pages.
        ui.list.xrvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mPresenter.loadList(mContext, shotBean.getId());
            }

            @Override
            public void onLoadMore() {
            }
        });
        // The progress header gets both beans. setChoose later switches its step between 4 and 5.
        ui.lyProgress.setDramaInfo(this, shotBean, dramaBean);

        ui.lyProgress.setSphcClick(v -> {
            // videoNum comes from the last successful load, so fewer than two finished entries
            // shows a notice instead of entering selection mode.
            if (videoNum < 2) {
                ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "至少生成两个分镜视频后才能使用视频合成哦！！！", null));
            } else {
                setChoose(true);
            }
        });

        ui.tvCancel.setOnClickListener(v -> setChoose(false));

        ui.tvConfirm.setOnClickListener(v -> {
            if (mAdapter.getChooseVideo().isEmpty()) {
                showError("请选择需要合成的视频");
                return;
            }
            // Merging starts only when requestPermission returns true. Otherwise this tap starts
            // nothing.
            if (RequestPermissionUtils.requestPermission(this)) {
                compositionStart();
            }
        });

        // Each tab opens its sibling list with the same shot and drama extras and then finishes
        // this screen, so the tabs replace one another rather than stacking.
        ui.lyRole.setOnClickListener(v->{
            Params params = new Params("param_bean", shotBean);
            params.put("dramaBean",dramaBean);
            ActivityUtility.switchTo(mContext, DramaRoleListActivity.class,params);
            finish();
        });
        ui.lyProps.setOnClickListener(v->{
            Params params = new Params("param_bean", shotBean);
            params.put("dramaBean",dramaBean);
            ActivityUtility.switchTo(mContext, DramaPropsListActivity.class,params);
            finish();
        });
        ui.lyScene.setOnClickListener(v->{
            Params params = new Params("param_bean", shotBean);
            params.put("dramaBean",dramaBean);
            ActivityUtility.switchTo(mContext, DramaSceneListActivity.class,params);
            finish();
        });

        mAdapter.setOnItemClickListener((v, position) -> {
        });
    }

    /**
     * Opens a progress popup that back presses and outside touches cannot close, and whose cancel
     * action calls VideoMergeUtil.cancel. It then merges the selected video URLs into a new output
     * path and shows progress in the popup.
     */
    private void compositionStart(){
        compositionCenterPopup = new VideoCompositionCenterPopup(mContext, VideoMergeUtil::cancel);
        new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(compositionCenterPopup).show();

        List<String> videoUrlList=mAdapter.getChooseVideo();

        String outputPath= VideoMergeUtil.getOutputVideoPath();

        compositionCenterPopup.setProgress(0,"正在准备合成视频，请稍后..");

        VideoMergeUtil.mergeNetworkVideos(this, videoUrlList, outputPath, new VideoMergeUtil.MergeListener() {

            @Override
            public void onProgress(int progress, String msg) {
                compositionCenterPopup.setProgress(progress,msg);
            }

            @Override
            public void onSuccess(String outputFilePath) {
                // On success the popup closes and selection mode ends. On error only the popup
                // closes, so the selection stays for another try.
                compositionCenterPopup.dismiss();
                setChoose(false);
                ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "视频合成完成，已添加到相册~", null));
            }

            @Override
            public void onError(String error) {
                compositionCenterPopup.dismiss();
                ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "视频合成"+error, null));
            }
        });
    }

    /**
     * Toggles selection mode. The adapter shows choice state, the normal bottom bar and the
     * composition bar swap visibility, and the progress header moves from step 4 to 5 or back.
     */
    private void setChoose(boolean isChoose){
        mAdapter.setChoose(isChoose);
        mAdapter.postChange();
        ui.lyBottomOpera.setVisibility(isChoose?View.GONE:View.VISIBLE);
        ui.lyCompositionOpera.setVisibility(isChoose?View.VISIBLE:View.GONE);
        ui.lyProgress.setProgress(isChoose?5:4);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes and queries subject status at once, then repeats both every 10 seconds,
        // starting 10 seconds from now.
        ui.list.xrvList.refresh();
        mPresenter.queryDetection(mContext,shotBean.getId());
        // A new Timer is needed because onPause cancelled the previous one and set it to null.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                mPresenter.loadList(mContext, shotBean.getId());
                mPresenter.queryDetection(mContext,shotBean.getId());
            }
        }, 10 * 1000, 10 * 1000);
    }

    @Override
    protected void onPause() {
        // Stopping the timer here means polling runs only between onResume and onPause.
        super.onPause();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Same cleanup as onPause. The null check covers a timer already cleared there.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadListSuccess(List<DramaStoryboardBean> list) {
        // Ends both the refresh and load-more indicators, since this callback answers either.
        ui.list.xrvList.loadMoreComplete();
        ui.list.xrvList.refreshComplete();
        ui.list.emptyList.setVisibility(View.GONE);
        ui.list.xrvList.setVisibility(View.VISIBLE);
        mAdapter.update(list);
        mAdapter.postChange();
        // Rebuilt from scratch: statuses 2, 1, 2 give 2, which allows composition.
        videoNum=0;
        for(DramaStoryboardBean bean:list){
            if(bean.getStatus()==2){
                videoNum+=1;
            }
        }
        // The whole list comes in one response, so load-more is switched off.
        ui.list.xrvList.setNoMore(true);
    }

    @Override
    public void loadEmpty(String content) {
        ui.list.xrvList.loadMoreComplete();
        ui.list.xrvList.refreshComplete();
        ui.list.emptyList.setVisibility(View.VISIBLE);
        ui.list.xrvList.setVisibility(View.GONE);
        ui.list.emptyList.setEmptyContent(content);
    }

    @Override
    public void deleteSuccess(int position) {
        // Deleting the only remaining entry reloads the list instead of removing its row locally.
        if (mAdapter.getDataSet().size() == 1) {
            ui.list.xrvList.refresh();
        } else {
            mAdapter.remove(position);
            mAdapter.postChange();
        }
        showError("删除成功");
    }

    @Override
    public void createVideoSuccess() {
        // Reloads rather than patches, so entry states and videoNum come from the server.
        ui.list.xrvList.refresh();
        showError("提交成功");
    }

    @Override
    public void createVideoError(String msg) {
        ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, msg, null));
    }

    @Override
    public void addStoryboardSuccess() {
        ui.list.xrvList.refresh();
        showError("新增成功");
    }

    @Override
    public void onCreateGridImgSuccess() {
        ui.list.xrvList.refresh();
    }

    @Override
    public void changePlanSuccess(int position, int plan) {
        // Updates the plan locally and redraws only that row. The adapter row is position + 1
        // (data item 3 is row 4), which matches the refresh header XRecyclerView places ahead of
        // the data rows.
        mAdapter.getItem(position).setPlan(plan);
        mAdapter.postChange(position+1);
    }

    @Override
    public void fileUploadSuccess(FileUploadResultBean body) {
        // Second step of the upload chain: the uploaded file's URL becomes the grid image of the
        // entry saved in onUpload.
        mPresenter.uploadGridImg(mContext,currentStoryboardBean.getId(),body.getUrl());
    }

    @Override
    public void uploadGridImgSuccess() {
        showError("上传成功！！");
        ui.list.xrvList.refresh();
    }

    @Override
    public void setEndFrameSuccess(boolean isRemix,int position) {
        mAdapter.getItem(position).setRemix(isRemix);
        mAdapter.postChange(position+1);
    }

    /**
     * Receives the original shot id, model type and isZhenRen along with the result, so a later
     * createVideo uses exactly what the user chose.
     */
    @Override
    public void detectionMainBodySuccess(MainBodyDetectionBean body, long shotId, int modelType, boolean isZhenRen) {
        // A null result counts as a failed check and shows an error dialog instead of generating.
        if(body!=null){
            if(body.isDetection()){ //检测到的有不可用的主体
                // The warning adds each non-empty description on its own line and then lets the
                // user generate anyway or cancel. For example, if only the character and audio
                // texts are set, the message has those two lines before the advice.
                StringBuffer sb=new StringBuffer("您有主体资源状态异常:\n");

                if(!TextUtils.isEmpty(body.getGenerateCharacter())){
                    sb.append("\n").append(body.getGenerateCharacter());
                }
                if(!TextUtils.isEmpty(body.getGenerateScence())){
                    sb.append("\n").append(body.getGenerateScence());
                }
                if(!TextUtils.isEmpty(body.getAsset())){
                    sb.append("\n").append(body.getAsset());
                }
                if(!TextUtils.isEmpty(body.getAudio())){
                    sb.append("\n").append(body.getAudio());
                }

                sb.append("\n\n建议去对应页面查看资源状态并修复！\n也可以继续生成分镜视频，可能无法达到预期效果！");
                ActivityUtility.showDialog(mContext, new ConfirmCancelCenterPopup(mContext, sb.toString(), new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        mPresenter.createVideo(mContext, shotId, modelType, isZhenRen);
                    }

                    @Override
                    public void onCancel() {
                    }
                }));
            }else{//全部可用
                mPresenter.createVideo(mContext, shotId, modelType, isZhenRen);
            }
        }else{
            createVideoError("检测结果获取失败，请重试");
        }
    }

    /**
     * Builds one badge text per tab from the counts and hides a badge whose text stays empty.
     * Roles with 2 ungenerated and 1 unregistered give the two parts joined by a comma; when both
     * counts are zero, the badge is hidden.
     */
    @Override
    public void queryDetectionSuccess(MainBodyDetectionBean body) {
        //角色列表invalid
        StringBuilder role=new StringBuilder();
        boolean isCharacterGenerateInvalid=body.getCharacterGenerate()>0;
        boolean isCharacterAssetInvalid=body.getCharacterAsset()>0;
        if(isCharacterGenerateInvalid){ //有生成异常
           role.append("未生成:").append(body.getCharacterGenerate());
        }
        if(isCharacterAssetInvalid){
            // The separator is added only when both role parts are present.
            if(isCharacterGenerateInvalid){
                role.append("，");
            }
            role.append("未注册:").append(body.getCharacterAsset());
        }
        ui.tvRoleCount.setVisibility(TextUtils.isEmpty(role)?View.GONE:View.VISIBLE);
        ui.tvRoleCount.setText(role.toString());

        //道具
        StringBuilder prop=new StringBuilder();
        if(body.getPropGenerate()>0){
            prop.append("未生成:").append(body.getPropGenerate());
        }
        ui.tvPropsCount.setVisibility(TextUtils.isEmpty(prop)?View.GONE:View.VISIBLE);
        ui.tvPropsCount.setText(prop.toString());

        //场景
        StringBuilder scene=new StringBuilder();
        if(body.getScenceGenerate()>0){
            scene.append("未生成:").append(body.getScenceGenerate());
        }
        ui.tvSceneCount.setVisibility(TextUtils.isEmpty(scene)?View.GONE:View.VISIBLE);
        ui.tvSceneCount.setText(scene.toString());
    }

    /**
     * Receives results from the add/edit bottom popup.
     */
    private DramaStoryboardInfoListener storyboardInfoListener=new DramaStoryboardInfoListener() {
        @Override
        public void onUpdate(DramaStoryboardBean bean) {
            // indexOf depends on the bean's equals, so an updated bean that is not found is
            // ignored. A found one is replaced at the same index, and only its row, offset by one,
            // is redrawn.
            int index=mAdapter.getDataSet().indexOf(bean);
            if (index>=0){
                mAdapter.remove(index);
                mAdapter.getDataSet().add(index,bean);
                mAdapter.postChange(index+1);
            }
        }

        @Override
        public void onDelete(DramaStoryboardBean bean) {
            // The list index is sent along so that deleteSuccess can remove that row.
            mPresenter.delete(mContext,bean.getId(),mAdapter.getDataSet().indexOf(bean));
        }

        @Override
        public void onInput(Map map) {
            // Completes the popup's form map with the shot id and shot duration before the entry
            // is created.
            map.put("id",shotBean.getId());
            map.put("duration",shotBean.getShotDuration());
            mPresenter.addStoryboard(mContext,map);
        }
    };

    /**
     * Entry chosen in onUpload and read when the upload result arrives.
     */
    private DramaStoryboardBean currentStoryboardBean;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST: // picture selector request
                // Only the path of the first selected item is uploaded. The result continues in
                // fileUploadSuccess.
                List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                mPresenter.fileUpload(mContext, CommonUtils.getForLocalMediaPath(selectList.get(0)));
                break;
        }
    }
}

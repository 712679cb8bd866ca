/*
 * Screen where the user picks reference images for a fun-video template and submits them as a
 * creation task, while the template's sample video loops above. The template arrives as a
 * serialized intent extra. Submitting uploads the chosen images one at a time through the
 * presenter, and each upload callback starts the next. After the last upload succeeds, the
 * collected URLs are posted together with the template id. The ExoPlayer is created in playStart
 * and follows the activity lifecycle: it pauses, resumes and is released with the activity.
 */
package com.dorratec.mandrama.ui.fun.create;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.video.VideoSize;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseActivity;
import com.dorratec.mandrama.bean.FunVideoBean;
import com.dorratec.mandrama.databinding.ActivityFunVideoCreateBinding;
import com.dorratec.mandrama.ui.funvideo.record.FunVideoRecordListActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.util.ExoCache;
import com.dorratec.mandrama.util.GlideUtils;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.GridSpacingItemDecoration;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FunVideoCreateActivity extends BaseActivity<FunVideoCreatePresenter> implements FunVideoCreateContract.View {
    private ActivityFunVideoCreateBinding ui;
    /**
     * Remains null if the intent lacks the template, so the lifecycle methods check it before use.
     */
    private ExoPlayer playerL;

    private FunVideoCreatePresenter mPresenter;
    private FunVideoBean funVideoBean;
    private FunVideoImageAdapter mImgAdapter;

    @Override
    public FunVideoCreatePresenter getPresenter() {
        // Also keeps the presenter in mPresenter, which the upload and create calls depend on.
        return mPresenter = new FunVideoCreatePresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        // Stores the binding in ui, so initEventAndData can only use ui after this method has run.
        return ui = ActivityFunVideoCreateBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ActivityUtility.hideSysStatusColor(this);
        ui.lyBack.setOnClickListener(v -> finish());
        // 配置图片上传
        mImgAdapter = new FunVideoImageAdapter(this, 3);
        ui.rvCommonNineImage.setLayoutManager(new GridLayoutManager(this, 3));
        ui.rvCommonNineImage.addItemDecoration(new GridSpacingItemDecoration(3, ActivityUtility.dip2px(mContext, 5), false));
        ui.rvCommonNineImage.setAdapter(mImgAdapter);
        mImgAdapter.setOnItemClickListener((view, pos) -> {
            // A position equal to the number of chosen images is the trailing "add" tile, so it
            // opens the picker with the limit and current selection. Any other position opens the
            // viewer for that image.
            if (mImgAdapter.isAdded && pos == mImgAdapter.getDataSet().size()) {
                ActivityUtility.switchToImg(this, mImgAdapter.getMaxNum(), mImgAdapter.getDataSet());
            } else {
                ActivityUtility.switchToImgDetail(mContext, pos, mImgAdapter.getDataSet());
            }
        });


        funVideoBean = (FunVideoBean) getIntent().getSerializableExtra("param_bean");
        // Without the template nothing below can be set up, so the code shows a dialog whose
        // confirm closes the screen, and leaves the player uncreated.
        if (funVideoBean == null) {
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "参数异常，请退出重试~~", this::finish));
            return;
        }
        // 声音按钮
        ui.lyAudio.setOnClickListener(v -> {
            // The icon is picked from the volume before it changes, so when audio is audible the
            // "closed" icon appears just as it is muted.
            GlideUtils.loadLocalImage(mContext, playerL.getVolume() > 0 ? R.mipmap.icon_fun_audio_close : R.mipmap.icon_fun_audio, ui.imgAudio);
            // Toggles between full volume 1 and muted 0; any volume above zero counts as unmuted.
            playerL.setVolume(playerL.getVolume() > 0 ? 0 : 1f);
        });
        ui.tvImg.setText(getString(R.string.fun_video_upload_img_tip, funVideoBean.getImgs()));
        mImgAdapter.setMaxNum(funVideoBean.getImgs());
        // Shows the duration with "S" turned into the word for seconds, e.g. "5s" becomes "5S" and
        // then "5秒". A null duration throws here.
        ui.tvName.setText(funVideoBean.getName() + "（"+funVideoBean.getDuration().toUpperCase().replace("S","秒") +"）");

        // 播放样片
        playStart(funVideoBean.getPreview());

        ui.tvUnit.setText(getString(R.string.fun_video_create_submit_tip, funVideoBean.getPoints()));
        ui.lySubmit.setOnClickListener(v -> submitPre());
    }

    /**
     * Holds the chained upload state: the index of the image being uploaded and the server URLs
     * gathered so far, in selection order.
     */
    private int currentFileUploadIndex = 0;
    private List<String> uploadFileUrl = new ArrayList<>();

    /**
     * 创建任务之前进行参数检测
     */
    private void submitPre() {

        String error = "";
        // At least one image is required; with none, the error message is shown and no upload
        // starts.
        if (mImgAdapter.getDataSet().isEmpty()) {
            error = "请上传参考图至少1张";
        }

        if (TextUtils.isEmpty(error)) {
            // Resets the chain so that a retry after a failed upload starts over with the first
            // image and an empty URL list.
            currentFileUploadIndex = 0;
            uploadFileUrl = new ArrayList<>();
            mPresenter.fileUpload(mContext, CommonUtils.getForLocalMediaPath(mImgAdapter.getItem(currentFileUploadIndex)));
        } else {
            showError(error);
        }
    }

    private void submit() {
        // 开始创建任务
        Map<String, Object> params = new HashMap<>();
        params.put("id", funVideoBean.getId());
        // The list of uploaded URLs is sent as the images parameter of the creation request.
        params.put("imgs", uploadFileUrl);
        mPresenter.create(mContext, params);
    }


    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void uploadSuccess(String path) {
        // Each callback appends its URL before moving on, so the list order matches the order of
        // the adapter's items.
        uploadFileUrl.add(path);
        // 继续上传
        if (++currentFileUploadIndex < mImgAdapter.getDataSet().size()) {
            mPresenter.fileUpload(mContext, CommonUtils.getForLocalMediaPath(mImgAdapter.getItem(currentFileUploadIndex)));
        } else {
            submit();
        }
    }

    @Override
    public void createSuccess() {
        showError("创建成功");
        ActivityUtility.switchTo(mContext, FunVideoRecordListActivity.class);
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // 图片选择请求码
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            mImgAdapter.update(selectList);
            mImgAdapter.postChange();
        }
    }


    private void initPlayer() {
        ui.videoView.setPlayer(playerL);
        // 统一缩放模式
        ui.videoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        // 不显示控件
        ui.videoView.setUseController(false);
    }

    private ExoPlayer init(String playUrl) {
        // A new player is built on every call, with autoplay and endless looping set before
        // prepare.
        ExoPlayer playerL = new SimpleExoPlayer.Builder(mContext, new DefaultRenderersFactory(mContext))
                .setMediaSourceFactory(new DefaultMediaSourceFactory(mContext))
                .setTrackSelector(new DefaultTrackSelector(mContext)).build();
        // 自动开始播放
        playerL.setPlayWhenReady(true);
        // 循环播放模式
        playerL.setRepeatMode(Player.REPEAT_MODE_ALL);
        // With a null URL the player is still prepared but has no media to play.
        if (playUrl != null) playerL.setMediaSource(ExoCache.getMediaSource(mContext, playUrl));
        playerL.prepare();

        playerL.addListener(new Player.Listener() {
            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
                int rotationDegrees = videoSize.unappliedRotationDegrees;
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onPlayerError(PlaybackException error) {
                // 视频加载错误
                ActivityUtility.showDialog(mContext, "视频加载错误，重新加载", new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        playStart(playUrl);
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // 正在播放时隐藏控制器
                if (isPlaying) {
                    ui.videoView.hideController();
                }
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {


            }
        });


        return playerL;
    }

    private void playStart(String url) {
        // Replaces the field's player and connects it to the video view; initPlayer must run after
        // init so the view receives the new instance.
        playerL = init(url);
        initPlayer();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing the player frees its decoders; the null check covers screens closed before the
        // template loaded.
        if (playerL != null) playerL.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses playback while the activity is in the background, and onResume starts it again.
        if (playerL != null) playerL.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (playerL != null) playerL.play();
    }
}

/*
 * Lets the user create a video from a template: it loops the template's preview, collects
 * reference images, uploads them one at a time and then submits a create request with their URLs.
 * The template bean arrives in the intent as param_bean and supplies the image limit, title,
 * preview and points. Uploads are chained through uploadSuccess, which shares
 * currentFileUploadIndex and uploadFileUrl with submitPre, and the create call goes out only after
 * the last URL has been collected. The ExoPlayer pauses, resumes and is released along with the
 * activity.
 */
package com.dorratec.mandrama.ui.funvideo.create;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.video.VideoSize;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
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
import com.dorratec.mandrama.widgets.CommonImageAdapter;
import com.dorratec.mandrama.widgets.GridSpacingItemDecoration;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FunVideoCreateActivity extends BaseActivity<FunVideoCreatePresenter> implements FunVideoCreateContract.View {


    private ActivityFunVideoCreateBinding ui;
    private CommonImageAdapter mImgAdapter;
    private FunVideoBean funVideoBean;

    private FunVideoCreatePresenter mPresenter;

    @Override
    public FunVideoCreatePresenter getPresenter() {
        return mPresenter = new FunVideoCreatePresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityFunVideoCreateBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ActivityUtility.hideSysStatusColor(this);
        ui.lyBack.setOnClickListener(view -> finish());

        mImgAdapter = new CommonImageAdapter(this, 3);
        mImgAdapter.setDefaultImgId(R.mipmap.icon_ai_video_add);
        mImgAdapter.setLayoutBackground(R.drawable.res_shape_020b13_radius_10);
        ui.rvCommonNineImage.setLayoutManager(new GridLayoutManager(this, 3));
        // Three grid columns, with 5dp spacing converted to pixels.
        ui.rvCommonNineImage.addItemDecoration(new GridSpacingItemDecoration(3, ActivityUtility.dip2px(mContext, 5), false));
        ui.rvCommonNineImage.setAdapter(mImgAdapter);
        mImgAdapter.setOnItemClickListener((view, position) -> {
            // When mImgAdapter.isAdded is set, the slot at index size(), one past the last picked
            // image, opens the picker limited to getMaxNum(); any other tap opens the viewer at
            // that position. With two images, position 2 opens the picker.
            if(mImgAdapter.isAdded && position == mImgAdapter.getDataSet().size()){
                ActivityUtility.switchToFaceImg(this,mImgAdapter.getMaxNum(),mImgAdapter.getDataSet());
            }else{
                ActivityUtility.switchToImgDetail(mContext, position, mImgAdapter.getDataSet());
            }
        });

        funVideoBean = (FunVideoBean) getIntent().getSerializableExtra("param_bean");
        // Without the bean the method returns after the dialog, so no player, audio toggle or
        // submit listener is set up.
        if (funVideoBean == null) {
            ActivityUtility.showDialog(mContext,new ConfirmCenterPopup(mContext,"参数异常，请退出重试~~",()->{
                finish();
            }));
            return;
        }

        ui.lyAudio.setOnClickListener(view -> {
            // The icon follows the volume before it is flipped: at 1 the closed-audio icon is
            // shown and the volume drops to 0; at 0 the normal icon is shown and the volume goes
            // to 1.
            GlideUtils.loadLocalImage(mContext, playerL.getVolume() > 0 ? R.mipmap.icon_fun_audio_close : R.mipmap.icon_fun_audio, ui.imgAudio);
            playerL.setVolume(playerL.getVolume() > 0 ? 0f : 1f);
        });

        ui.tvImg.setText(getString(R.string.fun_video_upload_img_tip, funVideoBean.getImgs()));
        mImgAdapter.setMaxNum(funVideoBean.getImgs());

        // The duration is upper-cased and S becomes 秒, so "15s" is shown as "15秒" after the name.
        ui.tvName.setText(funVideoBean.getName() + "（" + funVideoBean.getDuration().toUpperCase().replace("S", "秒") + "）");
        playStart(funVideoBean.getPreview());

        ui.tvUnit.setText(String.valueOf(funVideoBean.getPoints()));

        ui.lySubmit.setOnClickListener(view -> {
            submitPre();
        });
    }


    /**
     * Checks that at least one image is picked, then resets the upload state and uploads image 0;
     * uploadSuccess handles the rest.
     */
    private void submitPre() {
        String error = "";
        if (mImgAdapter.getDataSet().isEmpty()) {
            error = "请上传参考图至少1张";
        }

        if (TextUtils.isEmpty(error)) {
            // Because of this reset, a new submit after a failed upload starts again from the
            // first image with an empty URL list.
            currentFileUploadIndex = 0;
            uploadFileUrl = new ArrayList<>();
            mPresenter.fileUpload(mContext, CommonUtils.getForLocalMediaPath(mImgAdapter.getItem(currentFileUploadIndex)));
        } else {
            showError(error);
        }
    }

    private void submit() {
        Map map = new HashMap();
        map.put("id", funVideoBean.getId());
        // URLs are in the same order as the adapter's images.
        map.put("imgs", uploadFileUrl);
        mPresenter.create(mContext, map);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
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
        // Only successful picker results are handled; the selected list is handed to the adapter
        // and the grid is refreshed.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            ArrayList<LocalMedia> mediaList = PictureSelector.obtainSelectorList(data);
            mImgAdapter.update(mediaList);
            mImgAdapter.postChange();
        }
    }

    private int currentFileUploadIndex = 0;
    private List<String> uploadFileUrl = new ArrayList<>();

    @Override
    public void uploadSuccess(String url) {
        // Each success stores the URL and moves to the next image. With three images, the first
        // two successes upload indices 1 and 2, and the third calls submit. A failure only shows
        // an error, so the chain stops there.
        uploadFileUrl.add(url);
        currentFileUploadIndex++;
        if (currentFileUploadIndex < mImgAdapter.getDataSet().size()) {
            mPresenter.fileUpload(mContext, CommonUtils.getForLocalMediaPath(mImgAdapter.getItem(currentFileUploadIndex)));
        } else {
            submit();
        }
    }



    private ExoPlayer playerL;

    private void initPlayer() {
        ui.videoView.setPlayer(playerL);
        ui.videoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        ui.videoView.setUseController(false);
    }

    /**
     * Builds a player that starts once ready, loops without end, handles audio focus and loads the
     * URL through ExoCache's media source; a null URL leaves it without media.
     */
    private ExoPlayer init(String playUrl) {
        ExoPlayer player = new ExoPlayer.Builder(mContext)
                .setAudioAttributes(AudioAttributes.DEFAULT, true)
                .build();
        player.setPlayWhenReady(true);
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        if (playUrl != null) {
            player.setMediaSource(ExoCache.getMediaSource(mContext, playUrl));
        }
        player.prepare();

        player.addListener(new Player.Listener() {
            @Override
            public void onVideoSizeChanged(@NonNull VideoSize videoSize) {
            }

            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                // Retry builds a new player for the same URL and binds it to the view; cancel
                // closes the screen.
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
            public void onPlaybackStateChanged(int playbackState) {
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying) {
                    ui.videoView.hideController();
                }
            }


            @Override
            public void onTimelineChanged(@NonNull Timeline timeline, int reason) {
            }
        });

        return player;
    }

    private void playStart(String playUrl) {
        playerL = init(playUrl);
        initPlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (playerL != null) {
            // Frees the player's resources; onPause and onResume tie playback to whether the
            // screen is in the foreground.
            playerL.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (playerL != null) {
            playerL.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (playerL != null) {
            playerL.play();
        }
    }


}

/*
 * Builds a lip-sync job from one face file (image or video) and one voice track, then submits it.
 * A face file is accepted only if both sides are 640 to 2048 px. A voice comes from a saved voice
 * record (already a URL), a fresh microphone recording, or a local audio file; the last two are
 * uploaded first, and each voice URL triggers a unit query shown beside the track. On submit the
 * face file is uploaded with type 1, uploadSuccess hands that URL to submit, and a successful
 * create opens the job list and closes this screen.
 */
package com.dorratec.mandrama.ui.lipsync;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;
import com.lxj.xpopup.core.BasePopupView;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseActivity;
import com.dorratec.mandrama.bean.AudioFile;
import com.dorratec.mandrama.bean.VoiceRecordBean;
import com.dorratec.mandrama.databinding.ActivityLipSyncCreateBinding;
import com.dorratec.mandrama.ui.lipsync.audio.AudioChooseActivity;
import com.dorratec.mandrama.ui.lipsync.list.LipSyncListActivity;
import com.dorratec.mandrama.ui.voice.record.VoiceRecordListActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.AudioRecorderUtils;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.util.GlideUtils;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.util.UriUtils;
import com.dorratec.mandrama.util.VoicePlayUtil;
import com.dorratec.mandrama.widgets.pop.lipsync.AudioRecorderBottomPopup;
import com.dorratec.mandrama.widgets.pop.lipsync.LipSyncCreateDemoBottomPopup;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

public class LipSyncCreateActivity extends BaseActivity<LipSyncCreatePresenter> implements LipSyncCreateContract.View, EasyPermissions.PermissionCallbacks {

    private ActivityLipSyncCreateBinding ui;

    /**
     * Face file kind: 0 image, 1 video, starting as video; it picks the picker to open and whether
     * submit sends the URL under "image" or "video".
     */
    private int fileType = 1;

    /**
     * Active voice source: 0 saved record, 1 recording, 2 local file, -1 none. initVoiceInfo and
     * playVoice read the source field this selects, so it must be set before either runs.
     */
    private int voiceType = -1;

    private LocalMedia localMedia;

    /**
     * Remote URL of the chosen voice; empty until a record is picked or a voice upload returns,
     * and submitPre refuses to submit while it is empty.
     */
    private String voiceFileUrl;

    private VoiceRecordBean voiceAudioBean;

    private AudioFile audioFileBean;

    private File localAudioFile;

    /**
     * Whether preview playback is running; flipped by playVoice and reset by the player's
     * completion callback and when the voice is removed.
     */
    private boolean isPlay = false;

    /**
     * Kept so onPause can dismiss the demo popup opened at start.
     */
    private BasePopupView demoDialog;

    @Override
    public LipSyncCreatePresenter getPresenter() {
        return new LipSyncCreatePresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityLipSyncCreateBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("AI对口型");
        initToolbar(ui.title.commonToolbar);

        ui.title.lyRecord.setOnClickListener(v -> ActivityUtility.switchTo(mContext, LipSyncListActivity.class));

        ui.tvImg.setOnClickListener(v -> checkType(0));

        ui.tvVideo.setOnClickListener(v -> checkType(1));

        // Opens the face picker that matches the current fileType.
        ui.lyFileBase.setOnClickListener(v -> {
            if (fileType == 0) {
                ActivityUtility.switchToFaceImg(LipSyncCreateActivity.this, 1, null);
            } else {
                ActivityUtility.switchToFaceVideo(LipSyncCreateActivity.this, 1, null);
            }
        });

        // Removing the file restores the empty picker area through checkFileStatus.
        ui.imgDelete.setOnClickListener(v -> {
            localMedia = null;
            checkFileStatus();
        });

        ui.imgFile.setOnClickListener(v -> ActivityUtility.switchToImgDetail(mContext, 0,
            Collections.singletonList(localMedia)));

        ui.lyZnpy.setOnClickListener(v -> checkVoice(0));

        ui.lyYplz.setOnClickListener(v -> checkVoice(1));

        ui.lyBdwj.setOnClickListener(v -> checkVoice(2));

        // Non-VIP taps go no further than the isVip check here.
        ui.lySubmit.setOnClickListener(v -> {
            if (CommonUtils.isVip(mContext)) {
                submitPre();
            }
        });

        // The demo popup opens each time the screen is created.
        demoDialog = new LipSyncCreateDemoBottomPopup(mContext);
        ActivityUtility.showDialog(mContext, demoDialog);
    }

    /**
     * Checks the face file before the voice, so only the first missing item is reported. The face
     * upload uses type 1, so its URL returns through uploadSuccess into submit. The voice is
     * already a URL by then.
     */
    private void submitPre() {
        String error = "";
        if (localMedia == null) {
            error = "请上传图片或者视频";
        } else if (TextUtils.isEmpty(voiceFileUrl)) {
            error = "请添加配音";
        }

        if (TextUtils.isEmpty(error)) {
            mPresenter.fileUpload(mContext, CommonUtils.getForLocalMediaPath(localMedia), 1);
        } else {
            showError(error);
        }
    }

    /**
     * srcUrl is the uploaded face URL; with fileType 0 the body is {"image": srcUrl, "audio":
     * voiceFileUrl}.
     */
    private void submit(String srcUrl) {
        Map<String, String> params = new HashMap<>();
        if (fileType == 0) {
            params.put("image", srcUrl);
        } else {
            params.put("video", srcUrl);
        }
        params.put("audio", voiceFileUrl);
        mPresenter.create(mContext, params);
    }

    private void checkVoice(int type) {
        // Stored before branching so the later result, popup callback or permission callback is
        // read under the right source.
        this.voiceType = type;
        switch (voiceType) {
            case 0:
                Params params = new Params("param_is_choose", true);
                // 273 is the request code matched in onActivityResult to read the chosen
                // VoiceRecordBean.
                ActivityUtility.switchTo(mContext, VoiceRecordListActivity.class, params, 273);
                break;
            case 1:
                // If the microphone is not yet allowed, no popup opens here; onPermissionsGranted
                // calls back into this branch once it is.
                if (AudioRecorderUtils.checkAudioPermission(LipSyncCreateActivity.this)) {
                    ActivityUtility.showDialog(mContext, new AudioRecorderBottomPopup(mContext, mp3File -> {
                        localAudioFile = mp3File;
                        initVoiceInfo();
                    }));
                }
                break;
            case 2:
                // 275 is the request code matched in onActivityResult to read the chosen
                // AudioFile.
                ActivityUtility.switchTo((Activity) mContext, AudioChooseActivity.class, 275);
                break;
            case -1:
                initVoiceInfo();
                break;
        }
    }

    /**
     * A saved record already has a URL, so only its units are queried. A recording or local file
     * is uploaded with type 0, and uploadSuccess then stores the URL and queries units. Case -1
     * clears every source, the URL and the units, and stops any preview.
     */
    private void initVoiceInfo() {
        switch (voiceType) {
            case 0:
                ui.tvVoiceName.setText(voiceAudioBean.getTitle());
                voiceFileUrl = voiceAudioBean.getUrl();
                mPresenter.loadUnit(mContext, voiceFileUrl);
                break;
            case 1:
                ui.tvVoiceName.setText(localAudioFile.getName());
                mPresenter.fileUpload(mContext, localAudioFile, 0);
                break;
            case 2:
                ui.tvVoiceName.setText(
                    audioFileBean.getName() + "\n" + audioFileBean.getFormatDate() + "  " + audioFileBean.getFormatSize());
                mPresenter.fileUpload(mContext, new File(audioFileBean.getPath()), 0);
                break;
            case -1:
                voiceAudioBean = null;
                audioFileBean = null;
                localAudioFile = null;
                ui.tvVoiceName.setText("");
                voiceFileUrl = "";
                ui.tvUnit.setText("");

                if (isPlay) {
                    isPlay = false;
                    VoicePlayUtil.stopVoice();
                    GlideUtils.loadLocalImage(mContext, R.mipmap.icon_voice_list_tip, ui.imgPlay);
                }
                break;
        }

        // With no voice the three source buttons show; otherwise the voice details panel shows.
        ui.lyVoiceOpera.setVisibility(voiceType == -1 ? View.VISIBLE : View.GONE);

        ui.lyVoiceInfo.setVisibility(voiceType == -1 ? View.GONE : View.VISIBLE);

        ui.imgPlay.setOnClickListener(v -> playVoice());

        // Confirming goes through checkVoice(-1), which sets voiceType before initVoiceInfo clears
        // everything.
        ui.lyVoiceDelete.setOnClickListener(
            v -> ActivityUtility.showDialog(mContext, "确认删除该配音吗？", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    checkVoice(-1);
                }

                @Override
                public void onCancel() {

                }
            }));
    }

    /**
     * Flips the play state and icon first. When starting, it takes the path or URL from the field
     * that voiceType selects; the completion callback resets the state and icon when the track
     * ends.
     */
    private void playVoice() {
        isPlay = !isPlay;
        GlideUtils.loadLocalImage(mContext, isPlay ? R.mipmap.icon_stream_stop : R.mipmap.icon_voice_list_tip,
            ui.imgPlay);
        if (isPlay) {
            String playUrl = "";
            if (voiceType == 0) {
                playUrl = voiceAudioBean.getUrl();
            } else if (voiceType == 1) {
                playUrl = localAudioFile.getAbsolutePath();
            } else if (voiceType == 2) {
                playUrl = audioFileBean.getPath();
            }

            VoicePlayUtil.playVoice(playUrl, mp -> {
                isPlay = false;
                GlideUtils.loadLocalImage(mContext, R.mipmap.icon_voice_list_tip, ui.imgPlay);
            });
        } else {
            VoicePlayUtil.stopVoice();
        }
    }

    /**
     * Restyles the two type tabs and hint texts. Any picked file is dropped so the file kind
     * always matches the key submit will use.
     */
    private void checkType(int type) {
        this.fileType = type;

        ui.tvImg.setBackground(ContextCompat.getDrawable(mContext,
            fileType == 0 ? R.drawable.res_shape_222b38_radius_10_bg : R.color.colorTransparent));
        ui.tvImg.setTextColor(ContextCompat.getColor(mContext,
            fileType == 0 ? R.color.white : R.color.text_color_sub_content));

        ui.tvVideo.setBackground(ContextCompat.getDrawable(mContext,
            fileType == 1 ? R.drawable.res_shape_222b38_radius_10_bg : R.color.colorTransparent));
        ui.tvVideo.setTextColor(ContextCompat.getColor(mContext,
            fileType == 1 ? R.color.white : R.color.text_color_sub_content));

        ui.tvImgTitle.setText(
            getString(fileType == 0 ? R.string.lip_sync_title_img_tip : R.string.lip_sync_title_video_tip));

        ui.tvImgSubTitle.setText(getString(
            fileType == 0 ? R.string.lip_sync_title_img_hint_tip : R.string.lip_sync_title_video_hint_tip));

        if (localMedia != null) {
            localMedia = null;
            checkFileStatus();
        }
    }

    /**
     * The thumbnail loads only when a file exists; the info and picker areas are always switched
     * in opposite visibility.
     */
    private void checkFileStatus() {
        if (localMedia != null) {
            GlideUtils.loadImage(mContext, localMedia.getPath(), ui.imgFile);
        }
        ui.lyFileInfo.setVisibility(localMedia != null ? View.VISIBLE : View.GONE);
        ui.lyFileCheck.setVisibility(localMedia != null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void createSuccess() {
        showError("提交成功");
        ActivityUtility.switchTo(mContext, LipSyncListActivity.class);
        finish();
    }

    /**
     * Shows the message in a dialog with no listener; used for server errors and local validation
     * messages.
     */
    @Override
    public void loadDateError(String errorMsg, int errorCode) {
        ActivityUtility.showDialog(mContext, errorMsg, null);
    }

    /**
     * type echoes fileUpload's argument: 0 is a voice upload, 1 the face upload that leads
     * straight to submission.
     */
    @Override
    public void uploadSuccess(String srcUrl, int type) {
        if (type == 0) {
            voiceFileUrl = srcUrl;
            mPresenter.loadUnit(mContext, voiceFileUrl);
        } else if (type == 1) {
            submit(srcUrl);
        }
    }

    @Override
    public void loadUnitSuccess(int unit) {
        ui.tvUnit.setText(String.valueOf(unit));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled pickers leave the current selection untouched.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            // Only the first selected item is used.
            LocalMedia tempLocalMedia = selectList.get(0);

            String error = "";
            // Bounds are inclusive and width is checked before height: 640 px wide passes, 639
            // fails, and a 500 by 3000 file reports only the width error.
            if (tempLocalMedia.getWidth() < 640) {
                error = "宽度不能小于640";
            } else if (tempLocalMedia.getWidth() > 2048) {
                error = "宽度不能大于2048";
            } else if (tempLocalMedia.getHeight() < 640) {
                error = "高度不能小于640";
            } else if (tempLocalMedia.getHeight() > 2048) {
                error = "高度不能大于2048";
            }

            if (TextUtils.isEmpty(error)) {
                localMedia = tempLocalMedia;
                checkFileStatus();
            } else {
                loadDateError(error, -1);
            }
        } else if (requestCode == 273) {
            voiceAudioBean = (VoiceRecordBean) data.getSerializableExtra("param_bean");
            initVoiceInfo();
        } else if (requestCode == 275) {
            audioFileBean = (AudioFile) data.getSerializableExtra("param_bean");
            // The size is checked against 30 * 1024 = 30720 through UriUtils.checkFileSize. A
            // rejected file leaves the voice display as it was.
            boolean isAudioOk = UriUtils.checkFileSize(audioFileBean.getSize(), 30 * 1024L);
            if (isAudioOk) {
                initVoiceInfo();
            } else {
                showError("文件大小超出限制，请重新选择文件");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Any grant, whatever its requestCode, re-enters the recording branch, where the
        // permission check now passes and the recorder popup opens.
        checkVoice(1);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        loadDateError("已拒绝麦克风权限，无法使用音频录制功能", -1);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the demo popup when the screen leaves the foreground.
        if (demoDialog.isShow()) {
            demoDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the shared player, so a track still playing or preparing does not outlive the
        // screen.
        VoicePlayUtil.destroy();
        super.onDestroy();
    }
}

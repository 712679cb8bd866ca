/*
 * Shows one advertisement's details and lets the user edit its subjects, description, video ratio
 * and duration, then start video creation, with every server call going through the presenter and
 * coming back through the View callbacks. onResume loads the detail by id and then polls it every
 * 10 seconds. Each loadDetailSuccess stores the bean and calls initInfo, which fills the one-time
 * fields only on the first load but refreshes the subject list every time. Subject actions reload
 * the detail on success. Video creation chains detector check, submit, updateAdvertisement(isVideo
 * true), createVideo and finish.
 */
package com.dorratec.mandrama.ui.advertisement.detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseActivity;
import com.dorratec.mandrama.bean.AdvertisementBean;
import com.dorratec.mandrama.bean.DramaMainBodyBean;
import com.dorratec.mandrama.bean.FileUploadResultBean;
import com.dorratec.mandrama.bean.LocalVo;
import com.dorratec.mandrama.databinding.ActivityAdvertisementDetailBinding;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.util.GlideUtils;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.GridSpacingItemDecoration;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;
import com.dorratec.mandrama.widgets.pop.advertiement.info.AdvertisementStoryboardInfoBottomPopup;
import com.dorratec.mandrama.widgets.pop.drama.mainbody.info.DramaMainBodyInfoBottomPopup;
import com.dorratec.mandrama.widgets.pop.drama.mainbody.info.DramaMainBodyInfoListener;
import com.dorratec.mandrama.widgets.pop.drama.mainbody.uploadimg.DramaMainBodyUploadCenterPopup;
import com.dorratec.mandrama.widgets.pop.drama.storyboard.model.StoryboardModelCenterPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Also receives EasyPermissions results; granted storage permission opens the image picker, whose
 * result is handled in onActivityResult.
 */
public class AdvertisementDetailActivity extends BaseActivity<AdvertisementDetailPresenter> implements AdvertisementDetailContract.View, EasyPermissions.PermissionCallbacks {

    private ActivityAdvertisementDetailBinding ui;
    private AdvertisementSubjectListAdapter mSubjectAdapter;
    private RatioAdapter mRatioAdapter;

    private AdvertisementBean advertisementBean;
    private long id;
    private AdvertisementBean.SubjectBean currentSubjectBean;
    /**
     * Upload target chosen in the upload popup: 0 writes the uploaded URL to refImg, 1 to image;
     * fileUploadSuccess sends nothing for any other value.
     */
    private int uploadType = 0;
    /**
     * Replaced by a fresh Timer on each onResume, and cancelled and nulled in onPause and
     * onDestroy.
     */
    private Timer timer = new Timer();
    /**
     * True until initInfo has filled the one-time fields; afterwards every loadDetail call passes
     * false.
     */
    private boolean isLoadInfo = true;
    private boolean isExpand = true;
    /**
     * Coins per second of video, set by loadUnitSuccess; 1 is used until that arrives.
     */
    private int unit = 1;


    @Override
    public AdvertisementDetailPresenter getPresenter() {
        return new AdvertisementDetailPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityAdvertisementDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("作品信息");
        initToolbar(ui.title.commonToolbar);
        // -1 means the extra is missing; the dialog finishes the activity on confirm, and onResume
        // skips loading while id stays -1.
        id = getIntent().getLongExtra("param_bean", -1);
        if (id == -1) {
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "数据异常，请重试", () -> finish()));
        }
        mSubjectAdapter = new AdvertisementSubjectListAdapter(mContext, new AdvertisementSubjectListAdapter.OnOperaListener() {
            @Override
            public void onReference(AdvertisementBean.SubjectBean bean) {
                // The popup callback stores the upload type and the subject before the picker
                // opens, because fileUploadSuccess reads both after the upload returns.
                ActivityUtility.showDialog(mContext, new DramaMainBodyUploadCenterPopup(mContext, 3, type -> {
                    uploadType = type;
                    currentSubjectBean = bean;
                    ActivityUtility.switchToFaceImg((Activity) mContext, 1, new ArrayList<>());
                }));
            }

            @Override
            public void onEdit(AdvertisementBean.SubjectBean bean) {
                // Mode 7 edits an existing subject; updates and deletes come back through
                // roleUpdateListener.
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .autoFocusEditText(false) //是否自动获取输入框焦点
                        .asCustom(new DramaMainBodyInfoBottomPopup(mContext, 7, AdvertisementBean.cover(bean), roleUpdateListener))
                        .show();
            }

            @Override
            public void onCreate(AdvertisementBean.SubjectBean bean) {
                // A VIP model only requests the image when CommonUtils.isVip is true; otherwise
                // nothing is sent. Non-VIP models always request it.
                ActivityUtility.showDialog(mContext, new StoryboardModelCenterPopup(mContext, HttpApi.LOAD_DRAMA_BODY_MODEL_LIST, "app_character", model -> {
                    if (model.isVip()) {
                        if (CommonUtils.isVip(mContext)) {
                            mPresenter.createImg(mContext, bean.getId(), model.getType());
                        }
                    } else {
                        mPresenter.createImg(mContext, bean.getId(), model.getType());
                    }
                }));
            }

            @Override
            public void onSetUse() {
                mPresenter.loadDetail(mContext, advertisementBean.getId(), isLoadInfo);
            }
        });
        ui.recyclerSubject.setLayoutManager(new LinearLayoutManager(mContext));
        ui.recyclerSubject.setAdapter(mSubjectAdapter);
        ui.tvCreate.setOnClickListener(view -> {
            // Mode 6 opens the popup empty for a new subject; its input arrives in
            // roleUpdateListener.onInput.
            new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .autoFocusEditText(false) //是否自动获取输入框焦点
                    .asCustom(new DramaMainBodyInfoBottomPopup(mContext, 6, roleUpdateListener))
                    .show();
        });
        ui.lyOpera.setOnClickListener(view -> {
            isExpand = !isExpand;
            ui.recyclerSubject.setVisibility(isExpand ? View.VISIBLE : View.GONE);
            ui.tvOpera.setText(getString(isExpand ? R.string.advertisement_main_body_put_away_tip : R.string.advertisement_main_body_expand_tip));
            GlideUtils.loadLocalImage(mContext, isExpand ? R.mipmap.icon_up_white : R.mipmap.icon_down_white, ui.imgOpera);
        });

        mRatioAdapter = new RatioAdapter(mContext);
        mRatioAdapter.update(LocalVo.getDramaSizeData());
        // The first ratio is preselected, so submit's missing-ratio check only fails if the choice
        // is cleared elsewhere.
        mRatioAdapter.setChooseData(mRatioAdapter.getItem(0));
        ui.recyclerRatio.setLayoutManager(new GridLayoutManager(mContext, 3));
        ui.recyclerRatio.addItemDecoration(new GridSpacingItemDecoration(3, 30, false));
        ui.recyclerRatio.setAdapter(mRatioAdapter);
        mRatioAdapter.setOnItemClickListener((view, position) -> {
            mRatioAdapter.setChooseData(mRatioAdapter.getItem(position));
            mRatioAdapter.postChange();
        });
        ui.seekView.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Durations below 4 seconds are snapped back to 4, which re-enters this method
                // with 4. The cost is unit times seconds, e.g. unit 2 at 10 s shows "(20漫币)".
                if (progress >= 4) {
                    ui.tvDuration.setText(progress + "s");
                    ui.tvCount.setText("(" + unit * progress + "漫币)");
                } else {
                    seekBar.setProgress(4);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The price loads separately; loadUnitSuccess recomputes the cost label once it arrives.
        mPresenter.loadUnit(mContext);
    }

    /**
     * Reports only the first failing check: an empty remark shows its hint, then a missing ratio.
     * Duration is read back from the label by stripping "s", e.g. "12s" becomes the string "12",
     * and style is always 0. isVideo true makes updateAdvertisementSuccess go on to createVideo.
     */
    private void submit() {
        String showError = "";
        if (ui.tvRemark.isEmpty()) {
            showError = ui.tvRemark.getHint();
        } else if (mRatioAdapter.getChooseData() == null) {
            showError = "请选择视频尺寸";
        }
        if (TextUtils.isEmpty(showError)) {
            Map<String, Object> params = new HashMap();
            params.put("id", advertisementBean.getId());
            params.put("type", advertisementBean.getType());
            params.put("name", advertisementBean.getName());
            params.put("description", advertisementBean.getDescription());
            params.put("style", 0);
            params.put("duration", ui.tvDuration.getText().toString().replace("s", ""));
            params.put("ratio", mRatioAdapter.getChooseData().getString());
            mPresenter.updateAdvertisement(mContext, params, true);
        } else {
            ToastUtils.showShort(showError);
        }
    }

    private void initInfo() {
        // The guard keeps later reloads, including the 10-second polling, from resetting the
        // description, duration and ratio the user may be editing.
        if (isLoadInfo) {
            ui.tvTitle.setText("广告主体（" + advertisementBean.getSubjects().size() + "）");
            ui.tvRemark.setEditEnable(false);
            setTextWithHighLight(ui.tvRemark.getContentView(), advertisementBean.getDescription(), advertisementBean.getSubjects());
            ui.tvRemark.setBangXieText("编辑/查看");
            ui.tvRemark.setTvBangXie(true, () -> {
                // On confirm the description is re-highlighted locally and only id and description
                // are saved; isVideo false makes the success callback just show a toast.
                ActivityUtility.showDialog(mContext, new AdvertisementStoryboardInfoBottomPopup(mContext, ui.tvRemark.getText(), (text) -> {
                    setTextWithHighLight(ui.tvRemark.getContentView(), text, advertisementBean.getSubjects());
                    Map<String, Object> params = new HashMap();
                    params.put("id", advertisementBean.getId());
                    params.put("description", text);
                    mPresenter.updateAdvertisement(mContext, params, false);
                }));
            });
            ui.tvDuration.setText(advertisementBean.getDuration() + "s");
            // setProgress fires the seek listener, so a stored duration under 4 is raised to 4.
            ui.seekView.setProgress(advertisementBean.getDuration());
            if (!TextUtils.isEmpty(advertisementBean.getRatio())) {
                mRatioAdapter.setChooseData(new LocalVo(advertisementBean.getRatio()));
                mRatioAdapter.postChange();
            }
            ui.lySubmit.setOnClickListener(view -> {
                // The detector runs first; createVideoDetectorSuccess calls submit only when it
                // returns no message.
                mPresenter.createVideoDetector(mContext, advertisementBean.getId());
            });
            isLoadInfo = false;
        }
        // Runs on every load so the subject list tracks the server.
        mSubjectAdapter.update(advertisementBean.getSubjects());
        mSubjectAdapter.postChange();
    }

    /**
     * Marks every non-overlapping occurrence of each subject name by scanning forward from the end
     * of the previous match, e.g. name "猫" in "猫和猫" gets spans at 0 and 2. Empty names are skipped
     * because indexOf would return startIndex and the loop would never advance.
     */
    private void setTextWithHighLight(EditText tvText, String text, List<AdvertisementBean.SubjectBean> keyWords) {
        SpannableString spannableString = new SpannableString(text);
        for (AdvertisementBean.SubjectBean bean : keyWords) {
            String keyWord = bean.getName();
            if (keyWord.isEmpty()) continue;
            int startIndex = 0;
            while (startIndex <= text.length() - keyWord.length()) {
                int index = text.indexOf(keyWord, startIndex);
                if (index == -1) break;
                setTextClick(spannableString, keyWord, index, index + keyWord.length(), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showError("触发点击事件");
                    }
                });
                startIndex = index + keyWord.length();
            }
        }
        tvText.setText(spannableString);
        // LinkMovementMethod is needed for the ClickableSpans to receive taps.
        tvText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Applies a background color span and a clickable span over [start, end); tapping shows the
     * keyword as a toast. EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the spans.
     */
    private void setTextClick(SpannableString text, String keyWord, int start, int end, View.OnClickListener listener) {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                showError(keyWord);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#FFF44F"));
                // Drops the default link underline while keeping the custom text color.
                ds.setUnderlineText(false);
            }
        };
        BackgroundColorSpan colorSpan = new BackgroundColorSpan(Color.parseColor("#22FFF44F"));
        text.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Shared by the create and edit subject popups.
     */
    private DramaMainBodyInfoListener roleUpdateListener = new DramaMainBodyInfoListener() {
        @Override
        public void onUpdate(DramaMainBodyBean bean) {
            AdvertisementBean.SubjectBean subjectBean = AdvertisementBean.cover(bean);
            // Finding the subject relies on SubjectBean equality for the converted bean; if it
            // isn't found, the list is left unchanged.
            int index = mSubjectAdapter.getDataSet().indexOf(subjectBean);
            if (index >= 0) {
                mSubjectAdapter.remove(index);
                mSubjectAdapter.getDataSet().add(index, subjectBean);
                mSubjectAdapter.postChange(index);
            }
        }

        @Override
        public void onDelete(DramaMainBodyBean bean) {
            AdvertisementBean.SubjectBean subjectBean = AdvertisementBean.cover(bean);
            // The list index travels through the presenter and returns in deleteSuccess.
            mPresenter.delete(mContext, bean.getId(), mSubjectAdapter.getDataSet().indexOf(subjectBean));
        }

        @Override
        public void onInput(Map param) {
            // New subjects are tied to this advertisement by adding its id before sending.
            param.put("adverId", advertisementBean.getId());
            mPresenter.addSubject(mContext, param);
        }
    };

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadDetailSuccess(AdvertisementBean advertisementBean) {
        this.advertisementBean = advertisementBean;
        initInfo();
    }

    @Override
    public void loadError(String msg, int errorCode) {
        // Shows the message in a dialog whose confirm does nothing; errorCode is not used here.
        ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, msg, () -> {
        }));
    }

    @Override
    public void updateSubjectSuccess() {
        showError("提交成功");
        // isLoadInfo is false by now, so the reload refreshes only the subject list.
        mPresenter.loadDetail(mContext, advertisementBean.getId(), isLoadInfo);
    }

    @Override
    public void createImgSuccess() {
        showError("提交成功");
        mPresenter.loadDetail(mContext, advertisementBean.getId(), isLoadInfo);
    }

    @Override
    public void createVideoSuccess() {
        showError("提交成功");
        finish();
    }

    @Override
    public void createVideoDetectorSuccess(String msg) {
        // An empty message means the check passed and submission proceeds.
        if (TextUtils.isEmpty(msg)) {
            submit();
        } else {
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, msg, null));
        }
    }

    @Override
    public void loadUnitSuccess(int unit) {
        // Recomputes the cost label with the new price if the seek bar already holds a valid
        // duration.
        this.unit = unit;
        int progress = ui.seekView.getProgress();
        if (progress >= 4) {
            ui.tvCount.setText("(" + unit * progress + "漫币)");
        }
    }

    @Override
    public void deleteSuccess(int position) {
        // Deleting the last subject reloads the whole detail instead of removing the row locally.
        if (mSubjectAdapter.getDataSet().size() == 1) {
            mPresenter.loadDetail(mContext, advertisementBean.getId(), isLoadInfo);
        } else {
            mSubjectAdapter.remove(position);
            mSubjectAdapter.postChange();
        }
        showError("删除成功");
    }

    @Override
    public void addSubjectSuccess() {
        showError("添加成功！！");
        mPresenter.loadDetail(mContext, advertisementBean.getId(), isLoadInfo);
    }

    @Override
    public void fileUploadSuccess(FileUploadResultBean bean) {
        Map<String, Object> params = new HashMap();
        // currentSubjectBean and uploadType were set in onReference before the picker opened.
        params.put("id", currentSubjectBean.getId());
        if (uploadType == 0) {
            params.put("refImg", bean.getUrl());
            mPresenter.updateSubject(mContext, params);
        } else if (uploadType == 1) {
            params.put("image", bean.getUrl());
            mPresenter.updateSubject(mContext, params);
        }
    }

    @Override
    public void updateAdvertisementSuccess(boolean isVideo) {
        if (isVideo) {
            // After the parameters are saved, video creation starts; createVideoSuccess then
            // closes the screen.
            mPresenter.createVideo(mContext, advertisementBean.getId());
        } else {
            showError("提交成功");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results so EasyPermissions calls onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        ActivityUtility.switchToImg((Activity) mContext, 1, null);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "已拒绝相册读取权限，无法使用上传图片功能", null));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, and only the first selected item is uploaded.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                List<LocalMedia> localMedia = PictureSelector.obtainSelectorList(data);
                mPresenter.fileUpload(mContext, CommonUtils.getForLocalMediaPath(localMedia.get(0)));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (id != -1) {
            // Loads immediately, then the timer reloads every 10 seconds; the task runs on the
            // Timer's own background thread.
            mPresenter.loadDetail(mContext, id, isLoadInfo);
        }
        // A cancelled Timer can't schedule again, so a new one is needed on each resume.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (id != -1) {
                    mPresenter.loadDetail(mContext, id, isLoadInfo);
                }
            }
        }, 10000, 10000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops polling while the screen is not in the foreground.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels again in case onDestroy runs without a preceding onPause.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}

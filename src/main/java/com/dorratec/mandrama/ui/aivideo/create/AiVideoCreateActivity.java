/*
 * Drives the screen for creating an AI video: it loads video types through the presenter, then
 * demos and models for the chosen type, and the chosen model decides which image inputs and
 * parameter options appear. The presenter reports back through the contract's callbacks, and each
 * callback triggers the next load or UI update. Submitting validates the form, then uploads the
 * reference images one at a time: every upload result re-enters inputImageFile, which advances a
 * shared index until the last image, then builds the request map in submit. fileUploadType is set
 * before the image picker opens and read again when its result arrives.
 */
package com.dorratec.mandrama.ui.aivideo.create;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseActivity;
import com.dorratec.mandrama.bean.AiVideoDemoBean;
import com.dorratec.mandrama.bean.AiVideoImageBean;
import com.dorratec.mandrama.bean.AiVideoImageUploadBean;
import com.dorratec.mandrama.bean.AiVideoTypeBean;
import com.dorratec.mandrama.bean.LocalVo;
import com.dorratec.mandrama.bean.UserInfoBean;
import com.dorratec.mandrama.bean.VideoModelBean;
import com.dorratec.mandrama.bean.VideoParamsBean;
import com.dorratec.mandrama.databinding.ActivityAiVideoCreateBinding;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.ui.aivideo.list.AiVideoListActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.util.GlideUtils;
import com.dorratec.mandrama.util.OnTimeClickListener;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.GridSpacingItemDecoration;
import com.dorratec.mandrama.widgets.pop.drama.aivideo.AiVideoOptimizeBottomPopup;
import com.dorratec.mandrama.widgets.pop.drama.style.DramaStyleBottomPopup;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AiVideoCreateActivity extends BaseActivity<AiVideoCreatePresenter>
        implements AiVideoCreateContract.View {

    /** 类型列表 */
    private AiVideoTypeAdapter mTypeAdapter;
    /** 示例列表 */
    private AiVideoDemoAdapter mDemoAdapter;
    /** 图片列表-含时间 */
    private AiVideoImageAdapter mImgAdapter;
    /** 参数选择列表 */
    private AiVideoParamsAdapter mParamsAdapter;
    /**
     * View binding created in getLayout; every view access goes through it, so getLayout must run
     * before initEventAndData.
     */
    private ActivityAiVideoCreateBinding ui;
    /** 模型列表 */
    private List<VideoModelBean> modelBeanList;
    /** 当前模型 */
    private VideoModelBean currentModel;
    /** 首帧参考图 */
    private AiVideoImageBean imgFileSz;
    /** 尾帧参考图 */
    private AiVideoImageBean imgFileWz;
    /** 当前上传文件下标 */
    private int currentFileUploadIndex = 0;
    /** 已上传的文件 */
    private List<String> uploadFileUrl = new ArrayList<>();
    /** 上传文件-时间 */
    private List<AiVideoImageUploadBean> imageUploadList = new ArrayList<>();
    /** 文件上传类型 0-首帧 1-尾帧 */
    private int fileUploadType = -1;

    /** 类型枚举 */
    enum AiVideoType {
        /**
         * Constant names are compared with the adapter's current type string through name(); any
         * other type string takes the generic image-list path.
         */
        start_end_video,
        multiframe
    }

    @Override
    public AiVideoCreatePresenter getPresenter() {
        return new AiVideoCreatePresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityAiVideoCreateBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        //标题
        ui.title.titleName.setText("创意视频");
        initToolbar(ui.title.commonToolbar);
        // The toolbar record button opens the list of created videos.
        ui.title.lyRecord.setOnClickListener(view -> ActivityUtility.switchTo(mContext, AiVideoListActivity.class));
        //类型选择
        mTypeAdapter = new AiVideoTypeAdapter(mContext);
        ui.recyclerType.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ui.recyclerType.setAdapter(mTypeAdapter);
        mTypeAdapter.setOnItemClickListener((view, position) -> {
            // Tapping the already selected type does nothing; a new type reloads demos and models
            // for it.
            if (mTypeAdapter.getCurrentIndex() != position) {
                mTypeAdapter.setCurrentIndex(position);
                mTypeAdapter.postChange();
                changePageInfo();
            }
        });
        //示例选择
        mDemoAdapter = new AiVideoDemoAdapter(mContext);
        ui.recyclerDemo.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ui.recyclerDemo.setAdapter(mDemoAdapter);
        mDemoAdapter.setOnItemClickListener((view, position) -> {
            // A new demo fills the prompt and loads that demo's files.
            if (mDemoAdapter.getCurrentIndex() != position) {
                mDemoAdapter.setCurrentIndex(position);
                mDemoAdapter.postChange();
                changeDemoInfo();
            }
        });
        //图片列表选择
        mImgAdapter = new AiVideoImageAdapter(this, 3);
        ui.recyclerImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ui.recyclerImg.setAdapter(mImgAdapter);
        mImgAdapter.setOnItemClickListener(((view, position) -> {
            // When the adapter shows a trailing add cell, its position equals the data size, so
            // that tap opens the picker with the current selection and the max count; any other
            // tap previews the image at that position.
            if (mImgAdapter.isAdded && position == mImgAdapter.getDataSet().size()) {
                ActivityUtility.switchToFaceImg(AiVideoCreateActivity.this, mImgAdapter.getMaxNum(), mImgAdapter.getLocalMediaList());
            } else {
                ActivityUtility.switchToImgDetail(mContext, position, mImgAdapter.getLocalMediaList());
            }
        }));
        //首帧参考图选择
        ui.imgSz.setOnClickListener(view -> {
            // Records which frame slot the single-image picker result belongs to; onActivityResult
            // reads it.
            fileUploadType = 0;
            ActivityUtility.switchToFaceImg(this, 1, null);
        });
        //尾帧参考图选择
        ui.imgWz.setOnClickListener(view -> {
            fileUploadType = 1;
            ActivityUtility.switchToFaceImg(this, 1, null);
        });
        //参数选择
        mParamsAdapter = new AiVideoParamsAdapter(mContext, this::calculateIntegral);
        ui.recyclerParams.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Three columns with 10dp spacing, matching the grid span above.
        ui.recyclerParams.addItemDecoration(new GridSpacingItemDecoration(3, ActivityUtility.dip2px(mContext, 10), false));
        ui.recyclerParams.setAdapter(mParamsAdapter);
        //文本输入框
        ui.evContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The counter only shows the length against 2000; no limit is enforced here.
                ui.tvNum.setText(charSequence.toString().length() + "/2000");
                // Empty text shows the prompt-library entry and hides clear and AI optimize; any
                // text does the reverse.
                ui.lyClear.setVisibility(TextUtils.isEmpty(charSequence) ? View.GONE : View.VISIBLE);
                ui.lyTsckj.setVisibility(TextUtils.isEmpty(charSequence) ? View.VISIBLE : View.GONE);
                ui.lyAiyh.setVisibility(TextUtils.isEmpty(charSequence) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //提示词库
        ui.lyTsckj.setOnClickListener(view -> ui.evContent.setText(getString(R.string.video_tsckj_hint_tip)));
        //清空提示词
        ui.lyClear.setOnClickListener(view -> ActivityUtility.showDialog(mContext, getString(R.string.clear_input_content_tip), new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                ui.evContent.setText("");
            }

            @Override
            public void onCancel() {
            }
        }));
        //AI优化
        ui.lyAiyh.setOnClickListener(view -> {
            // Falls back to "5" when no duration parameter (type 3) exists; otherwise the selected
            // value loses its "s", e.g. "10s" becomes "10".
            String duration = "5";
            for (VideoParamsBean videoParams : mParamsAdapter.getDataSet()) {
                if (videoParams.getType() == 3) {
                    duration = videoParams.getValues().get(videoParams.getCurrentIndex()).getString().replace("s", "");
                }
            }
            // The popup gets the current prompt and duration, and its result replaces the prompt
            // text.
            ActivityUtility.showDialog(mContext, new AiVideoOptimizeBottomPopup(mContext, ui.evContent.getText().toString(), duration, content -> ui.evContent.setText(content)));
        });
        //提交
        ui.lySubmit.setOnClickListener(new OnTimeClickListener(view -> {
            // Only VIP users reach validation; the click wrapper is OnTimeClickListener.
            if (CommonUtils.isVip(mContext)) {
                submitPre();
            }
        }));
        // Starts the load chain: loadTypeSuccess calls changePageInfo, which loads demos and
        // models.
        mPresenter.loadType(mContext);
    }

    /**
     * 提交创建之前的处理
     */
    private void submitPre() {
        // Checks run in order and only the first failure is reported; a missing type, demo or
        // model list also triggers a reload so a later submit can pass.
        String error = "";
        if (mTypeAdapter.getDataSet().isEmpty()) {
            mPresenter.loadType(mContext);
            error = "类型获取失败，请重新获取";
        } else if (mDemoAdapter.getDataSet().isEmpty()) {
            mPresenter.loadDemo(mContext, mTypeAdapter.getCurrentType());
            error = "示例获取失败，请重新获取";
        } else if (ui.evContent.getVisibility() == View.VISIBLE && TextUtils.isEmpty(ui.evContent.getText())) {
            error = "请输入视频描述";
        } else if (TextUtils.isEmpty(ui.tvModel.getText())) {
            mPresenter.loadModel(mContext, mTypeAdapter.getCurrentType());
            error = "请选择模型";
        } else {
            //判断图片类型
            if (mTypeAdapter.getCurrentType().equals(AiVideoType.start_end_video.name())) {
                if (imgFileSz == null) {
                    error = "请上传首帧参考图";
                } else if (imgFileWz == null) {
                    error = "请上传尾帧参考图";
                }
            } else if (currentModel.getImgs() < 0) {
                if (mImgAdapter.getDataSet().isEmpty()) {
                    error = "请上传参考图至少1张";
                }
            }
        }
        if (TextUtils.isEmpty(error)) {
            if (mTypeAdapter.getCurrentType().equals(AiVideoType.start_end_video.name())) {
                // For the start/end type the two chosen frames replace the image adapter's list so
                // the shared upload chain walks them in order: index 0 is the first frame, index 1
                // the last frame. They stay in the adapter's list after submit.
                mImgAdapter.getDataSet().clear();
                mImgAdapter.getDataSet().add(imgFileSz);
                mImgAdapter.getDataSet().add(imgFileWz);
            }
            // With no images the request goes out at once; otherwise the upload chain runs first
            // and ends in submit.
            if (mImgAdapter.getDataSet().isEmpty()) {
                submit();
            } else {
                // Fresh lists stop URLs from an earlier submit from leaking into this one.
                currentFileUploadIndex = 0;
                uploadFileUrl = new ArrayList<>();
                imageUploadList = new ArrayList<>();
                fileUploadPre(mImgAdapter.getItem(currentFileUploadIndex));
            }
        } else {
            showError(error);
        }
    }

    /**
     * 文件上传之前的处理
     */
    private void fileUploadPre(AiVideoImageBean imageBean) {
        // Items flagged for upload send their local file to the presenter, and the URL returns
        // through uploadSuccess; other items, such as demo files whose path is already a URL, pass
        // their path straight on.
        if (imageBean.isUpload()) {
            mPresenter.fileUpload(mContext, CommonUtils.getForLocalMediaPath(imageBean.getLocalMedia()));
        } else {
            inputImageFile(imageBean.getPath());
        }
    }

    /**
     * 完成文件上传的主要逻辑
     */
    private void inputImageFile(String path) {
        // Must run before the index is advanced, because it reads the time settings of the current
        // item; a duration like "4s" is sent as "4".
        if (mTypeAdapter.getCurrentType().equals(AiVideoType.multiframe.name())) {
            AiVideoImageBean.TimeBean timeBean = mImgAdapter.getItem(currentFileUploadIndex).getTimeBean();
            imageUploadList.add(new AiVideoImageUploadBean(path, timeBean.getPrompt(), timeBean.getDuration().replace("s", "")));
        } else {
            uploadFileUrl.add(path);
        }
        // Chain step: with 3 images, indices 0, 1 and 2 are handled in turn, and reaching 3 calls
        // submit.
        currentFileUploadIndex++;
        if (currentFileUploadIndex < mImgAdapter.getDataSet().size()) {
            fileUploadPre(mImgAdapter.getItem(currentFileUploadIndex));
        } else {
            submit();
        }
    }

    /**
     * 提交
     */
    private void submit() {
        // Default endpoint; the multiframe type switches to its own endpoint and payload.
        String url = HttpApi.LOAD_VIDEO_CREATE;
        Map<String, Object> params = new HashMap<>();
        params.put("type", mTypeAdapter.getCurrentType());
        params.put("model", currentModel.getModel());
        params.put("prompt", ui.evContent.getText().toString());
        params.put("style", "");
        if (mTypeAdapter.getCurrentType().equals(AiVideoType.multiframe.name())) {
            url = HttpApi.LOAD_VIDEO_ZNDZ_CREATE;
            // The first uploaded image doubles as the multiframe start image.
            params.put("startImage", imageUploadList.get(0).getKeyImage());
            params.put("imageSettings", imageUploadList);
        } else {
            // "imgs" is omitted entirely when nothing was uploaded.
            if (!uploadFileUrl.isEmpty()) {
                params.put("imgs", uploadFileUrl);
            }
        }
        //参数选择
        for (VideoParamsBean paramsBean : mParamsAdapter.getDataSet()) {
            // Parameter type codes map to request keys: 0 ratio, 1 size, 2 watermark (true when
            // index 0 is chosen), 3 duration without its "s".
            switch (paramsBean.getType()) {
                case 0:
                    params.put("ratio", paramsBean.getValues().get(paramsBean.getCurrentIndex()).getString());
                    break;
                case 1:
                    params.put("size", paramsBean.getValues().get(paramsBean.getCurrentIndex()).getString());
                    break;
                case 2:
                    params.put("watermark", paramsBean.getCurrentIndex() == 0);
                    break;
                case 3:
                    params.put("duration", paramsBean.getValues().get(paramsBean.getCurrentIndex()).getString().replace("s", ""));
                    break;
                default:
                    break;
            }
        }
        mPresenter.create(mContext, params, url);
    }

    /**
     * 获取示例数据之后联动相关的数据变化
     */
    private void changeDemoInfo() {
        // The result of loadDemoFile arrives in loadDemoFileSuccess, which fills the images or the
        // two frame slots.
        AiVideoDemoBean videoDemoBean = mDemoAdapter.getCurrentDemo();
        ui.evContent.setText(videoDemoBean.getContent());
        mPresenter.loadDemoFile(mContext, videoDemoBean.getId());
        if (videoDemoBean.getDuration() > 0) {
            // A probe bean with only type 3 set is used with indexOf, so the duration entry is
            // found only if VideoParamsBean equality matches on type.
            VideoParamsBean videoParams = new VideoParamsBean();
            videoParams.setType(3);
            int index = mParamsAdapter.getDataSet().indexOf(videoParams);
            if (index != -1) {
                videoParams = mParamsAdapter.getItem(index);
                for (int i = 0; i < videoParams.getValues().size(); i++) {
                    LocalVo localVo = videoParams.getValues().get(i);
                    // The first value whose text contains the demo's duration digits is selected,
                    // e.g. duration 5 matches "5s".
                    if (localVo.getString().contains(String.valueOf(videoDemoBean.getDuration()))) {
                        // Only an actual change refreshes the grid and recomputes the cost.
                        if (videoParams.getCurrentIndex() != i) {
                            videoParams.setCurrentIndex(i);
                            mParamsAdapter.postChange();
                            calculateIntegral();
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * 切换页面的相关数据更新
     */
    private void changePageInfo() {
        //更新图片是否显示时间
        mImgAdapter.setShowTime(mTypeAdapter.getCurrentType().equals(AiVideoType.multiframe.name()));
        //加载示例
        mPresenter.loadDemo(mContext, mTypeAdapter.getCurrentType());
        //加载模型
        mPresenter.loadModel(mContext, mTypeAdapter.getCurrentType());
    }

    @Override
    public void showError(String error) {
        // Errors and success messages are shown as short toasts.
        ToastUtils.showShort(error);
    }

    @Override
    public void loadModelSuccess(List<VideoModelBean> modelBeans) {
        // The first model is selected automatically, which needs a non-empty list.
        modelBeanList = modelBeans;
        checkModel(modelBeans.get(0).getName());
        List<LocalVo> modelList = new ArrayList<>();
        for (VideoModelBean modelBean : modelBeanList) {
            modelList.add(new LocalVo(modelBean.getName()));
        }
        // The popup is given the current model name as its selection and returns the chosen name
        // to checkModel; the listener is replaced on each model load.
        ui.lyModel.setOnClickListener(view -> ActivityUtility.showDialog(mContext, new DramaStyleBottomPopup(mContext, "选择模型", ui.tvModel.getText().toString(), modelList, this::checkModel)));
    }

    /**
     * 选择视频模型之后的数据联动
     */
    private void checkModel(String modelName) {
        try {
            VideoModelBean modelBean = new VideoModelBean();
            modelBean.setName(modelName);
            // Same probe approach as for parameters: a bean carrying only the name is matched
            // against the loaded models.
            int index = modelBeanList.indexOf(modelBean);
            if (index > -1) {
                currentModel = modelBeanList.get(index);
                ui.tvModel.setText(currentModel.getName());
                if (!TextUtils.isEmpty(currentModel.getPlaceholder())) {
                    ui.evContent.setHint(currentModel.getPlaceholder());
                } else {
                    ui.evContent.setHint(getString(R.string.ai_video_input_hint_tip));
                }
                // Start/end shows the two frame slots instead of the image list; other types hide
                // the list when the model takes 0 images, otherwise cap it at the absolute image
                // count.
                if (mTypeAdapter.getCurrentType().equals(AiVideoType.start_end_video.name())) {
                    ui.lySwzBase.setVisibility(View.VISIBLE);
                    ui.recyclerImg.setVisibility(View.GONE);
                } else {
                    ui.lySwzBase.setVisibility(View.GONE);
                    if (currentModel.getImgs() == 0) {
                        ui.recyclerImg.setVisibility(View.GONE);
                    } else {
                        ui.recyclerImg.setVisibility(View.VISIBLE);
                        mImgAdapter.setMaxNum(Math.abs(currentModel.getImgs()));
                    }
                }
                // Only non-empty model fields add a parameter, so positions in the list vary and
                // later lookups go by type, not by position.
                List<VideoParamsBean> videoParamsBeanList = new ArrayList<>();
                if (!TextUtils.isEmpty(currentModel.getRatios())) {
                    videoParamsBeanList.add(splitParams(currentModel.getRatios(), 0));
                }
                if (!TextUtils.isEmpty(currentModel.getSizes())) {
                    videoParamsBeanList.add(splitParams(currentModel.getSizes(), 1));
                }
                if (currentModel.isWatermark()) {
                    // This branch runs only when watermark is on, so the "有" text is passed, which
                    // splitParams turns into index 0.
                    videoParamsBeanList.add(splitParams(currentModel.isWatermark() ? "有" : "无", 2));
                }
                if (!TextUtils.isEmpty(currentModel.getDurations())) {
                    videoParamsBeanList.add(splitParams(currentModel.getDurations(), 3));
                }
                mParamsAdapter.update(videoParamsBeanList);
                mParamsAdapter.postChange();
                // The parameter list was rebuilt with first options selected, so the cost is
                // recomputed.
                calculateIntegral();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 将模型中的参数进行分割
     */
    private VideoParamsBean splitParams(String params, int type) {
        List<LocalVo> values = new ArrayList<>();
        // Values are comma separated; durations are lower-cased and given an "s" if they lack one,
        // e.g. "5" becomes "5s" and "10S" becomes "10s".
        for (String s : params.split(",")) {
            if (type == 3) {
                s = s.toLowerCase();
                if (!s.contains("s")) {
                    s = s + "s";
                }
            }
            values.add(new LocalVo(s));
        }
        VideoParamsBean videoParams = new VideoParamsBean();
        videoParams.setType(type);
        // Every parameter starts on its first option.
        videoParams.setCurrentIndex(0);
        videoParams.setValues(values);
        switch (type) {
            case 0:
                videoParams.setName("视频尺寸");
                break;
            case 1:
                videoParams.setName("画质");
                break;
            case 2:
                videoParams.setName("水印");
                // Watermark ignores the split values: it uses a fixed option list, selecting index
                // 0 when the text equals "有" and 1 otherwise.
                videoParams.setCurrentIndex(!params.equals("有") ? 1 : 0);
                videoParams.setValues(LocalVo.getDramaWaterMarkData());
                break;
            case 3:
                videoParams.setName("视频时长");
                break;
            default:
                break;
        }
        return videoParams;
    }

    /**
     * 计算参数选择之后的花费金额
     */
    private void calculateIntegral() {
        UserInfoBean userInfoBean = CommonUtils.getLoginData();
        // The cost row is shown only to VIP users, and only they get a computed value.
        ui.lyUnit.setVisibility(userInfoBean.getMember().isVip() ? View.VISIBLE : View.GONE);
        if (userInfoBean.getMember().isVip()) {
            int unit;
            // Without both scale strings the cost shows 0.
            if (TextUtils.isEmpty(currentModel.getDurationScale()) || TextUtils.isEmpty(currentModel.getSizeScale())) {
                unit = 0;
            } else {
                //画质参数
                VideoParamsBean videoParams = new VideoParamsBean();
                videoParams.setType(1);
                int sizeParamIndex = mParamsAdapter.getDataSet().indexOf(videoParams);
                //时长参数
                videoParams = new VideoParamsBean();
                videoParams.setType(3);
                int durationParamIndex = mParamsAdapter.getDataSet().indexOf(videoParams);
                if (sizeParamIndex == -1 || durationParamIndex == -1) {
                    unit = 0;
                } else {
                    //画质
                    videoParams = mParamsAdapter.getItem(sizeParamIndex);
                    //时长
                    VideoParamsBean durationParams = mParamsAdapter.getItem(durationParamIndex);
                    int sizeIndex = videoParams.getCurrentIndex();
                    int durationIndex = durationParams.getCurrentIndex();
                    // Cost is the duration scale at the chosen duration index times the size scale
                    // at the chosen size index; e.g. durations "1,2", sizes "3,5", duration index
                    // 1 and size index 0 give 2 × 3 = 6; an index past either list gives 0.
                    List<String> durationScaleList = Arrays.asList(currentModel.getDurationScale().split(","));
                    List<String> sizeScaleList = Arrays.asList(currentModel.getSizeScale().split(","));
                    if (durationScaleList.size() <= durationIndex || sizeScaleList.size() <= sizeIndex) {
                        unit = 0;
                    } else {
                        unit = Integer.parseInt(durationScaleList.get(durationIndex)) * Integer.parseInt(sizeScaleList.get(sizeIndex));
                    }
                }
            }
            ui.tvUnit.setText(String.valueOf(unit));
        }
    }

    @Override
    public void createSuccess() {
        // On success the screen closes and the video list opens.
        showError("创建成功");
        finish();
        ActivityUtility.switchTo(mContext, AiVideoListActivity.class);
    }

    @Override
    public void uploadSuccess(String url) {
        // Continues the upload chain with the URL the presenter returned.
        inputImageFile(url);
    }

    @Override
    public void loadDateError(String error, int type) {
        // The type code picks what is reloaded on retry: 0 types, 1 demos, 2 models; other codes
        // just close the dialog.
        ActivityUtility.showDialog(mContext, error + ",是否重试", new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                switch (type) {
                    case 0:
                        mPresenter.loadType(mContext);
                        break;
                    case 1:
                        mPresenter.loadDemo(mContext, mTypeAdapter.getCurrentType());
                        break;
                    case 2:
                        mPresenter.loadModel(mContext, mTypeAdapter.getCurrentType());
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void loadTypeSuccess(List<AiVideoTypeBean> typeBeans) {
        // After types arrive, changePageInfo loads demos and models for the adapter's current
        // type.
        mTypeAdapter.update(typeBeans);
        mTypeAdapter.postChange();
        changePageInfo();
    }

    @Override
    public void loadDemoSuccess(List<AiVideoDemoBean> videoDemoBeans) {
        //添加无说明
        videoDemoBeans.add(0, AiVideoDemoBean.getFirstDemo());
        // Index 0 is the placeholder demo inserted at the head, so each new demo list starts on
        // it.
        mDemoAdapter.setCurrentIndex(0);
        //清空已有的图片列表
        mImgAdapter.clear();
        // Switching type drops images chosen for the previous one.
        mImgAdapter.postChange();
        //清空输入内容
        ui.evContent.setText("");
        //判断是否属于智能多帧
        if (mTypeAdapter.getCurrentType().equals(AiVideoType.multiframe.name())) {
            // Multiframe hides the prompt box and its tools and shows a tip instead, which also
            // lifts the description check in submitPre.
            ui.evContent.setVisibility(View.GONE);
            ui.lyContentOpera.setVisibility(View.GONE);
            ui.lyContentTip.setVisibility(View.VISIBLE);
        } else {
            ui.evContent.setVisibility(View.VISIBLE);
            ui.lyContentOpera.setVisibility(View.VISIBLE);
            ui.lyContentTip.setVisibility(View.GONE);
        }
        mDemoAdapter.update(videoDemoBeans);
        mDemoAdapter.postChange();
    }

    @Override
    public void loadDemoFileSuccess(List<AiVideoDemoBean.DemoFileBean> videoDemoFiles) {
        // Each demo file becomes an image item whose path, compress and cut paths all hold the
        // remote URL.
        List<AiVideoImageBean> imageBeans = new ArrayList<>();
        for (AiVideoDemoBean.DemoFileBean videoDemoFile : videoDemoFiles) {
            AiVideoImageBean videoImageBean = new AiVideoImageBean();
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(videoDemoFile.getUrl());
            localMedia.setCompressPath(videoDemoFile.getUrl());
            localMedia.setCutPath(videoDemoFile.getUrl());
            // A prompt, when present, is stored with its duration given an "s", e.g. 4 becomes
            // "4s".
            if (!TextUtils.isEmpty(videoDemoFile.getPrompt())) {
                AiVideoImageBean.TimeBean timeBean = new AiVideoImageBean.TimeBean();
                timeBean.setPrompt(videoDemoFile.getPrompt());
                timeBean.setDuration(videoDemoFile.getDuration() + "s");
                videoImageBean.setTimeBean(timeBean);
            }
            // Marked not to upload, so the chain sends the URL as is.
            videoImageBean.setUpload(false);
            videoImageBean.setLocalMedia(localMedia);
            imageBeans.add(videoImageBean);
        }
        // Keeps at most the model's absolute image count; e.g. with an image count of -2 and 3
        // files, the first 2 remain.
        int maxNum = Math.abs(currentModel.getImgs());
        if (imageBeans.size() > maxNum) {
            imageBeans = imageBeans.subList(0, maxNum);
        }
        // Start/end takes the first file as the first frame and the second as the last frame; a
        // missing file leaves that slot as it was.
        if (mTypeAdapter.getCurrentType().equals(AiVideoType.start_end_video.name())) {
            if (!imageBeans.isEmpty()) {
                imgFileSz = imageBeans.get(0);
                GlideUtils.loadImage(mContext, imgFileSz.getPath(), ui.imgSz);
            }
            if (imageBeans.size() > 1) {
                imgFileWz = imageBeans.get(1);
                GlideUtils.loadImage(mContext, imgFileWz.getPath(), ui.imgWz);
            }
        } else {
            mImgAdapter.update(imageBeans);
            mImgAdapter.postChange();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> localMedia = PictureSelector.obtainSelectorList(data);
            // Start/end uses only the first picked image, placing it in the slot recorded in
            // fileUploadType.
            if (mTypeAdapter.getCurrentType().equals(AiVideoType.start_end_video.name())) {
                AiVideoImageBean imageBean = new AiVideoImageBean();
                imageBean.setLocalMedia(localMedia.get(0));
                if (fileUploadType == 0) {
                    imgFileSz = imageBean;
                    GlideUtils.loadImage(mContext, imgFileSz.getPath(), ui.imgSz);
                } else if (fileUploadType == 1) {
                    imgFileWz = imageBean;
                    GlideUtils.loadImage(mContext, imgFileWz.getPath(), ui.imgWz);
                }
            } else {
                List<AiVideoImageBean> imageBeans = new ArrayList<>();
                for (LocalMedia media : localMedia) {
                    AiVideoImageBean imageBean = new AiVideoImageBean();
                    imageBean.setLocalMedia(media);
                    imageBeans.add(imageBean);
                }
                // Other types replace the whole list with the picks, since the picker was opened
                // with the current list as its preselection.
                mImgAdapter.update(imageBeans);
                mImgAdapter.postChange();
            }
        }
    }
}

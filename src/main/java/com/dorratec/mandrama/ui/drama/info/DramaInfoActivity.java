/*
 * Edits an existing drama's settings: name, style, model, size, quality, watermark and, for
 * overseas types, area and language. The intent gives the type and the drama; the detail load
 * replaces that drama and triggers initInfo, which fills the fields and starts the style, model
 * and area loads, and a matched area then starts the language load. The success callbacks choose
 * videoStyle, videoModel and mAreaBean, which submit later reads. submit checks the fields in a
 * fixed order and sends one update map; only a successful update closes the screen.
 */
package com.dorratec.mandrama.ui.drama.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseActivity;
import com.dorratec.mandrama.bean.DramaAreaBean;
import com.dorratec.mandrama.bean.DramaBean;
import com.dorratec.mandrama.bean.DramaLanguageBean;
import com.dorratec.mandrama.bean.DramaModelBean;
import com.dorratec.mandrama.bean.DramaVideoStyleBean;
import com.dorratec.mandrama.bean.LocalVo;
import com.dorratec.mandrama.databinding.ActivityDramaInfoBinding;
import com.dorratec.mandrama.ui.drama.list.DramaListActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;
import com.dorratec.mandrama.widgets.pop.drama.create.DramaVideoModelListAdapter;
import com.dorratec.mandrama.widgets.pop.drama.create.DramaVideoStyleListAdapter;
import com.dorratec.mandrama.widgets.pop.drama.style.DramaStyleBottomPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DramaInfoActivity extends BaseActivity<DramaInfoPresenter> implements DramaInfoContract.View {

    private ActivityDramaInfoBinding ui;

    private DramaBean dramaBean;
    /**
     * Used when the intent carries no non-empty type; it is also the domain sent to the style and
     * model loads and to the update.
     */
    private String dramaType = DramaListActivity.DRAMA_TYPE.app_drama.name();
    /**
     * True only for the app_foreign and app_foreign_zhenren types; it shows the area and language
     * row, starts the area load and adds area and language to the update.
     */
    private boolean isHaiWai = false;

    /**
     * Chosen only by the load success callbacks, never by list clicks; submit refuses to send
     * while either is null.
     */
    private DramaVideoStyleBean videoStyle;
    private DramaModelBean videoModel;
    /**
     * The area whose languages are loaded: the one matching the saved area after an area load, or
     * the one the user picks.
     */
    private LocalVo mAreaBean;
    private DramaVideoStyleListAdapter mAdapter;
    private DramaVideoModelListAdapter mModelAdapter;

    /**
     * Empty means the areas are not loaded yet, so a tap on the area row starts the load instead
     * of opening a picker.
     */
    private List<LocalVo> dramaAreaList = new ArrayList();
    private List<LocalVo> dramsLanguageList = new ArrayList();


    @NonNull
    @Override
    public DramaInfoPresenter getPresenter() {
        return new DramaInfoPresenter(this);
    }

    @NonNull
    @Override
    public ViewBinding getLayout() {
        return ui = ActivityDramaInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle bundle) {
        ui.title.titleName.setText("作品信息");
        initToolbar(ui.title.commonToolbar);

        String type = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(type)) {
            dramaType = type;
        }
        isHaiWai = dramaType.equals(DramaListActivity.DRAMA_TYPE.app_foreign.name()) || dramaType.equals(DramaListActivity.DRAMA_TYPE.app_foreign_zhenren.name());
        ui.lyAreaLanguage.setVisibility(isHaiWai ? View.VISIBLE : View.GONE);
        dramaBean = (DramaBean) getIntent().getSerializableExtra("param_bean");
        // Without the drama there is no id, so a dialog whose confirm finishes the activity is
        // shown and the return skips all listener setup.
        if (dramaBean == null) {
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "数据异常，请重试", () -> finish()));
            return;
        }
        // loadDetailSuccess replaces dramaBean with the loaded detail and calls initInfo, which
        // fills the fields below.
        mPresenter.loadDetail(mContext, dramaBean.getId());

        mAdapter = new DramaVideoStyleListAdapter(mContext);
        ui.recycler.setAdapter(mAdapter);
        ui.recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // The style cannot be changed here; the message uses type -1, which matches no retry
        // branch in loadError.
        mAdapter.setOnItemClickListener(((view, position) -> {
            loadError("暂不支持更换作品风格！！", -1);
        }));

        mModelAdapter = new DramaVideoModelListAdapter(mContext);
        ui.recyclerModel.setAdapter(mModelAdapter);
        ui.recyclerModel.setLayoutManager(new LinearLayoutManager(mContext));
        mModelAdapter.setOnItemClickListener(((view, position) -> {
            loadError("暂不支持更换作品模型！！", -1);
        }));

        List<LocalVo> sizeList = LocalVo.getDramaSizeData();
        List<LocalVo> qualityList = LocalVo.getDramaQualityData();
        List<LocalVo> waterMarkList = LocalVo.getDramaWaterMarkData();

        LinearLayout ly_size = findViewById(R.id.ly_size);
        ly_size.setOnClickListener(v -> {
            // The picker gets the current label as its selection and writes the chosen text
            // straight back into the label.
            ActivityUtility.showDialog(mContext, new DramaStyleBottomPopup(mContext, "视频尺寸", ui.tvSize.getText().toString(), sizeList, ui.tvSize::setText));
        });

        // Index 2 of the quality list is shown until initInfo shows the drama's own size.
        ui.tvQuality.setText(qualityList.get(2).getString());
        LinearLayout ly_quality = findViewById(R.id.ly_quality);
        ly_quality.setOnClickListener(v -> {
            ActivityUtility.showDialog(mContext, new DramaStyleBottomPopup(mContext, "视频质量", ui.tvQuality.getText().toString(), qualityList, ui.tvQuality::setText));
        });

        LinearLayout ly_watermark = findViewById(R.id.ly_watermark);
        ly_watermark.setOnClickListener(v -> {
            ActivityUtility.showDialog(mContext, new DramaStyleBottomPopup(mContext, "水印", ui.tvWatermark.getText().toString(), waterMarkList, v1 -> {
                if (v1.equals("无")) {//会员才能选择无水印
                    // A non-VIP choosing 无 gets no message; the label just keeps its previous
                    // value.
                    if (CommonUtils.isVip(mContext)) {
                        ui.tvWatermark.setText(v1);
                    }
                } else {
                    ui.tvWatermark.setText(v1);
                }

            }));
        });

        ui.lyAre.setOnClickListener(v -> {
            if (dramaAreaList.isEmpty()) {
                mPresenter.loadAre(mContext);
            } else {
                ActivityUtility.showDialog(mContext, new DramaStyleBottomPopup(mContext, "选择地区", ui.tvArea.getText().toString(), dramaAreaList, v1 -> {
                    ui.tvArea.setText(v1);
                    // The entry is found by indexOf on a LocalVo built from the chosen text, so
                    // LocalVo equality must match on that text; a miss gives -1 and get throws.
                    // Its drawable id is then passed as the area id for the language load.
                    mAreaBean = dramaAreaList.get(dramaAreaList.indexOf(new LocalVo(v1)));
                    mPresenter.loadLanguage(mContext,mAreaBean.getDrawableId());
                }));
            }

        });
        ui.lyLanguage.setOnClickListener(v -> {
            // Checked in order: with no area yet the areas are loaded, and that load starts the
            // language load if the saved area matches; with no languages they are loaded; only
            // then does the picker open.
            if (mAreaBean==null) {
                mPresenter.loadAre(mContext);
            }else if(dramsLanguageList.isEmpty()) {
                mPresenter.loadLanguage(mContext, mAreaBean.getDrawableId());
            }else {
                ActivityUtility.showDialog(mContext, new DramaStyleBottomPopup(mContext, "选择语言", ui.tvLanguage.getText().toString(), dramsLanguageList, ui.tvLanguage::setText));
            }
        });

        ui.btnSubmit.setOnClickListener(v -> submit());
    }

    /**
     * Checks run in a fixed order and only the first failure's message is shown. The area and
     * language checks are reached only when every earlier check passes.
     */
    private void submit() {
        String errorMsg = "";
        if (ui.tvName.isEmpty()) {
            errorMsg = "请输入作品名称";
        } else if (videoStyle == null) {
            errorMsg = "请选择视频风格";
            // A missing style with an empty adapter means the style load failed or has not
            // returned, so it is started again alongside the message.
            if(mAdapter.getDataSet().isEmpty()){
                mPresenter.loadStyle(mContext, dramaType);
            }
        } else if (videoModel == null) {
            errorMsg = "请选择视频模型";
        } else if (TextUtils.isEmpty(ui.tvSize.getText())) {
            errorMsg = "请设置视频尺寸";
        } else if (TextUtils.isEmpty(ui.tvQuality.getText())) {
            errorMsg = "请设置视频质量";
        } else if (TextUtils.isEmpty(ui.tvWatermark.getText())) {
            errorMsg = "请设置水印";
        }else if(isHaiWai) {
            if (TextUtils.isEmpty(ui.tvArea.getText())) {
                errorMsg = "请选择地区";
            }else if (TextUtils.isEmpty(ui.tvLanguage.getText())) {
                errorMsg = "请选择语言";
            }
        }
        // An empty message means every check passed.
        if (TextUtils.isEmpty(errorMsg)) {
            Map params = new HashMap();
            params.put("id", dramaBean.getId());
            params.put("title", ui.tvName.getText());
            params.put("style", videoStyle.getType());
            // The size label goes under aspectRatio and the quality label under size, matching how
            // initInfo reads getAspectRatio into tvSize and getSize into tvQuality.
            params.put("aspectRatio", ui.tvSize.getText().toString());
            params.put("size", ui.tvQuality.getText());
            // Sent as a boolean: true only when the label is 有, so any other label, 无 included,
            // sends false.
            params.put("watermark", ui.tvWatermark.getText().toString().equals("有"));
            params.put("domain", dramaType);
            // videoModel is not null here; the checks above stop a submit without a model.
            params.put("modelType",videoModel.getType());
            // Area and language are added only for the overseas types, matching the row that is
            // only visible for them.
            if(isHaiWai){
                params.put("area",ui.tvArea.getText());
                params.put("language",ui.tvLanguage.getText());
            }
            mPresenter.update(mContext, params);
        } else {
            ToastUtils.showShort(errorMsg);
        }
    }

    /**
     * Runs only from loadDetailSuccess, so dramaBean is the loaded detail here; the lists and the
     * current style and model depend on the loads started below.
     */
    private void initInfo() {
        ui.tvName.setText(dramaBean.getTitle());
        mPresenter.loadStyle(mContext, dramaType);
        mPresenter.loadModel(mContext, dramaType);
        if(isHaiWai){
            mPresenter.loadAre(mContext);
        }

        ui.tvSize.setText(dramaBean.getConfig().getAspectRatio());
        ui.tvQuality.setText(dramaBean.getConfig().getSize());
        // Turns the boolean into the label, the reverse of the check in submit.
        ui.tvWatermark.setText(dramaBean.getConfig().isWatermark() ? "有" : "无");

        // Filled even when the row is hidden; submit then leaves both values out.
        ui.tvArea.setText(dramaBean.getConfig().getArea());
        ui.tvLanguage.setText(dramaBean.getConfig().getLanguage());
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadDetailSuccess(DramaBean dramaBean) {
        this.dramaBean = dramaBean;
        initInfo();
    }

    /**
     * @param msg  提示内容
     * @param type 0 -> loadStyle  1 -> loadModel  2 -> loadAre  3 -> loadLanguage
     */
    @Override
    public void loadError(String msg, int type) {
        // The confirm retries the load named by type; any other type, such as -1 from the list
        // clicks, does nothing more on confirm.
        ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, msg, () -> {
            if (type == 0) {
                mPresenter.loadStyle(mContext, dramaType);
            } else if (type == 1) {
                mPresenter.loadModel(mContext, dramaType);
            }else if (type == 2) {
                mPresenter.loadAre(mContext);
            }else if (type == 3) {
                mPresenter.loadLanguage(mContext,mAreaBean.getDrawableId());
            }
        }));
    }

    @Override
    public void loadModelSuccess(List<DramaModelBean> modelList) {
        // A bean holding only the saved model type is looked up with indexOf, so DramaModelBean
        // equality must go by type. A type absent from the list gives -1 and falls back to index
        // 0, e.g. an unknown saved type selects the first model.
        DramaModelBean tempBean = new DramaModelBean();
        tempBean.setType(dramaBean.getConfig().getModelType());

        int position = modelList.indexOf(tempBean);
        videoModel = modelList.get(position == -1 ? 0 : position);
        // The current model is set before the list update and postChange refresh the list.
        mModelAdapter.setCurrentModel(videoModel);
        mModelAdapter.update(modelList);
        mModelAdapter.postChange();
    }

    @Override
    public void loadStyleSuccess(List<DramaVideoStyleBean> styleBeanList) {
        // Same lookup as for models: equality by style type, and -1 falls back to the first style.
        DramaVideoStyleBean tempBean = new DramaVideoStyleBean();
        tempBean.setType(dramaBean.getConfig().getStyle());

        int position = styleBeanList.indexOf(tempBean);
        videoStyle = styleBeanList.get(position == -1 ? 0 : position);
        mAdapter.setCurrentStyle(videoStyle);
        mAdapter.update(styleBeanList);
        mAdapter.postChange();
    }


    @Override
    public void updateSuccess() {
        // Shows the success toast through showError, then closes the screen.
        showError("修改成功");
        finish();
    }

    @Override
    public void loadAreSuccess(List<DramaAreaBean> areaBeanList) {
        // Cleared first so a repeated load replaces the entries instead of adding duplicates.
        dramaAreaList.clear();

        LocalVo areaBean;
        for (DramaAreaBean bean:areaBeanList) {
            areaBean = new LocalVo(bean.getId(), bean.getArea());
            dramaAreaList.add(areaBean);
            // The entry whose name equals the saved area becomes mAreaBean, the last one if
            // several match. With no match, mAreaBean keeps any earlier value.
            if(areaBean.getString().equals(dramaBean.getConfig().getArea())) {
                mAreaBean = areaBean;
            }
        }
        if(mAreaBean!=null){
            mPresenter.loadLanguage(mContext,mAreaBean.getDrawableId());
        }
    }

    @Override
    public void loadLanguageSuccess(List<DramaLanguageBean> languageBeanList) {
        // Cleared first so each area's languages replace the previous area's.
        dramsLanguageList.clear();

        for (DramaLanguageBean bean:languageBeanList
             ) {
            // Each entry holds only the language name, which is what the picker shows and writes
            // back.
            dramsLanguageList.add(new LocalVo(bean.getLanguage()));
        }
        // The saved area shows the saved language; another area starts at its first one.
        ui.tvLanguage.setText(mAreaBean.getString().equals(dramaBean.getConfig().getArea()) ? dramaBean.getConfig().getLanguage() : languageBeanList.get(0).getLanguage());

    }
}

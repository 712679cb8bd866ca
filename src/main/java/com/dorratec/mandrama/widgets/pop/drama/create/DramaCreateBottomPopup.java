/*
 * Bottom sheet that collects the settings for a new drama video, sends them to the server and
 * hands the created drama back through DramaCreateListener. When it opens, onCreate wires each
 * picker row and starts loading the style and model lists. For the two overseas types it also
 * loads the area list. Each loader preselects the first item it receives, and the area loader then
 * loads the languages for that area. Choices live in the label texts and in the videoStyle,
 * videoModel and mAreaBean fields, which submit validates and packs into a request map. Creating a
 * drama takes two requests: the create call returns an id, then a detail call fetches the drama
 * before the popup closes itself.
 */
package com.dorratec.mandrama.widgets.pop.drama.create;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.bean.DramaAreaBean;
import com.dorratec.mandrama.bean.DramaBean;
import com.dorratec.mandrama.bean.DramaLanguageBean;
import com.dorratec.mandrama.bean.DramaModelBean;
import com.dorratec.mandrama.bean.DramaVideoStyleBean;
import com.dorratec.mandrama.bean.LocalVo;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;
import com.dorratec.mandrama.ui.common.video.VideoDetailActivity;
import com.dorratec.mandrama.ui.drama.list.DramaListActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.util.OnTimeClickListener;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.pop.drama.style.DramaStyleBottomPopup;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DramaCreateBottomPopup extends BottomPopupView {
    private NestedScrollView lyBase;
    private AiWriteInputTextView mTvName;

    private TextView mTvSize;
    private TextView mTvQuality;
    private TextView mTvWaterMark;

    private TextView mTvArea;
    private TextView mTvLanguage;

    private RecyclerView mRecycler;
    private DramaVideoStyleListAdapter mAdapter;

    private RecyclerView mModelRecycler;
    private DramaVideoModelListAdapter mModelAdapter;
    /**
     * The selected style and model stay null until their list loads or the user taps a row; submit
     * refuses to send while either is null.
     */
    private DramaVideoStyleBean videoStyle;
    private DramaModelBean videoModel;

    /**
     * The domain string is sent with the style and model requests and as the domain of the created
     * drama; it must be non-null because onCreate calls equals on it.
     */
    private String type;
    private DramaCreateListener dramaCreateListener;
    private boolean isHaiWai = false;

    /**
     * Areas and languages are kept as LocalVo entries so they can be handed straight to the picker
     * popup; mAreaBean is the selected area whose id keys the language request.
     */
    private List<LocalVo> dramaAreaList = new ArrayList<>();
    private List<LocalVo> dramsLanguageList = new ArrayList<>();
    private LocalVo mAreaBean;

    public DramaCreateBottomPopup(Context context, String type, DramaCreateListener dramaCreateListener) {
        super(context);
        this.type = type;
        this.dramaCreateListener = dramaCreateListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_drama_create_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        lyBase = findViewById(R.id.ly_base);
        mTvName = findViewById(R.id.tv_name);

        LinearLayout lyAreaLanguage = findViewById(R.id.ly_area_language);
        // Only the two overseas drama types show the area and language rows, and only they load
        // and submit area and language.
        isHaiWai = type.equals(DramaListActivity.DRAMA_TYPE.app_foreign.name()) || type.equals(DramaListActivity.DRAMA_TYPE.app_foreign_zhenren.name());
        lyAreaLanguage.setVisibility(isHaiWai ? VISIBLE : GONE);


        List<LocalVo> dramaSizeData = LocalVo.getDramaSizeData();
        List<LocalVo> dramaQualityData = LocalVo.getDramaQualityData();
        List<LocalVo> dramaWaterMarkData = LocalVo.getDramaWaterMarkData();

        mTvSize = findViewById(R.id.tv_size);
        // Size, quality and watermark labels start at the first local option, so these three
        // checks in submit pass unless a picker writes an empty string.
        mTvSize.setText(dramaSizeData.get(0).getString());
        LinearLayout lySize = findViewById(R.id.ly_size);
        // The picker gets the current label text as its preselected value and a callback that
        // writes the chosen string back into the label.
        lySize.setOnClickListener(v -> ActivityUtility.showDialog(getContext(), new DramaStyleBottomPopup(getContext(), "视频尺寸", mTvSize.getText().toString(), dramaSizeData, mTvSize::setText)));

        mTvQuality = findViewById(R.id.tv_quality);
        mTvQuality.setText(dramaQualityData.get(0).getString());
        LinearLayout lyQuality = findViewById(R.id.ly_quality);
        lyQuality.setOnClickListener(v -> ActivityUtility.showDialog(getContext(), new DramaStyleBottomPopup(getContext(), "视频质量", mTvQuality.getText().toString(), dramaQualityData, mTvQuality::setText)));

        mTvWaterMark = findViewById(R.id.tv_watermark);
        mTvWaterMark.setText(dramaWaterMarkData.get(0).getString());
        LinearLayout lyWatermark = findViewById(R.id.ly_watermark);
        // Removing the watermark is reserved for VIP users
        lyWatermark.setOnClickListener(v -> ActivityUtility.showDialog(getContext(), new DramaStyleBottomPopup(getContext(), "水印", mTvWaterMark.getText().toString(), dramaWaterMarkData, s -> {
            if (s.equals("无")) {
                if (CommonUtils.isVip(getContext()))
                    mTvWaterMark.setText(s);
            } else mTvWaterMark.setText(s);
        })));

        mTvArea = findViewById(R.id.tv_area);
        LinearLayout lyArea = findViewById(R.id.ly_area);
        lyArea.setOnClickListener(v -> {
            // If areas have not loaded yet, a tap only starts the load, and the picker opens on a
            // later tap; a load that succeeds also preselects the first area.
            if (dramaAreaList.isEmpty()) loadAreList();
            else
                ActivityUtility.showDialog(getContext(), new DramaStyleBottomPopup(getContext(), "选择地区", mTvArea.getText().toString(), dramaAreaList, s -> {
                    mTvArea.setText(s);
                    // Looks up the full area entry by building a LocalVo from the chosen name, so
                    // the area id used for the language request matches the label.
                    mAreaBean = dramaAreaList.get(dramaAreaList.indexOf(new LocalVo(s)));
                    // Changing the area replaces the language list and resets the language label
                    // to that area's first language.
                    loadLanguageList();
                }));
        });

        mTvLanguage = findViewById(R.id.tv_language);
        LinearLayout lyLanguage = findViewById(R.id.ly_language);
        lyLanguage.setOnClickListener(v -> {
            // With no area selected, a tap loads areas first, and that load continues into loading
            // languages, so a later tap can open the language picker.
            if (mAreaBean == null) loadAreList();
            else if (dramsLanguageList.isEmpty()) loadLanguageList();
            else
                ActivityUtility.showDialog(getContext(), new DramaStyleBottomPopup(getContext(), "选择语言", mTvLanguage.getText().toString(), dramsLanguageList, mTvLanguage::setText));
        });

        mAdapter = new DramaVideoStyleListAdapter(getContext());
        mRecycler = findViewById(R.id.recycler);
        mRecycler.setAdapter(mAdapter);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mAdapter.setOnItemClickListener((view, position) -> {
            videoStyle = mAdapter.getItem(position);
            mAdapter.setCurrentStyle(videoStyle);
            mAdapter.postChange();
        });

        mModelAdapter = new DramaVideoModelListAdapter(getContext());
        mModelRecycler = findViewById(R.id.recycler_model);
        mModelRecycler.setAdapter(mModelAdapter);
        mModelRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mModelAdapter.setOnItemClickListener((view, position) -> {
            // VIP-only models can be chosen only by VIP users; for others the tap is ignored and
            // the previous model stays selected.
            if (mModelAdapter.getItem(position).isVip()) {
                if (CommonUtils.isVip(getContext())) {
                    videoModel = mModelAdapter.getItem(position);
                    mModelAdapter.setCurrentModel(videoModel);
                    mModelAdapter.postChange();
                }
            } else {
                videoModel = mModelAdapter.getItem(position);
                mModelAdapter.setCurrentModel(videoModel);
                mModelAdapter.postChange();
            }
        });

        // Both lists load at once, and each success overwrites the current selection with its
        // first item.
        loadStyleList();
        loadModelList();

        if (isHaiWai) {
            loadAreList();
        }

        findViewById(R.id.ly_demo).setOnClickListener(v -> {
            Params params = new Params("param_bean", "https://media.example/system/jc.mp4");
            params.put("isHorizontal", false);
            ActivityUtility.switchTo(getContext(), VideoDetailActivity.class, params);
        });

        findViewById(R.id.tv_confirm).setOnClickListener(new OnTimeClickListener(v -> submit()));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * Checks run in a fixed order: name, style, model, size, quality, watermark, then area and
     * language for overseas types. Only the first failure sets msg, so the user sees one message
     * at a time and an empty msg means every check passed.
     */
    private void submit() {
        String msg = "";
        if (mTvName.isEmpty()) {
            msg = "请输入作品名称";
        } else if (videoStyle == null) {
            msg = "请选择视频风格";
            // A missing style with an empty adapter means the style load failed or was cancelled,
            // so this also retries the load besides showing the message.
            if (mAdapter.getDataSet().isEmpty())
                loadStyleList();
        } else if (videoModel == null) {
            msg = "请选择视频模型";
        } else {
            if (TextUtils.isEmpty(mTvSize.getText())) {
                msg = "请设置视频尺寸";
            } else if (TextUtils.isEmpty(mTvQuality.getText())) {
                msg = "请设置视频质量";
            } else if (TextUtils.isEmpty(mTvWaterMark.getText())) {
                msg = "请设置水印";
            } else {
                if (isHaiWai) {
                    if (TextUtils.isEmpty(mTvArea.getText())) msg = "请选择地区";
                    else if (TextUtils.isEmpty(mTvLanguage.getText())) msg = "请选择语言";
                }
            }
        }

        if (TextUtils.isEmpty(msg)) {
            Map map = new HashMap<>();
            map.put("title", mTvName.getText());
            map.put("style", videoStyle.getType());
            map.put("aspectRatio", mTvSize.getText().toString());
            map.put("size", mTvQuality.getText());
            // Sent as a boolean that is true only when the watermark label equals that literal
            // option; any other label, including the VIP-only choice, sends false.
            map.put("watermark", mTvWaterMark.getText().toString().equals("有"));
            map.put("domain", type);

            // videoModel is validated above, so a failed model load stops the submission before
            // this line.
            map.put("modelType", videoModel.getType());

            if (isHaiWai) {
                map.put("area", mTvArea.getText());
                map.put("language", mTvLanguage.getText());
            }

            submit(map);
        } else {
            ToastUtils.showShort(msg);
        }
    }


    /**
     * On failure the error appears in a dialog and the popup stays open, so the user can press
     * confirm again.
     */
    private void submit(Map map) {
        HttpUtils.getInstance().post(getContext(), HttpApi.LOAD_DRAMA_VIDEO_CREATE, map, "正在提交..", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                ToastUtils.showShort("提交成功");
                // The create response body is parsed as a bare JSON number holding the new drama's
                // id.
                long dramaId = new Gson().fromJson(data, long.class);
                loadDramaDetail(dramaId);
            }

            @Override
            public void onFailed(String error) {
                ActivityUtility.showDialog(getContext(), error, null);
            }
        });
    }

    /**
     * Runs after a successful create. Both outcomes notify the listener and dismiss the popup,
     * because the drama already exists either way.
     */
    public void loadDramaDetail(long id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpUtils.getInstance().get(getContext(), HttpApi.LOAD_DRAMA_DETAIL, params, "正在查询...", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                DramaBean dramaBean = new Gson().fromJson(data, DramaBean.class);
                if (dramaCreateListener != null) {
                    dramaCreateListener.onConfirm(dramaBean);
                }
                dismiss();
            }

            @Override
            public void onFailed(String error) {
                ToastUtils.showShort("作品信息获取失败");
                if (dramaCreateListener != null) {
                    // The listener gets null when only the detail lookup failed, so
                    // implementations must handle a null drama.
                    dramaCreateListener.onConfirm(null);
                }
                dismiss();
            }
        });
    }

    private void loadStyleList() {
        HttpParams params = new HttpParams("domain", type);
        HttpUtils.getInstance().get(getContext(), HttpApi.LOAD_DRAMA_VIDEO_STYLE, params, "正在拼命加载中..", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                List<DramaVideoStyleBean> dramaVideoStyleBeans = new Gson().fromJson(data, new TypeToken<List<DramaVideoStyleBean>>() {
                }.getType());
                // A null or empty list goes to the retry dialog with code 0 and leaves videoStyle
                // as it was.
                if (dramaVideoStyleBeans == null || dramaVideoStyleBeans.isEmpty()) loadStyleError("视频风格获取失败，请重试", 0);
                else {
                    // The current style is set before update so the adapter can mark the first row
                    // as selected.
                    videoStyle = dramaVideoStyleBeans.get(0);
                    mAdapter.setCurrentStyle(videoStyle);
                    mAdapter.update(dramaVideoStyleBeans);
                    mAdapter.postChange();
                }
            }

            @Override
            public void onFailed(String error) {
                loadStyleError(error, 0);
            }
        });
    }

    private void loadModelList() {
        HttpParams params = new HttpParams("domain", type);
        HttpUtils.getInstance().get(getContext(), HttpApi.LOAD_DRAMA_VIDEO_MODEL, params, "正在拼命加载中..", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                List<DramaModelBean> dramaVideoModelBeans = new Gson().fromJson(data, new TypeToken<List<DramaModelBean>>() {
                }.getType());
                // Mirrors the style loader, using retry code 1 and storing the first model as the
                // selected one.
                if (dramaVideoModelBeans == null || dramaVideoModelBeans.isEmpty())
                    loadStyleError("视频模型获取失败，请重试", 1);
                else {
                    videoModel = dramaVideoModelBeans.get(0);
                    mModelAdapter.setCurrentModel(videoModel);
                    mModelAdapter.update(dramaVideoModelBeans);
                    mModelAdapter.postChange();
                }
            }

            @Override
            public void onFailed(String error) {
                loadStyleError(error, 1);
            }
        });


    }

    private void loadAreList() {
        HttpUtils.getInstance().get(getContext(), HttpApi.LOAD_DRAMA_VIDEO_ARE, new HttpParams(), "正在拼命加载中..", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                List<DramaAreaBean> dramaAreaBeans = new Gson().fromJson(data, new TypeToken<List<DramaAreaBean>>() {
                }.getType());
                if (dramaAreaBeans == null || dramaAreaBeans.isEmpty())
                    loadStyleError("区域列表获取失败，请重试", 2);
                else {
                    // Clearing first keeps a retry or reload from adding the same areas twice.
                    dramaAreaList.clear();
                    for (DramaAreaBean areaBean : dramaAreaBeans) {
                        dramaAreaList.add(new LocalVo(areaBean.getId(), areaBean.getArea()));
                    }
                    // Preselecting the first area makes mAreaBean non-null, which the language
                    // request needs, before the languages are loaded.
                    mAreaBean = dramaAreaList.get(0);
                    mTvArea.setText(dramaAreaBeans.get(0).getArea());
                    loadLanguageList();
                }
            }

            @Override
            public void onFailed(String error) {
                loadStyleError(error, 2);
            }
        });
    }

    /**
     * Requires mAreaBean to be set. Every caller makes sure of this: the area picker and area
     * loader set it, and the language row checks for null first.
     */
    private void loadLanguageList() {
        HttpParams params = new HttpParams();
        params.put("areaId", mAreaBean.getDrawableId());
        HttpUtils.getInstance().get(getContext(), HttpApi.LOAD_DRAMA_VIDEO_LANGUAGE, params, "正在拼命加载中..", new HttpListener() {
            @Override
            public void onSuccess(String data) {
                List<DramaLanguageBean> dramaLanguageBeans = new Gson().fromJson(data, new TypeToken<List<DramaLanguageBean>>() {
                }.getType());
                if (dramaLanguageBeans == null || dramaLanguageBeans.isEmpty())
                    loadStyleError("语言列表获取失败，请重试", 3);
                else {
                    dramsLanguageList.clear();
                    for (DramaLanguageBean languageBean : dramaLanguageBeans) {
                        // Languages are stored by name only, and the picker hands back the chosen
                        // name as the label text.
                        dramsLanguageList.add(new LocalVo(languageBean.getLanguage()));
                    }
                    mTvLanguage.setText(dramaLanguageBeans.get(0).getLanguage());
                }
            }

            @Override
            public void onFailed(String error) {
                loadStyleError(error, 3);
            }
        });
    }

    // type selects what to reload on retry: 0 style, 1 model, 2 area, 3 language
    private void loadStyleError(String error, int type) {
        // The int parameter hides the type field, so inside this method type is the retry code and
        // not the drama domain.
        ActivityUtility.showDialog(getContext(), error, new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                if (type == 0) loadStyleList();
                else if (type == 1) loadModelList();
                else if (type == 2) loadAreList();
                else if (type == 3) loadLanguageList();
            }

            // Cancelling leaves that list unloaded and its selection unchanged; for style and
            // model, submit then reports the missing choice.
            @Override
            public void onCancel() {

            }
        });
    }


}

/*
 * A bottom popup that translates text with a streamed AI request into a chosen target language. On
 * open, onCreate wires the views, fills the source text, and calls loadDramaLanguage. That call
 * presets the language from the drama's config and then loads the list of language options.
 * startTranslation streams result chunks into resultStr and renders them as markdown. requestSeq
 * makes sure only the newest request may update the view. The bottom button either hands the
 * result to TranslationResultListener, when a start/end range was given, or copies it to the
 * clipboard.
 */
package com.dorratec.mandrama.widgets.pop.drama.translation;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.bean.DramaBean;
import com.dorratec.mandrama.bean.DramaLanguageBean;
import com.dorratec.mandrama.bean.LocalVo;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.util.MarkDownUtils;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.util.WriteCommonUtils;
import com.dorratec.mandrama.widgets.UITDEditView;
import com.dorratec.mandrama.widgets.pop.drama.style.DramaStyleBottomPopup;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.mandrama.widgets.write.AiWriteInputTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *描述: 翻译
 */
public class TranslationBottomPopup extends BottomPopupView {

    private AiWriteInputTextView mTvYw;
    private AiWriteInputTextView mTvFyh;
    private UITDEditView mTvLanguage;
    private NestedScrollView nestedScroll;
    /**
     * Language options for the picker, filled only by loadLanguageList. While it is empty the list
     * has not loaded yet, so the selector loads it first and opens the picker after.
     */
    private List<LocalVo> dramsLanguageList = new ArrayList<>();
    /**
     * Holds the whole streamed translation so far. It is cleared each time a request starts in
     * setStopView(true).
     */
    private String resultStr = "";
    /**
     * Request counter. Each translation captures the value it raised the counter to, and the stop
     * control raises it again. Example: request 1 is running, stop sets the counter to 2, and any
     * later chunk or end callback tagged 1 is dropped.
     */
    private int requestSeq = 0;
    private TextView btnSubmit;
    private TranslationResultListener translationResultListener;
    private LinearLayout lyStop;
    private String content;
    private long dramaId;
    /**
     * Range of the source selection. A value of -1 in either one means there is nothing to
     * replace, so the popup copies to the clipboard instead.
     */
    private int start, end;

    public TranslationBottomPopup(Context context, long dramaId, int start, int end, String content, TranslationResultListener translationResultListener) {
        super(context);
        this.translationResultListener = translationResultListener;
        this.content = content;
        this.dramaId = dramaId;
        this.start = start;
        this.end = end;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_translation_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        nestedScroll = findViewById(R.id.nested_scroll);
        mTvYw = findViewById(R.id.tv_content);
        mTvFyh = findViewById(R.id.tv_translation_result);
        // The result stays read-only until a translation finishes, when setStopView(false) enables
        // editing.
        mTvFyh.setEditEnable(false);
        mTvFyh.setBangXieText("AI翻译");
        // The AI-translate button inside the result view is what starts a request.
        mTvFyh.setTvBangXie(true, this::startTranslation);
        mTvLanguage = findViewById(R.id.tv_language);
        btnSubmit = findViewById(R.id.tv_confirm);
        lyStop = findViewById(R.id.ly_content_stop);
        // Chunks that still arrive from a stopped request are ignored.
        lyStop.setOnClickListener(v -> {
            requestSeq++;
            setStopView(false);
        });
        if (!TextUtils.isEmpty(content)) {
            mTvYw.setText(content);
        }
        mTvLanguage.setSelectorClick(v -> {
            if (mTvYw.isEmpty()) {
                ToastUtils.showShort("请输入要翻译的内容~");
                return;
            }
            // Loading with flag true opens the picker as soon as the options arrive.
            if (dramsLanguageList.isEmpty()) {
                loadLanguageList(true);
            } else {
                ActivityUtility.showDialog(getContext(), new DramaStyleBottomPopup(getContext(), "选择语言", mTvLanguage.getText(), dramsLanguageList, result ->
                        mTvLanguage.setText(result)));
            }
        });
        findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
        // The label follows the same range test as the click handler below, so the text always
        // matches the action.
        btnSubmit.setText(start != -1 && end != -1 ? "替换原文" : "复制");
        btnSubmit.setOnClickListener(v -> {
            if (mTvFyh.isEmpty()) {
                ToastUtils.showShort("翻译后内容为空，请先翻译~");
                return;
            }
            if (start != -1 && end != -1) {
                if (translationResultListener != null) {
                    translationResultListener.onConfirm(mTvFyh.getText());
                }
            } else {
                CommonUtils.copyTextToClipboard(getContext(), mTvFyh.getText());
                ToastUtils.showShort("内容已复制到剪贴板~");
            }
            dismiss();
        });
        // Starts the chain: drama detail, then the language list, without opening the picker.
        loadDramaLanguage();
    }

    /**
     * Checks the source text first and the language second. The hint of the first empty field is
     * shown as a toast. The request is sent only when both are filled, and it posts the source
     * text and the target language.
     */
    private void startTranslation() {
        String hint = "";
        if (mTvYw.isEmpty()) {
            hint = mTvYw.getHint();
        } else if (mTvLanguage.isEmpty()) {
            hint = mTvLanguage.getHint();
        }
        if (TextUtils.isEmpty(hint)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("text", mTvYw.getText());
            params.put("language", mTvLanguage.getText());
            // This runs before the counter is raised, which clears the old output and shows the
            // stop control for the new request.
            setStopView(true);
            final int seq = ++requestSeq;
            WriteCommonUtils.submitQuestion(getActivity(), params, new WriteCommonUtils.OnWriteResult() {
                @Override
                public void onWriteResult(String result) {
                    if (seq != requestSeq) {
                        return;
                    }
                    // Chunks are joined and the full text is rendered again each time, so the
                    // markdown is always parsed as one piece.
                    resultStr += result;
                    MarkDownUtils.setMarkdown(mTvFyh.getContentView(), resultStr);
                }

                @Override
                public void onWriteOver() {
                    if (seq != requestSeq) {
                        return;
                    }
                    // Only the current request may end loading. A stopped one has already done so
                    // in the stop handler.
                    setStopView(false);
                }
            }, HttpApi.BASE_URL + HttpApi.LOAD_STORYBOARD_TRANSLATION);
            return;
        }
        ToastUtils.showShort(hint);
    }

    /**
     * A value of true means a request is running: the stop control shows, the submit button hides,
     * and the result is locked and emptied. A value of false reverses this and also clears the
     * shared loading flag in WriteCommonUtils. The keyboard is hidden in both cases.
     */
    private void setStopView(boolean isStop) {
        lyStop.setVisibility(isStop ? View.VISIBLE : View.GONE);
        btnSubmit.setVisibility(isStop ? View.GONE : View.VISIBLE);
        mTvFyh.setLoading(isStop);
        mTvFyh.setEditEnable(!isStop);
        mTvFyh.getContentView().setTextIsSelectable(!isStop);
        if (isStop) {
            mTvFyh.setText("");
            resultStr = "";
        }
        if (!isStop) {
            WriteCommonUtils.setIsLoading(false);
        }
        ActivityUtility.hideKeyboard(getActivity());
    }

    /**
     * Fetches the drama by id to preset the target language. Success and failure both go on to
     * load the language options, so the picker is filled either way.
     */
    public void loadDramaLanguage() {
        HttpParams params = new HttpParams();
        params.put("id", dramaId);
        HttpUtils.getInstance().get(getContext(), HttpApi.LOAD_DRAMA_DETAIL,
                params,
                "正在查询...", new HttpListener() {
                    @Override
                    public void onSuccess(String success) {
                        DramaBean bean = new Gson().fromJson(success, DramaBean.class);
                        if (bean != null) {
                            mTvLanguage.setText(bean.getConfig().getLanguage());
                        }
                        loadLanguageList(false);
                    }

                    @Override
                    public void onFailed(String error) {
                        loadLanguageList(false);
                    }
                });
    }

    /**
     * The flag tells whether to open the picker once the options load. The list is cleared before
     * it is rebuilt, so a retry does not duplicate entries. If no language is set yet, the first
     * returned language becomes the default. A null or empty response counts as a failure.
     */
    private void loadLanguageList(boolean flag) {
        HttpParams params = new HttpParams();
        params.put("areaId", 0);
        HttpUtils.getInstance().get(getContext(), HttpApi.LOAD_DRAMA_VIDEO_LANGUAGE,
                params,
                "正在拼命加载中..", new HttpListener() {
                    @Override
                    public void onSuccess(String success) {
                        List<DramaLanguageBean> list = new Gson().fromJson(success, new TypeToken<List<DramaLanguageBean>>() {
                        }.getType());
                        if (list == null || list.isEmpty()) {
                            loadStyleError("语言列表获取失败，请重试");
                        } else {
                            dramsLanguageList.clear();
                            for (DramaLanguageBean bean : list) {
                                dramsLanguageList.add(new LocalVo(bean.getLanguage()));
                            }
                            if (mTvLanguage.isEmpty()) {
                                mTvLanguage.setText(list.get(0).getLanguage());
                            }
                            if (flag) {
                                ActivityUtility.showDialog(getContext(), new DramaStyleBottomPopup(getContext(), "选择语言", mTvLanguage.getText(), dramsLanguageList, result ->
                                        mTvLanguage.setText(result)));
                            }
                        }
                    }

                    @Override
                    public void onFailed(String error) {
                        loadStyleError(error);
                    }
                });
    }

    /**
     * Shows the error with a retry. Confirm reloads with flag true so the picker opens on success,
     * and cancel leaves the language list as it is.
     */
    private void loadStyleError(String msg) {
        ActivityUtility.showDialog(getContext(), msg, new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                loadLanguageList(true);
            }

            @Override
            public void onCancel() {

            }
        });
    }

}

/*
 * Shows AI-written text in one of two modes chosen by whether the intent carries a
 * function-content bean. With one, it submits the passed parameters to a URL ending in the tool
 * type and appends each streamed chunk to the text view, then renders the whole text as markdown
 * when the stream ends. Without one, it asks the presenter for a saved work by id, renders its
 * stored result, parses its stored parameter JSON and then loads the tool's parameter definitions,
 * after which the info menu is shown. setStopView switches the screen between its generating and
 * finished states, and the bottom buttons copy, share or hand the text back through a sticky
 * event.
 */
package com.dorratec.mandrama.ui.write.detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorratec.mandrama.base.BaseActivity;
import com.dorratec.mandrama.bean.AiWritEventBusBean;
import com.dorratec.mandrama.bean.AiWriteFunctionContentBean;
import com.dorratec.mandrama.bean.AiWriteParamsBean;
import com.dorratec.mandrama.bean.AiWriteWorkBean;
import com.dorratec.mandrama.databinding.ActivityAiWriteWorkDetailBinding;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.util.FileUtils;
import com.dorratec.mandrama.util.MarkDownUtils;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.util.WriteCommonUtils;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;
import com.dorratec.mandrama.widgets.pop.WriteDetailInfoBottomPopup;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AiWriteWorkDetailActivity extends BaseActivity<AiWriteWorkDetailPresenter> implements AiWriteWorkDetailContract.View {


    /**
     * Assigned in getLayout; every other method reaches views through this binding.
     */
    private ActivityAiWriteWorkDetailBinding ui;
    /**
     * Read from the "autoSwitch" extra; setButton shows the episode button only when this is true.
     */
    private boolean isAutoSwitch = false;
    /**
     * Non-null only in generation mode, and used first when choosing a name for sharing.
     */
    private AiWriteFunctionContentBean writeFunctionContentBean;
    /**
     * Raw parameter map shown in the info popup: taken from the intent in generation mode, or
     * parsed from the saved work's JSON in detail mode.
     */
    private HashMap params;
    private List<AiWriteParamsBean> paramsBeans;
    /**
     * Set only in detail mode, by loadDetailSuccess.
     */
    private AiWriteWorkBean writeWorkBean;

    @Override
    public AiWriteWorkDetailPresenter getPresenter() {
        return new AiWriteWorkDetailPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityAiWriteWorkDetailBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // The "param_bean" extra holds a serializable map in generation mode but a long id in
        // detail mode, so this bean decides how it is read.
        writeFunctionContentBean = (AiWriteFunctionContentBean) getIntent().getSerializableExtra("writeFunctionContentBean");
        ui.title.tvMenu.setText("信息");
        // Must be read before setButton runs, since setButton checks this flag.
        isAutoSwitch = getIntent().getBooleanExtra("autoSwitch", false);
        if (writeFunctionContentBean != null) {
            ui.title.titleName.setText(writeFunctionContentBean.getName());
            initToolbar(ui.title.commonToolbar);
            setButton(writeFunctionContentBean.getType());
            ui.lyBottom.imgRewrite.setVisibility(View.VISIBLE);
            ui.lyBottom.imgRewrite.setOnClickListener(v -> {
                finish();
            });
            params = (HashMap) getIntent().getSerializableExtra("param_bean");
            // Gson returns null for a null JSON string, so a missing "paramsBeans" extra leads to
            // the error dialog below.
            paramsBeans = new Gson().fromJson(getIntent().getStringExtra("paramsBeans"), new TypeToken<List<AiWriteParamsBean>>() {
            }.getType());
            // An empty definition list counts as invalid too; in that case the dialog's confirm
            // action backs out of the screen.
            if (params != null && paramsBeans != null && !paramsBeans.isEmpty()) {
                // Enter the generating state and clear old text before any chunk can arrive.
                setStopView(true);
                ui.lyContent.tvContent.setText("");
                WriteCommonUtils.submitQuestion((Activity) mContext, params, new WriteCommonUtils.OnWriteResult() {
                    @Override
                    public void onWriteResult(String result) {
                        // Each append fires the text watcher, so the character count updates while
                        // streaming.
                        ui.lyContent.tvContent.append(result);
                    }

                    @Override
                    public void onWriteOver() {
                        // Until the stream ends the raw markdown is shown; here the accumulated
                        // plain text is re-rendered as markdown.
                        MarkDownUtils.setMarkdown(ui.lyContent.tvContent, ui.lyContent.tvContent.getText().toString());
                        setStopView(false);
                    }
                }, HttpApi.BASE_URL + HttpApi.AI_WRITE_TOOL + this.writeFunctionContentBean.getType());
            } else {
                ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "参数异常，请退出重试", () -> {
                    AiWriteWorkDetailActivity.this.onBackPressed();
                }));
            }
        } else {
            initToolbar(ui.title.commonToolbar);
            ui.lyBottom.imgRewrite.setVisibility(View.GONE);
            // -1 is sent to the presenter when no id extra is present.
            mPresenter.loadDetail(mContext, getIntent().getLongExtra("param_bean", -1));
        }
        initButtonClick();
    }

    /**
     * With show true the stop overlay, loading image and its animation appear while the bottom bar
     * and success label hide and text selection is off; false reverses all of this and clears the
     * shared loading flag.
     */
    private void setStopView(boolean show) {
        ui.lyContentStop.setVisibility(show ? View.VISIBLE : View.GONE);
        ui.lyBottomParent.setVisibility(show ? View.GONE : View.VISIBLE);
        ui.lyContent.imgLoad.setVisibility(show ? View.VISIBLE : View.GONE);
        ui.lyContent.tvSuccess.setVisibility(!show ? View.VISIBLE : View.GONE);
        ui.lyContent.tvContent.setTextIsSelectable(!show);
        if (show) {
            // The cast requires the loading image's drawable to be an AnimationDrawable, otherwise
            // it throws ClassCastException.
            AnimationDrawable animationDrawable = (AnimationDrawable) ui.lyContent.imgLoad.getDrawable();
            animationDrawable.start();
        } else {
            WriteCommonUtils.setIsLoading(false);
        }
    }

    @Override
    public void showError(String session) {
        ToastUtils.showShort(session);
    }

    @Override
    public void loadDetailSuccess(AiWriteWorkBean bean) {
//        显示数据
        writeWorkBean = bean;
        // The result is rendered at once, before the parameter definitions arrive.
        MarkDownUtils.setMarkdown(ui.lyContent.tvContent, writeWorkBean.getResult());
        // Parsed as a raw map, so Gson turns JSON numbers into Double values, for example {"n":3}
        // yields 3.0.
        params = (HashMap) new Gson().fromJson(writeWorkBean.getParam(), new TypeToken<HashMap>() {
        }.getType());
        // Its success calls loadParamsSuccess, which reveals the info menu.
        mPresenter.loadParams(mContext, writeWorkBean.getToolType());
        ui.title.titleName.setText(writeWorkBean.getTitle());
        setButton(writeWorkBean.getToolType());
    }

    @Override
    public void loadParamsSuccess(List<AiWriteParamsBean> list) {
        this.paramsBeans = list;
        // The menu appears only once both the parsed map and the definitions exist.
        if (params != null && paramsBeans != null) {
            ui.title.tvMenu.setVisibility(View.VISIBLE);
        }
    }

    protected void initButtonClick() {
        // Tapping the stop overlay returns the screen to its finished state.
        ui.lyContentStop.setOnClickListener(view -> {
            setStopView(false);
        });
        ui.title.tvMenu.setOnClickListener(view -> {
            ActivityUtility.showDialog(mContext, new WriteDetailInfoBottomPopup(mContext, params, paramsBeans));
        });
        ui.lyContent.tvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The count is the full text length after the change, for example "abc" shows 3.
                ui.lyContent.tvNum.setText("约" + charSequence.length() + "字");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ui.lyContent.tvContent.setTextIsSelectable(true);
        ui.lyBottom.imgCopy.setOnClickListener(v -> {
            CommonUtils.copyTextToClipboard(mContext, ui.lyContent.tvContent.getText().toString());
            ToastUtils.showShort("复制成功");
        });
        ui.lyBottom.imgShare.setOnClickListener(v -> {
            shareContent();
        });

    }

    /**
     * The episode button appears only with autoSwitch set and one of three tool types; a null type
     * would throw here.
     */
    private void setButton(String type) {
        if (isAutoSwitch && (type.equals("aimj") || type.equals("xszjb") || type.equals("adver_inspiration"))) {
            ui.lyBottom.imgEpisode.setVisibility(View.VISIBLE);
            ui.lyBottom.imgEpisode.setOnClickListener(v -> {
                // Posted sticky so a subscriber that registers after this screen finishes still
                // receives the text.
                EventBus.getDefault().postSticky(new AiWritEventBusBean(ui.lyContent.tvContent.getText().toString()));
                setResult(RESULT_OK);
                finish();
            });
        }
    }

    private void shareContent() {
        String name = "";
        if (writeFunctionContentBean != null) {
            name = writeFunctionContentBean.getName();
        } else if (writeWorkBean != null) {
            name = writeWorkBean.getTitle();
        }
        // The fixed prefix is added to the text; the name falls back to an empty string when
        // neither bean is set.
        FileUtils.shareFile(mContext, "(AI生成)" + ui.lyContent.tvContent.getText().toString(), name);
    }

    private void saveTextToFile() {
        String name = "";
        if (writeFunctionContentBean != null) {
            name = writeFunctionContentBean.getName();
        } else if (writeWorkBean != null) {
            name = writeWorkBean.getTitle();
        }
        Uri path = FileUtils.saveTextToFile(mContext, "(AI生成)" + ui.lyContent.tvContent.getText().toString(), name);
        ToastUtils.showShort(path != null ? "保存成功" : "保存失败");
        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, path));
    }
}

/*
 * Streams generated text for a given id into a read-only box, then parses it into fields that the
 * user can submit to create an advertisement. The intent carries the id in "param_bean" and the
 * duration in "param_string". A missing id shows a dialog that closes the screen. WriteCommonUtils
 * delivers text chunks and an end signal, and setStopView switches the loading UI and clears the
 * shared loading flag. A successful submit opens the list with the new id and finishes this
 * screen.
 */
package com.dorratec.mandrama.ui.advertisement.result;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.base.BaseActivity;
import com.dorratec.mandrama.bean.DashTextParseBean;
import com.dorratec.mandrama.databinding.ActivityAdvertisementResultBinding;
import com.dorratec.mandrama.ui.advertisement.list.AdvertisementListActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.Params;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.util.WriteCommonUtils;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;

import java.util.HashMap;
import java.util.Map;

public class AdvertisementResultActivity extends BaseActivity<AdvertisementResultPresenter> implements AdvertisementResultContract.View {

    private ActivityAdvertisementResultBinding ui;
    private DashTextParseBean textParseBean;
    private String duration;

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityAdvertisementResultBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("解析结果");
        initToolbar(ui.title.commonToolbar);

        // Enabled with no key listener, so the text cannot be typed into but can become selectable
        // once loading ends.
        ui.lyContent.tvContent.setEnabled(true);
        ui.lyContent.tvContent.setKeyListener(null);
        ui.lyContent.tvContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts every character of the whole text, e.g. 120 characters show "约120字"; this
                // runs on each streamed append and on the final setText.
                ui.lyContent.tvNum.setText("约" + s.toString().length() + "字");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        duration = getIntent().getStringExtra("param_string");
        long shareId = getIntent().getLongExtra("param_bean", -1);
        if (shareId == -1) {
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "数据异常，请退出重试!",() -> {
                finish();
            }));
        } else {
            inspirationSubmit(shareId);
        }

        ui.tvCreate.setOnClickListener(view -> {
            // Fields are read by position: 0 name, 1 type, 2 description, 3 subjects. If
            // textParseBean is still null or has fewer than four fields, the exception is printed
            // and the map filled so far is still submitted.
            Map params = new HashMap();
            try {
                params.put("name", textParseBean.getFields().get(0).getValue());
                params.put("type", textParseBean.getFields().get(1).getValue());
                params.put("description", textParseBean.getFields().get(2).getValue());
                params.put("duration", duration);
                params.put("subjects", textParseBean.getFields().get(3).getSubjects());
            } catch (Exception e) {
                e.printStackTrace();
            }
            mPresenter.createSubmit(mContext, params);
        });
    }

    public void inspirationSubmit(long shareId) {
        // Stopping only leaves the loading state and clears the shared flag; the text already
        // appended stays, and splitResult is not called on this path.
        ui.lyContentStop.setOnClickListener(view -> {
            setStopView(false);
        });

        setStopView(true);
        WriteCommonUtils.submitQuestionById(this, shareId, new WriteCommonUtils.OnWriteResult() {
            @Override
            public void onWriteResult(String result) {
                // Each streamed chunk is appended, so the box accumulates the full answer.
                ui.lyContent.tvContent.append(result);
            }

            @Override
            public void onWriteOver() {
                // The complete accumulated text is parsed, and the box is then replaced with the
                // parsed bean's toString form.
                splitResult(ui.lyContent.tvContent.getText().toString());
                setStopView(false);
            }
        });

    }

    private void splitResult(String result) {
        textParseBean = DashTextParseBean.parse(result);
        ui.lyContent.tvContent.setText(textParseBean.toString());
    }

    @Override
    public void createSubmitSuccess(long shareId) {
        showError("提交成功");
        Params params = new Params("param_bean", shareId);
        ActivityUtility.switchTo(mContext, AdvertisementListActivity.class, params);
        // Passing 0 for both animations removes the transition to the list.
        overridePendingTransition(0, 0);
        finish();
    }

    private void setStopView(boolean isLoading) {
        ui.lyContentStop.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        ui.tvCreate.setVisibility(!isLoading ? View.VISIBLE : View.GONE);
        ui.lyContent.imgLoad.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        ui.lyContent.tvSuccess.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        ui.lyContent.tvContent.setTextIsSelectable(!isLoading);

        if (isLoading) {
            // The cast requires the imgLoad drawable to be an AnimationDrawable.
            AnimationDrawable animationDrawable = (AnimationDrawable) ui.lyContent.imgLoad.getDrawable();
            animationDrawable.start();
        } else {
            WriteCommonUtils.setIsLoading(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The pause flag is only cleared while a stream is still loading.
        if (WriteCommonUtils.isIsLoading()) {
            WriteCommonUtils.setIsOnPause(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing ends loading entirely; otherwise an active stream is only marked as paused.
        if (this.isFinishing()) {
            WriteCommonUtils.setIsLoading(false);
        } else {
            if (WriteCommonUtils.isIsLoading()) {
                WriteCommonUtils.setIsOnPause(true);
            }
        }
    }

    @Override
    public AdvertisementResultPresenter getPresenter() {
        return new AdvertisementResultPresenter(this);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

}

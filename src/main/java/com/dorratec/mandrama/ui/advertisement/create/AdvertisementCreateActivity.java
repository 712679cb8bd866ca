/*
 * Collects a script and a duration for a new AI advertisement video and submits them through the
 * presenter. The editor can be filled by typing, from a chosen file or from generated text; the
 * last two arrive as sticky EventBus events handled by the two onGetEventBus overloads. The seek
 * bar listener keeps the duration label in step and at least 4, and submit reads that label back
 * as the duration. On success the list screen opens; failures appear in a dialog.
 */
package com.dorratec.mandrama.ui.advertisement.create;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.SeekBar;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseActivity;
import com.dorratec.mandrama.bean.AiWritEventBusBean;
import com.dorratec.mandrama.bean.TextFile;
import com.dorratec.mandrama.databinding.ActivityAdvertisementCreateBinding;
import com.dorratec.mandrama.ui.advertisement.list.AdvertisementListActivity;
import com.dorratec.mandrama.ui.common.filechoose.FileChooseActivity;
import com.dorratec.mandrama.ui.write.WriteParamsUtils;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.DialogUtils;
import com.dorratec.mandrama.util.FileUtils;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.util.UriUtils;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdvertisementCreateActivity extends BaseActivity<AdvertisementCreatePresenter> implements AdvertisementCreateContract.View {

    private AdvertisementCreatePresenter mPresenter;
    private ActivityAdvertisementCreateBinding ui;

    @Override
    public AdvertisementCreatePresenter getPresenter() {
        return mPresenter = new AdvertisementCreatePresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityAdvertisementCreateBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(ui.title.commonToolbar);
        ui.title.titleName.setText("创建AI广告视频");
        ui.title.lyRecord.setOnClickListener(view -> {
            ActivityUtility.switchTo(mContext, AdvertisementListActivity.class);
        });
        ui.evContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The counter shows the current length against 10000, e.g. 250/10000; it only
                // displays the count and does not limit input.
                ui.tvNum.setText(charSequence.toString().length() + "/10000");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ui.lyClear.setOnClickListener(view -> {
            ActivityUtility.showDialog(mContext, getString(R.string.clear_input_content_tip), new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    // Only the confirm button clears the editor, and the text watcher then resets
                    // the counter to 0/10000.
                    ui.evContent.setText("");
                }

                @Override
                public void onCancel() {

                }
            });
        });
        ui.seekView.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The duration never goes below 4 seconds
                if (progress >= 4) {
                    ui.tvDuration.setText(progress + "s");
                } else {
                    // Programmatic setProgress calls this listener again with 4, so the label ends
                    // at 4s.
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
        // Set after the listener is attached so the label shows 15s from the start; set earlier,
        // the label would not be updated.
        ui.seekView.setProgress(15);
        ui.lyScjb.setOnClickListener(view -> {
            ActivityUtility.switchTo(mContext, FileChooseActivity.class);
        });
        ui.tvSrlg.setOnClickListener(view -> {
            WriteParamsUtils.switchAiWrite(mContext, "AI广告视频","adver_inspiration");
        });
        ui.lySubmit.setOnClickListener(view -> {
            submit();
        });

    }

    private void submit() {
        String error = "";
        // Only a truly empty editor fails here; text made of spaces passes.
        if (TextUtils.isEmpty(ui.evContent.getText())) {
            error = "请输入剧本";
        }
        if (TextUtils.isEmpty(error)) {
            Map<String, Object> map = new HashMap<>();
            map.put("text", ui.evContent.getText().toString());
            // The label 15s becomes the string 15 in the request body.
            map.put("duration", ui.tvDuration.getText().toString().replace("s", ""));
            mPresenter.create(mContext, map);
        } else {
            showError(error);
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadDialogError(String msg, int code) {
        ActivityUtility.showDialog(mContext, msg, new ConfirmCancelListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {

            }
        });
    }

    @Override
    public void createSuccess() {
        // This screen is not finished, so it stays on the back stack behind the list.
        ActivityUtility.switchTo(mContext, AdvertisementListActivity.class);
        showError("提交成功");
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetEventBus(TextFile bean) {
        // The progress dialog is shown before the worker starts and is hidden in both callbacks.
        DialogUtils.showProgress(mContext, "开始解析..");
        // Read the chosen file off the main thread, then fill the editor
        new Thread(() -> FileUtils.loadFileContent(UriUtils.getFileFromUri(mContext, bean.getFileUri()), new FileUtils.LoadContentListener() {
            @Override
            public void success(String content) {
                // runOnUiThread moves the view updates and dialog handling to the main thread
                // whatever thread the loader calls back on.
                runOnUiThread(() -> {
                    DialogUtils.hideProgress();
                    ui.evContent.setText(content);
                });
            }

            @Override
            public void error(String msg) {
                runOnUiThread(() -> {
                    DialogUtils.hideProgress();
                    ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, msg, null));
                });
            }
        })).start();
        // This runs right after the worker starts, not after it ends, and clears sticky events of
        // every type so this file is not handled again by a later registration.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetEventBus(AiWritEventBusBean bean) {
        if (bean != null) {
            ui.evContent.setText(bean.getContent());
        }
        // Cleared as for files, so the generated text is applied only once.
        EventBus.getDefault().removeAllStickyEvents();
    }
}

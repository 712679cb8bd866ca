/*
 * Shows a stored advertisement's text and duration, lets the user unlock editing, and sends the
 * edited values back for a fresh analysis. initEventAndData reads the id from the intent and asks
 * the presenter for the detail. loadDetailSuccess fills the editor and seek bar and keeps the bean
 * that submit needs. setEdit gates the editor, seek bar and submit area together. A confirmed
 * submit calls updateAdvertisement, and the presenter reports the chained analysis through
 * analysisSuccess or loadDialogError.
 */
package com.dorratec.mandrama.ui.advertisement.content;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.base.BaseActivity;
import com.dorratec.mandrama.bean.AdvertisementBean;
import com.dorratec.mandrama.databinding.ActivityAdvertisementContentBinding;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

import java.util.HashMap;
import java.util.Map;

public class AdvertisementContentActivity extends BaseActivity<AdvertisementContentPresenter> implements AdvertisementContentContract.View {

    private ActivityAdvertisementContentBinding ui;
    private AdvertisementContentPresenter mPresenter;
    private AdvertisementBean advertisementBean;
    /**
     * Mirrors the current edit mode; the toolbar menu click flips it by passing its negation to
     * setEdit.
     */
    private boolean enable = false;

    @Override
    public AdvertisementContentPresenter getPresenter() {
        return mPresenter = new AdvertisementContentPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityAdvertisementContentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        initToolbar(ui.title.commonToolbar);
        ui.title.titleName.setText("AI广告视频原文");
        // Starts locked: with false no dialog appears, the menu shows the edit label, and the
        // submit area is hidden.
        setEdit(false);
        ui.title.tvMenu.setOnClickListener(view -> {
            setEdit(!enable);
        });
        // A missing extra yields the -1 default, which takes the error branch and closes the
        // screen once the dialog is confirmed.
        long adverId = getIntent().getLongExtra("param_bean", -1);
        if (adverId != -1) {
            mPresenter.loadDetail(mContext, adverId);
        }else {
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "数据异常，请退出重试!!", () -> {
                AdvertisementContentActivity.this.finish();
            }));
        }
        ui.seekView.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The duration never goes below 4 seconds
                if (progress >= 4) {
                    ui.tvDuration.setText(progress + "s");
                } else {
                    // Programmatic setProgress fires this listener again with 4, so a drag down to
                    // 2 ends with the label showing 4s.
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
        ui.lySubmit.setOnClickListener(view -> {
            // The warning says earlier analysis data is lost, and only onConfirm leads on to
            // submit.
            ActivityUtility.showDialog(mContext, new ConfirmCancelCenterPopup(mContext, "系统提示", "重新解析后，原有的解析数据将会丢失，确认继续解析吗?", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    submit();
                }

                @Override
                public void onCancel() {

                }
            }));
        });
    }

    private void setEdit(boolean enable) {
        // The flag is stored before it is read below, so each menu tap, which passes !enable,
        // toggles the mode.
        this.enable = enable;
        if (this.enable)
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "已开启编辑功能", null));
        ui.title.tvMenu.setText(this.enable ? "取消" : "编辑");
        ui.tvContent.setEditEnable(this.enable);
        ui.seekView.setEnabled(this.enable);
        ui.lySubmit.setVisibility(this.enable ? View.VISIBLE : View.GONE);
    }

    private void submit() {
        if (advertisementBean == null) {
            return;
        }
        String error = "";
        if (ui.tvContent.isEmpty()) {
            // An empty editor reports its own hint text as the toast message instead of a fixed
            // string.
            error = ui.tvContent.getHint();
        }
        if (TextUtils.isEmpty(error)) {
            Map<String, Object> map = new HashMap<>();
            // advertisementBean is only set by loadDetailSuccess, so submit returns early until the
            // detail arrives.
            map.put("id", advertisementBean.getId());
            map.put("description", ui.tvContent.getText());
            // A label such as 15s loses its s suffix, so the server receives the string 15 rather
            // than a number.
            map.put("duration", ui.tvDuration.getText().toString().replace("s", ""));
            // The id travels inside the body and again as an argument, which the presenter uses
            // for the follow-up analysis request.
            mPresenter.updateAdvertisement(mContext, map, advertisementBean.getId());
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
    public void loadDetailSuccess(AdvertisementBean bean) {
        advertisementBean = bean;
        // Setting the progress runs the seek bar listener, so the duration label updates too, and
        // a stored value under 4 is raised to 4.
        ui.seekView.setProgress(advertisementBean.getDuration());
        ui.tvContent.setText(advertisementBean.getText());
    }

    @Override
    public void analysisSuccess() {
        showError("提交成功");
        finish();
    }
}

/*
 * Bottom sheet that fetches a list of voice samples from the server, lets the user preview one and
 * returns the chosen one. onCreate wires the list and the confirm button, then calls loadVoice,
 * whose response fills the adapter. The adapter holds the selected index and each item's play
 * status; the click handler changes both and redraws rows, while VoicePlayUtil plays the audio.
 * Confirming passes the adapter's current voice to the listener if both exist, and every close
 * path calls VoicePlayUtil.destroy.
 */
package com.dorratec.mandrama.widgets.pop.drama.voice;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.bean.VoiceAudioBean;
import com.dorratec.mandrama.http.HttpApi;
import com.dorratec.mandrama.http.HttpListener;
import com.dorratec.mandrama.http.HttpUtils;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.VoicePlayUtil;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;

import java.util.List;

public class VoiceBottomPopup extends BottomPopupView {
    /**
     * Receives the selected voice when the confirm button is tapped; may be null, in which case
     * confirming only closes the sheet.
     */
    private VoiceChooseListener dramaChooseListener;

    private RecyclerView recycler;

    private VoiceListAdapter mAdapter;

    public VoiceBottomPopup(Context context, VoiceChooseListener listener) {
        super(context);
        this.dramaChooseListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_voice_popup;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        recycler = findViewById(R.id.recycler);
        mAdapter = new VoiceListAdapter(getContext());
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(mAdapter);
        // Play status 0 means idle and 1 means playing; bindData picks each row's play or stop
        // icon from it.
        mAdapter.setOnItemClickListener((view, position) -> {
            VoiceAudioBean data = mAdapter.getItem(position);
            // An item with no preview URL shows an error dialog and changes neither the selection
            // nor any play state.
            if (TextUtils.isEmpty(data.getPreviewUrl())) {
                ActivityUtility.showDialog(getContext(), new ConfirmCenterPopup(getContext(), "未找到音频，请重试", null));
                return;
            }

            if (position == mAdapter.getCurrentIndex()) {
                //点击已选中的
                if (data.getPlayStatus() == 0) {
                    data.setPlayStatus(1);
                    // The completion callback resets this item and redraws only its row, so the
                    // icon returns to play when the clip ends.
                    VoicePlayUtil.playVoice(data.getPreviewUrl(), mp -> {
                        data.setPlayStatus(0);
                        mAdapter.postChange(position);
                    });
                } else {
                    data.setPlayStatus(0);
                    VoicePlayUtil.stopVoice();
                }


                mAdapter.postChange(position);
            } else {
                //选中其他
                if (mAdapter.getCurrentIndex() != -1 && mAdapter.getCurrentVoice().getPlayStatus() == 1) {
                    //将上一个关闭播放
                    mAdapter.getCurrentVoice().setPlayStatus(0);
                }

                data.setPlayStatus(1);
                VoicePlayUtil.playVoice(data.getPreviewUrl(), mp -> {
                    data.setPlayStatus(0);
                    mAdapter.postChange(position);
                });

                // Both the old and the new row need repainting after the index moves, e.g. going
                // from row 2 to row 5 colours row 5 as selected and returns row 2 to white.
                mAdapter.setCurrentIndex(position);
                mAdapter.postChange();
            }
        });

        findViewById(R.id.img_sure).setOnClickListener(view -> {
            if (dramaChooseListener != null && mAdapter.getCurrentVoice() != null) {
                dramaChooseListener.onChoose(mAdapter.getCurrentVoice());
            }
            dismiss();
        });

        loadVoice();
    }

    /**
     * Sends a GET with no parameters and shows the progress text meanwhile. Gson parses the body
     * as a JSON array of VoiceAudioBean; a null result, as from an empty body, leaves the list as
     * it was, and a failure shows the response text in a dialog.
     */
    private void loadVoice() {
        HttpParams params = new HttpParams();
        HttpUtils.getInstance().get(getContext(), HttpApi.LOAD_VOICE_AUDIO_LIST, params, "正在查询..", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                List<VoiceAudioBean> list = new Gson().fromJson(response, new TypeToken<List<VoiceAudioBean>>() {
                }.getType());
                if (list != null) {
                    mAdapter.update(list);
                    mAdapter.postChange();
                }
            }

            @Override
            public void onFailed(String response) {
                ActivityUtility.showDialog(getContext(), response, null);
            }


        });
    }

    @Override
    protected void beforeDismiss() {
        super.beforeDismiss();
        // Runs on every close path, including the confirm button, so the preview player is reset
        // whichever way the sheet closes.
        VoicePlayUtil.destroy();
    }
}

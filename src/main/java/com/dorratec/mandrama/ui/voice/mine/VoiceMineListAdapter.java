/*
 * Binds each voice row from a VoiceAudioBean and routes every click to the OnOperaListener the
 * activity supplies, which performs all actions. The status badge follows the bean's status, and
 * the play icon follows its playStatus, so the activity must post a row change whenever it alters
 * playStatus. currentIndex is only stored here; the activity reads and sets it to tell a repeat
 * tap from a tap on another row.
 */
package com.dorratec.mandrama.ui.voice.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.VoiceAudioBean;
import com.dorratec.mandrama.databinding.ItemVoiceRecordListBinding;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.GlideUtils;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;

public class VoiceMineListAdapter extends BaseRecyclerAdapter<VoiceAudioBean> {

    private OnOperaListener onOperaListener;
    /**
     * Data index of the item last started from onPlay; it stays -1 until the activity sets it, so
     * at first no row counts as current.
     */
    private int currentIndex = -1;

    public VoiceMineListAdapter(Context context, OnOperaListener onOperaListener) {
        super(context, null);
        this.onOperaListener = onOperaListener;
    }


    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemVoiceRecordListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, VoiceAudioBean bean) {

        holder.setText(R.id.tv_name, bean.getName());
        holder.setText(R.id.tv_time, bean.getCreated());
        holder.setText(R.id.tv_voice_prompt, bean.getPrompt());
        TextView tv_status = holder.getTextView(R.id.tv_status);
        TextView tv_error = holder.getTextView(R.id.tv_error);
        ImageView img_detail = holder.getImageView(R.id.img_detail);
        // Voices of type "clone" get no detail button; every other type shows one.
        img_detail.setVisibility(bean.getType().equals("clone") ? View.GONE : View.VISIBLE);
        img_detail.setOnClickListener(view -> {
            if (onOperaListener != null) onOperaListener.onDetail(bean.getId());
        });
        // Only the statuses -1, 0 and 1 restyle the badge; any other value leaves a recycled
        // holder with whatever the previous row set.
        switch (bean.getStatus()) {
            case -1:
                tv_error.setVisibility(View.VISIBLE);
                tv_status.setText("失败");
                tv_status.setTextColor(ContextCompat.getColor(getmContext(), R.color.text_color6));
                tv_status.setBackground(ContextCompat.getDrawable(getmContext(), R.drawable.res_shape_stroke_1_ffff00_radio_10_bg));
                // The listener is set only for failed rows; in the other states tv_error is
                // hidden, so an old listener can't be reached.
                tv_error.setOnClickListener(view -> {
                    ActivityUtility.showDialog(getmContext(), new ConfirmCenterPopup(getmContext(), bean.getErrMsg(), null));
                });
                break;
            case 0:
                tv_error.setVisibility(View.GONE);
                tv_status.setText("生成中");
                tv_status.setTextColor(ContextCompat.getColor(getmContext(), R.color.white));
                tv_status.setBackground(ContextCompat.getDrawable(getmContext(), R.drawable.res_shape_stroke_1_ffffff_radio_10_bg));
                break;
            case 1:
                tv_error.setVisibility(View.GONE);
                tv_status.setText("成功");
                tv_status.setTextColor(ContextCompat.getColor(getmContext(), R.color.text_color3));
                tv_status.setBackground(ContextCompat.getDrawable(getmContext(), R.drawable.res_shape_stroke_1_87e9fc_radio_10_bg));
                break;
        }
        holder.setClickListener(R.id.img_down, view -> {
            if (onOperaListener != null) onOperaListener.onDown(bean);
        });
        holder.setClickListener(R.id.img_delete, view -> {
            // position is the bind-time data index, handed back unchanged for the activity's
            // deletePosition.
            if (onOperaListener != null) onOperaListener.onDelete(bean, position);
        });
        holder.setClickListener(R.id.ly_voice, view -> {
            // Playback is offered only for finished voices (status 1); taps on failed or
            // generating rows do nothing.
            if (bean.getStatus() == 1 && onOperaListener != null) onOperaListener.onPlay(position);
        });
        // A playStatus of 0 shows the play tip icon and any other value shows the stop icon.
        GlideUtils.loadLocalImage(getmContext(), bean.getPlayStatus() == 0 ?
                R.mipmap.icon_voice_list_tip : R.mipmap.icon_stream_stop, holder.getImageView(R.id.img_play));
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public VoiceAudioBean getCurrentVoice() {
        // Before setCurrentIndex has been called, this passes -1 to getItem.
        return getItem(currentIndex);
    }

    /**
     * Implemented by the activity; each callback receives the bean, id or position of the row that
     * was clicked.
     */
    public interface OnOperaListener {
        void onDetail(long id);

        void onDown(VoiceAudioBean bean);

        void onDelete(VoiceAudioBean bean, int position);

        void onPlay(int position);
    }
}

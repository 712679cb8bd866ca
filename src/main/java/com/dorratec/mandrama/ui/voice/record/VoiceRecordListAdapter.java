/*
 * Binds dubbing records to list rows: the voice name, created time and title text, a status badge
 * styled by generation state, and a play or stop icon chosen from playStatus. Taps on the detail,
 * download, delete, voice area and play views are forwarded to the OnOperaListener supplied by the
 * activity, which carries out every action. The adapter itself keeps only currentIndex, which the
 * activity sets when it starts playing a row.
 */
package com.dorratec.mandrama.ui.voice.record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.VoiceRecordBean;
import com.dorratec.mandrama.databinding.ItemVoiceRecordListBinding;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.GlideUtils;
import com.dorratec.mandrama.widgets.pop.ConfirmCenterPopup;

public class VoiceRecordListAdapter extends BaseRecyclerAdapter<VoiceRecordBean> {

    /**
     * Stays -1 until the activity first starts a row other than the current one; only
     * setCurrentIndex changes it.
     */
    private int currentIndex = -1;

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public VoiceRecordBean getCurrentVoice() {
        return getItem(currentIndex);
    }

    public VoiceRecordListAdapter(Context context, OnOperaListener onOperaListener) {
        super(context, null);
        this.onOperaListener = onOperaListener;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup viewGroup) {
        return ItemVoiceRecordListBinding.inflate(LayoutInflater.from(getmContext()), viewGroup, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, final VoiceRecordBean item) {
        holder.setText(R.id.tv_name, item.getVoice());
        holder.setText(R.id.tv_time, item.getCreated());
        holder.setText(R.id.tv_voice_prompt, item.getTitle());
        TextView tvStatus = holder.getTextView(R.id.tv_status);
        TextView tvErr = holder.getTextView(R.id.tv_error);
        // Status drives the badge. -1 shows an error label that opens a popup with getErrMsg when
        // tapped, while 0 and 1 hide that label. Any other value leaves both views as they were.
        switch (item.getStatus()) {
            case -1://-1 错误
                tvErr.setVisibility(View.VISIBLE);
                tvStatus.setText("失败");
                tvStatus.setTextColor(ContextCompat.getColor(getmContext(), R.color.text_color6));
                tvStatus.setBackground(ContextCompat.getDrawable(getmContext(), R.drawable.res_shape_stroke_1_ffff00_radio_10_bg));
                tvErr.setOnClickListener(v -> ActivityUtility.showDialog(getmContext(), new ConfirmCenterPopup(getmContext(), item.getErrMsg(), null)));
                break;
            case 0://0 生成中
                tvErr.setVisibility(View.GONE);
                tvStatus.setText("生成中");
                tvStatus.setTextColor(ContextCompat.getColor(getmContext(), R.color.white));
                tvStatus.setBackground(ContextCompat.getDrawable(getmContext(), R.drawable.res_shape_stroke_1_ffffff_radio_10_bg));
                break;
            case 1://1 成功
                tvErr.setVisibility(View.GONE);
                tvStatus.setText("成功");
                tvStatus.setTextColor(ContextCompat.getColor(getmContext(), R.color.text_color3));
                tvStatus.setBackground(ContextCompat.getDrawable(getmContext(), R.drawable.res_shape_stroke_1_87e9fc_radio_10_bg));
                break;
        }

        holder.setClickListener(R.id.img_detail, v -> {
            if (onOperaListener != null) {
                onOperaListener.onDetail(item.getId());
            }
        });

        holder.setClickListener(R.id.img_down, v -> {
            if (onOperaListener != null) {
                onOperaListener.onDown(item);
            }
        });

        // position is captured when the row is bound, so onDelete receives the index as of the
        // last bind.
        holder.setClickListener(R.id.img_delete, v -> {
            if (onOperaListener != null) {
                onOperaListener.onDelete(item, position);
            }
        });

        holder.setClickListener(R.id.ly_voice, v -> {
            if (onOperaListener != null) {
                onOperaListener.onChoose(position);
            }
        });
        holder.setClickListener(R.id.img_play, v -> {
            // The play icon responds only for status 1 rows, so records that are still generating
            // or that failed cannot be played from it.
            if (item.getStatus() == 1) {
                if (onOperaListener != null) {
                    onOperaListener.onPlay(position);
                }
            }
        });
        // Set on every bind, including the position + 1 refreshes from the activity: playStatus 0
        // shows the tip icon, and any other value shows the stop icon.
        GlideUtils.loadLocalImage(getmContext(), item.getPlayStatus() == 0 ? R.mipmap.icon_voice_list_tip : R.mipmap.icon_stream_stop, holder.getImageView(R.id.img_play));
    }

    private OnOperaListener onOperaListener;

    /**
     * Callbacks for row actions. Each click handler checks the listener for null first, so an
     * adapter built without a listener ignores taps.
     */
    public interface OnOperaListener {

        void onDetail(long id);

        void onDown(VoiceRecordBean item);

        void onDelete(VoiceRecordBean item, int position);

        void onPlay(int position);

        void onChoose(int position);
    }

}

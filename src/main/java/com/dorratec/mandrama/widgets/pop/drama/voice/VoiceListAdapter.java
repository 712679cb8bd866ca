/*
 * RecyclerView adapter for the voice list that also tracks which row is selected. bindData numbers
 * rows from 1, colours the selected row and picks the play or stop icon from each item's play
 * status, so callers change currentIndex or play status and then ask for a redraw.
 */
package com.dorratec.mandrama.widgets.pop.drama.voice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.VoiceAudioBean;
import com.dorratec.mandrama.databinding.ItemDialogVoiceListBinding;
import com.dorratec.mandrama.util.GlideUtils;

public class VoiceListAdapter extends BaseRecyclerAdapter<VoiceAudioBean> {

    public VoiceListAdapter(Context context) {
        super(context, null);
    }

    /**
     * -1 means nothing is selected; getCurrentVoice returns null in that case.
     */
    private int currentIndex = -1;

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        ItemDialogVoiceListBinding binding = ItemDialogVoiceListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
        return binding;
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, VoiceAudioBean data) {
        TextView tvName = holder.getTextView(R.id.tv_name);
        // Numbers start at 1, e.g. position 0 with name A renders as "1. A".
        tvName.setText((position + 1) + ". " + data.getName());
        tvName.setTextColor(ContextCompat.getColor(getmContext(), position == currentIndex ? R.color.text_color3 : R.color.white));
        GlideUtils.loadLocalImage(getmContext(), data.getPlayStatus() == 0 ? R.mipmap.icon_voice_play : R.mipmap.icon_stream_stop, holder.getImageView(R.id.img_play));
    }

    /**
     * Only stores the index; callers must post a change afterwards for the highlight to move.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public VoiceAudioBean getCurrentVoice() {
        return currentIndex != -1 ? getItem(currentIndex) : null;
    }
}

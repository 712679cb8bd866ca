/*
 * Binds sound-effect demos into list rows, each showing the title, the prompt and a play or stop
 * icon taken from the demo's play status. Play-button taps are passed on to the listener as row
 * positions. The adapter also holds the index of the row last started, which the activity reads
 * and sets.
 */
package com.dorratec.mandrama.ui.voice.soundeffect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.SoundEffectDemoBean;
import com.dorratec.mandrama.databinding.ItemSoundEffectDemoListBinding;
import com.dorratec.mandrama.util.GlideUtils;

public class SoundEffectDemoAdapter extends BaseRecyclerAdapter<SoundEffectDemoBean> {
    private OnOperaListener onOperaListener;
    /**
     * Stays -1 until the activity sets it with the first row it plays.
     */
    private int currentIndex = -1;

    public SoundEffectDemoAdapter(Context context, OnOperaListener onOperaListener) {
        // Starts without data, and the demos arrive later through update.
        super(context, null);
        this.onOperaListener = onOperaListener;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemSoundEffectDemoListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, SoundEffectDemoBean entity) {
        holder.setText(R.id.tv_name, entity.getTitle());
        holder.setText(R.id.tv_content, entity.getPrompt());
        // The position is captured when the row is bound, and that value is what the listener gets
        // on a tap.
        holder.setClickListener(R.id.ly_play, item -> {
            if (onOperaListener != null) {
                onOperaListener.onPlay(position);
            }
        });
        // A status of 0 shows the play icon and any other value shows the stop icon, so a row must
        // be redrawn after its status changes.
        GlideUtils.loadLocalImage(getmContext(), entity.getPlayStatus() == 0 ? R.mipmap.icon_voice_list_tip : R.mipmap.icon_stream_stop, holder.getImageView(R.id.img_play));
    }

    /**
     * Reads getItem at currentIndex, so callers check that the index is not -1 first, as the
     * activity does.
     */
    public SoundEffectDemoBean getCurrentSound() {
        return getItem(currentIndex);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public interface OnOperaListener {
        void onPlay(int position);
    }
}

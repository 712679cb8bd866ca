/*
 * Binds AudioFile rows showing the name, formatted duration, date and size, plus a play button
 * that previews the file through the shared VoicePlayUtil player. Playing state lives in each
 * bean's isPlay flag. Binding reads it to pick the icon, and the click handler toggles it and
 * clears the flags of other beans when a new file starts.
 */
package com.dorratec.mandrama.ui.lipsync.audio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.AudioFile;
import com.dorratec.mandrama.databinding.ItemAudioFileListBinding;
import com.dorratec.mandrama.util.GlideUtils;
import com.dorratec.mandrama.util.VoicePlayUtil;

public class AudioFileAdapter extends BaseRecyclerAdapter<AudioFile> {



    protected AudioFileAdapter(Context mContext) {
        // Starts with no data; the activity supplies rows through update.
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        // Inflated against the parent without attaching, so the RecyclerView adds the row itself.
        return ItemAudioFileListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AudioFile bean) {
        ImageView imgPlay = holder.getImageView(R.id.img_play);
        // 按播放状态显示图标
        GlideUtils.loadLocalImage(getmContext(), bean.isPlay()?R.mipmap.icon_voice_stop: R.mipmap.icon_voice_play, imgPlay);
        holder.setText(R.id.tv_name, bean.getName());
        holder.setText(R.id.tv_info, bean.getFormatDuration() + " " + bean.getFormatDate() + "  " + bean.getFormatSize());
        // 点击事件
        holder.setClickListener(R.id.img_play, (v)->{
            // The flag lives on the bean, so the state persists across rebinding; starting a
            // second file clears the first bean's flag, as the one player stops it.
            bean.setPlay(!bean.isPlay());
            GlideUtils.loadLocalImage(getmContext(), bean.isPlay()?R.mipmap.icon_voice_stop: R.mipmap.icon_voice_play, imgPlay);
            if (bean.isPlay()) {
                // Each other bean still flagged is cleared, and postChange rebinds the rows so
                // their icons revert.
                for (AudioFile other : getDataSet()) {
                    if (other != bean && other.isPlay()) {
                        other.setPlay(false);
                        postChange();
                    }
                }
                // When playback ends by itself, the flag and this row's icon go back to the play
                // state.
                VoicePlayUtil.playVoice(bean.getPath(), mp -> {
                    bean.setPlay(false);
                    GlideUtils.loadLocalImage(getmContext(), R.mipmap.icon_voice_play, imgPlay);
                });
            }else {
                // Tapping a row that is playing stops the player.
                VoicePlayUtil.stopVoice();
            }
        });
    }
}

/*
 * Lists the demo voices for the design screen, binding each VoiceAudioDemoBean's name to tv_name
 * and its preview text to tv_content in an ItemDesignDemoListBinding row. The adapter is built
 * with null data, and the activity supplies items later through update.
 */
package com.dorratec.mandrama.ui.voice.design;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.VoiceAudioDemoBean;
import com.dorratec.mandrama.databinding.ItemDesignDemoListBinding;

/**
 * 智能声音设计
 */

public class VoiceDesignDemoAdapter extends BaseRecyclerAdapter<VoiceAudioDemoBean> {


    public VoiceDesignDemoAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup viewGroup) {
        return ItemDesignDemoListBinding.inflate(LayoutInflater.from(getmContext()),viewGroup, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, VoiceAudioDemoBean demoBean) {
        holder.setText(R.id.tv_name, demoBean.getName());
        holder.setText(R.id.tv_content, demoBean.getPreviewText());
    }

}

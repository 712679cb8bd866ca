/*
 * Grid adapter for fun-video templates: each cell shows the template name and loads its cover
 * through GlideUtils.
 */
package com.dorratec.mandrama.ui.funvideo.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.FunVideoBean;
import com.dorratec.mandrama.databinding.ItemFunVideoListBinding;
import com.dorratec.mandrama.util.GlideUtils;

public class FunVideoAdapter extends BaseRecyclerAdapter<FunVideoBean> {

    public FunVideoAdapter(Context mContext) {
        // Passes null as the initial data; rows arrive after the activity hands this adapter to
        // initList.
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemFunVideoListBinding.inflate(LayoutInflater.from(getmContext()), parent, false) ;
    }

    @Override
    public void bindData(RecyclerViewHolder recyclerViewHolder, int position, FunVideoBean info) {
        recyclerViewHolder.setText(R.id.tv_name, info.getName());
        GlideUtils.loadImage(getmContext(), info.getCover(), recyclerViewHolder.getImageView(R.id.img_cover));
    }
}

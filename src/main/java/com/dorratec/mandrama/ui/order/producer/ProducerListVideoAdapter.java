/*
 * Adapter for the small grid of a producer's works, where each cell shows only a cover image.
 * ProducerListAdapter builds one per producer row, fills it with update and handles its item
 * clicks.
 */
package com.dorratec.mandrama.ui.order.producer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.ProducerListBean;
import com.dorratec.mandrama.databinding.ItemOrderProducerListVideoBinding;
import com.dorratec.mandrama.util.GlideUtils;

public class ProducerListVideoAdapter extends BaseRecyclerAdapter<ProducerListBean.Opuses> {
    public ProducerListVideoAdapter(Context context) {
        // Built with no initial items; the owner supplies them afterwards.
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemOrderProducerListVideoBinding.inflate(LayoutInflater.from(getmContext()),parent,false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, ProducerListBean.Opuses mData) {
        // Only the cover image is bound; the work's other fields are not shown in the cell.
        GlideUtils.loadImage(getmContext(),mData.getCover(),holder.getImageView(R.id.img_cover));
    }
}

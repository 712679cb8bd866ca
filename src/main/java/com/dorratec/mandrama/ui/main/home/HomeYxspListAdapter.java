/*
 * Binds ProducerListBean.Opuses entries into list rows that show the title, the time and a cover
 * image loaded through GlideUtils.
 */
package com.dorratec.mandrama.ui.main.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.ProducerListBean;
import com.dorratec.mandrama.databinding.ItemHomeYxspListBinding;
import com.dorratec.mandrama.util.GlideUtils;

public class HomeYxspListAdapter extends BaseRecyclerAdapter<ProducerListBean.Opuses> {

    public HomeYxspListAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemHomeYxspListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    /**
     * All three views are set on every bind, so a recycled row shows only the current item's
     * values.
     */
    @Override
    public void bindData(RecyclerViewHolder holder, int position, ProducerListBean.Opuses item) {
        holder.setText(R.id.tv_name, item.getTitle());
        holder.setText(R.id.tv_time, item.getTime());
        GlideUtils.loadImage(getmContext(), item.getCover(), holder.getImageView(R.id.img_cover));
    }
}

/*
 * Shows fun videos as grid cells. Each cell's view is inflated from the item layout, then filled
 * with the bean's name and its cover image, which is loaded from the bean's cover value through
 * GlideUtils.
 */
package com.dorratec.mandrama.ui.main.fun;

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
        // No initial data is passed; items arrive later through the base adapter.
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        return ItemFunVideoListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, FunVideoBean bean) {
        holder.setText(R.id.tv_name, bean.getName());
        GlideUtils.loadImage(getmContext(), bean.getCover(), holder.getImageView(R.id.img_cover));
    }
}

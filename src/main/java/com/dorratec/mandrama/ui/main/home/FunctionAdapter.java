/*
 * Binds the home screen's horizontal function row: each LocalVo supplies a local drawable for the
 * cover, a display name, and a number that decides whether the VIP badge appears.
 */
package com.dorratec.mandrama.ui.main.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.LocalVo;
import com.dorratec.mandrama.databinding.ItemHomeFunctionBinding;
import com.dorratec.mandrama.util.GlideUtils;

/**
 * 功能适配器
 */
public class FunctionAdapter extends BaseRecyclerAdapter<LocalVo> {

    /**
     * Starts with no data, and Home2Fragment supplies the items afterwards through update.
     */
    protected FunctionAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemHomeFunctionBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, LocalVo localVo) {
        GlideUtils.loadLocalImage(getmContext(), localVo.getDrawableId(), holder.getImageView(R.id.img_cover));
        holder.setText(R.id.tv_name, localVo.getString());
        // The VIP badge shows only when getStringId() is exactly 1; any other value hides it with
        // GONE, so it takes no space in the layout.
        holder.getTextView(R.id.tv_vip).setVisibility(localVo.getStringId() == 1 ? View.VISIBLE : View.GONE);
    }
}

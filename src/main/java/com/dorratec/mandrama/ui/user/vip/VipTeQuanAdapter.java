/*
 * Fills each privilege row with an icon loaded through GlideUtils, a title and a subtitle from its
 * bean. There is no selection or other state.
 */
package com.dorratec.mandrama.ui.user.vip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.VipTeQuanBean;
import com.dorratec.mandrama.databinding.ItemVipTequanBinding;
import com.dorratec.mandrama.util.GlideUtils;

public class VipTeQuanAdapter extends BaseRecyclerAdapter<VipTeQuanBean> {

    public VipTeQuanAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemVipTequanBinding.inflate(LayoutInflater.from(getmContext()),parent,false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, VipTeQuanBean bean) {
        // All three fields are set on every bind, so a recycled row never keeps the previous
        // entry's icon or text.
        GlideUtils.loadImage(getmContext(),bean.getIcon(),holder.getImageView(R.id.img_pic));
        holder.setText(R.id.tv_title,bean.getTitle());
        holder.setText(R.id.tv_sub_title,bean.getSubTitle());
    }
}

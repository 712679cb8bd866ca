/*
 * Draws a row of tabs, each an icon and a title taken from a banner entry, and gives the one at
 * currentIndex the selected background. The selection is a plain index that the caller sets.
 */
package com.dorratec.mandrama.ui.user.vip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.VipBannerBean;
import com.dorratec.mandrama.databinding.ItemVipBannerTipBinding;
import com.dorratec.mandrama.util.GlideUtils;

public class VipBannerTipAdapter extends BaseRecyclerAdapter<VipBannerBean> {

    /**
     * setCurrentIndex only stores the value; the caller must notify the adapter for the
     * backgrounds to redraw.
     */
    private int currentIndex = 0; //选中项

    public VipBannerTipAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemVipBannerTipBinding.inflate(LayoutInflater.from(getmContext()),parent,false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, VipBannerBean bean) {
        GlideUtils.loadImage(getmContext(),bean.getIcon(),holder.getImageView(R.id.img_pic));
        holder.setText(R.id.tv_title,bean.getTitle());
        // With currentIndex 2, only position 2 gets the selected background and every other tab
        // gets the normal one.
        boolean isCurrent = position == currentIndex;
        holder.getView(R.id.ly_parent).setBackgroundResource(isCurrent?
                R.drawable.res_vip_taocan_banner_sel_bg:R.drawable.res_vip_taocan_banner_nor_bg);

    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }
}

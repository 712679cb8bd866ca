/*
 * Binds producer entries into rows that show the worker name and a header image.
 */
package com.dorratec.mandrama.ui.order.commercial;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.ProducerListBean;
import com.dorratec.mandrama.databinding.ItemCommercialOrderUserListBinding;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.GlideUtils;

public class CommercialOrderUserAdapter extends BaseRecyclerAdapter<ProducerListBean> {

    public CommercialOrderUserAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup viewType) {
        return ItemCommercialOrderUserListBinding.inflate(LayoutInflater.from(getmContext()), viewType, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, ProducerListBean item) {
        holder.setText(R.id.tv_name, item.getWorker());
        // The corner radius is given as 28dp and converted to pixels with dip2px so it keeps the
        // same size on any screen density; the image source comes from getHeader and is drawn into
        // img_header.
        GlideUtils.loadRadiusImageNoWH(getmContext(), item.getHeader(), holder.getImageView(R.id.img_header), ActivityUtility.dip2px(getmContext(), 28.0F));

    }

}

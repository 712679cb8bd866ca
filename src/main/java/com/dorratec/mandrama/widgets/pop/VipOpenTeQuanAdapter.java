/*
 * Fills the dialog's privilege grid, giving each item a cell from an inflated item binding that
 * shows the item's icon and title.
 */
package com.dorratec.mandrama.widgets.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.VipTeQuanBean;
import com.dorratec.mandrama.databinding.ItemDialogVipOpenTequanBinding;
import com.dorratec.mandrama.util.GlideUtils;

public class VipOpenTeQuanAdapter extends BaseRecyclerAdapter<VipTeQuanBean> {
    public VipOpenTeQuanAdapter(Context context) {
        // Starts with no data; the owning dialog supplies the items later through update.
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemDialogVipOpenTequanBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, VipTeQuanBean bean) {
        // Loads the bean's icon into the cell image through GlideUtils, then sets the title text.
        GlideUtils.loadImage(getmContext(), bean.getIcon(), holder.getImageView(R.id.img_pic));
        holder.setText(R.id.tv_title, bean.getTitle());
    }
}

/*
 * Binds LocalVo rows (a local drawable plus a text label) into ItemDramaOperaBinding views, and
 * hides the divider view under the last row only.
 */
package com.dorratec.mandrama.widgets.pop.drama.opera;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.LocalVo;
import com.dorratec.mandrama.databinding.ItemDramaOperaBinding;
import com.dorratec.mandrama.util.GlideUtils;

public class DramaOperaAdapter extends BaseRecyclerAdapter<LocalVo> {

    public DramaOperaAdapter(Context mContext) {
        // No list is passed here; rows arrive later through update(), as DramaOperaPopup does.
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemDramaOperaBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, LocalVo model) {
        GlideUtils.loadLocalImage(getmContext(),model.getDrawableId(),holder.getImageView(R.id.img_pic));
        holder.setText(R.id.tv_content,model.getString());
        // The divider shows on every row but the final one. With 2 items, position 0 gets VISIBLE
        // and position 1 gets GONE, so no line trails the list.
        holder.getView(R.id.view_solid).setVisibility(position != getItemCount()-1 ?  View.VISIBLE : View.GONE);
    }
}

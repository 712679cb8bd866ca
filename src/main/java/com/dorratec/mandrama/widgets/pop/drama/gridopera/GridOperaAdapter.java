/*
 * Fills the rows of the storyboard action menu, each with a local image resource and a text. A
 * divider view shows under every row except the last.
 */
package com.dorratec.mandrama.widgets.pop.drama.gridopera;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.LocalVo;
import com.dorratec.mandrama.databinding.ItemGridOperaBinding;
import com.dorratec.mandrama.util.GlideUtils;

public class GridOperaAdapter extends BaseRecyclerAdapter<LocalVo> {
    public GridOperaAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemGridOperaBinding.inflate(LayoutInflater.from(getmContext()),parent,false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, LocalVo item) {
        GlideUtils.loadLocalImage(getmContext(),item.getDrawableId(),holder.getImageView(R.id.img_pic));
        holder.setText(R.id.tv_content,item.getString());
        // The divider is hidden only for the last position, judged by the item count at bind time.
        // With two items, row 0 shows it and row 1 does not.
        holder.getView(R.id.view_solid).setVisibility(position!=getItemCount()-1?View.VISIBLE:View.GONE);
    }
}

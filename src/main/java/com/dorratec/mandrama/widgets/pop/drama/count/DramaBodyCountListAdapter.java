/*
 * Binds each count option into a grid cell, showing its title and a formatted count line.
 */
package com.dorratec.mandrama.widgets.pop.drama.count;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.DramaMainBodyCountBean;
import com.dorratec.mandrama.databinding.ItemDramaCountListBinding;

public class DramaBodyCountListAdapter extends BaseRecyclerAdapter<DramaMainBodyCountBean> {

    public DramaBodyCountListAdapter(Context context) {
        // Starts with no data; items arrive through update().
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        // attachToRoot is false so the RecyclerView attaches the cell itself.
        return ItemDramaCountListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, DramaMainBodyCountBean item) {
        holder.setText(R.id.tv_name, item.getTitle());
        // The count is put into the string resource's format argument, and the result goes through
        // Html.fromHtml so markup in the resource renders styled.
        holder.setText(R.id.tv_count,Html.fromHtml( getmContext().getString(R.string.resource_drama_count_tip, item.getCount())));
    }
}

/*
 * Binds work entries to grid cells that show a title and a formatted count. Item clicks are
 * handled by whoever registers a listener on the adapter, not here.
 */
package com.dorratec.mandrama.ui.resourcelibrary.dramacount;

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

public class DramaCountListAdapter extends BaseRecyclerAdapter<DramaMainBodyCountBean> {
    public DramaCountListAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemDramaCountListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, DramaMainBodyCountBean item) {
        holder.setText(R.id.tv_name, item.getTitle());
        // The count fills the placeholder in resource_drama_count_tip, and the result is parsed as
        // HTML, so markup inside the string resource shows as styled text rather than literal
        // tags.
        holder.setText(R.id.tv_count, Html.fromHtml(getmContext().getString(R.string.resource_drama_count_tip, item.getCount())));
    }
}

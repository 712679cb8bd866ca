package com.dorratec.mandrama.ui.resourcelibrary.maywork.dramacount;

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

/**
 * Fills each work row with its title and a count line. The count line comes from a string
 * resource, formatted with the bean's count.
 */
public class DramaCountListAdapter extends BaseRecyclerAdapter<DramaMainBodyCountBean> {

    public DramaCountListAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemDramaCountListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, DramaMainBodyCountBean bean) {
        holder.setText(R.id.tv_name, bean.getTitle());
        // The count is formatted into the resource string, then parsed as HTML, so markup in that
        // resource shows as styled text rather than literal tags.
        holder.setText(R.id.tv_count, Html.fromHtml(getmContext().getString(R.string.resource_drama_count_tip, bean.getCount())));
    }
}

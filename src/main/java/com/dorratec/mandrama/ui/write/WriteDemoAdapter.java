/*
 * Shows the demo list on the writing form, binding each demo's title and description into one row.
 * It starts with no data, since null is passed to the base adapter. Items arrive through update
 * once the presenter returns a non-empty list, and the activity handles clicks.
 */
package com.dorratec.mandrama.ui.write;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.WriteDemoBean;
import com.dorratec.mandrama.databinding.ItemWriteDemoListBinding;

public class WriteDemoAdapter  extends BaseRecyclerAdapter<WriteDemoBean> {
    public WriteDemoAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup pParent) {
       return ItemWriteDemoListBinding.inflate(LayoutInflater.from(getmContext()),pParent,false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, WriteDemoBean item) {
        holder.setText(R.id.tv_name,item.getTitle());
        holder.setText(R.id.tv_content,item.getDescription());
    }
}

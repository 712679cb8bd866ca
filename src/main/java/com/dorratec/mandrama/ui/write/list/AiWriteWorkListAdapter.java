/*
 * Adapter that inflates one item binding per row and shows each record's title with every '#'
 * removed.
 */
package com.dorratec.mandrama.ui.write.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.AiWriteWorkBean;
import com.dorratec.mandrama.databinding.ItemAiWriteWorkBinding;

public class AiWriteWorkListAdapter extends BaseRecyclerAdapter<AiWriteWorkBean> {

    public AiWriteWorkListAdapter(Context context) {
        super(context, null);

    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup viewGroup) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        return ItemAiWriteWorkBinding.inflate(LayoutInflater.from(getmContext()),viewGroup, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, AiWriteWorkBean item) {
        // replace removes every '#', so a title of "#Plot#" shows as "Plot".
        holder.setText(R.id.tv_title, item.getTitle().replace("#", ""));
    }
}

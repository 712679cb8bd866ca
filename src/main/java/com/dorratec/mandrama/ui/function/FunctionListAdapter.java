/*
 * Binds each function bean to a list row that shows its icon, name and remark.
 */
package com.dorratec.mandrama.ui.function;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.AiWriteFunctionContentBean;
import com.dorratec.mandrama.databinding.ItemFunctionListBinding;
import com.dorratec.mandrama.util.GlideUtils;

public class FunctionListAdapter extends BaseRecyclerAdapter<AiWriteFunctionContentBean> {


    public FunctionListAdapter(Context context) {
        // Passes null as the initial data to the base adapter.
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        // Each row is inflated without attaching to the parent, which RecyclerView requires.
        return ItemFunctionListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AiWriteFunctionContentBean item) {
        // Glide loads the icon URL into img_pic asynchronously; the name fills tv_title and the
        // remark fills tv_sub_title.
        GlideUtils.loadImage(getmContext(), item.getIcon(), holder.getImageView(R.id.img_pic));
        holder.setText(R.id.tv_title, item.getName());
        holder.setText(R.id.tv_sub_title, item.getRemark());
    }
}

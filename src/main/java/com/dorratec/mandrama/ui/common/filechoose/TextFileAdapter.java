/*
 * Binds each TextFile row in the document chooser to its name and to one line holding its
 * formatted date and size.
 */
package com.dorratec.mandrama.ui.common.filechoose;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.TextFile;
import com.dorratec.mandrama.databinding.ItemTextFileListBinding;

public class TextFileAdapter extends BaseRecyclerAdapter<TextFile> {
    /**
     * The constructor is protected, so instances are created from this package, as
     * FileChooseActivity does, or from a subclass; click handling is attached by the caller.
     */
    protected TextFileAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup viewType) {
        return ItemTextFileListBinding.inflate(LayoutInflater.from(getmContext()),viewType,false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, TextFile bean) {
        holder.setText(R.id.tv_name, bean.getName());
        // Date and size are joined by two spaces on a single line.
        holder.setText(R.id.tv_info, bean.getFormatDate() + "  " + bean.getFormatSize());
    }
}

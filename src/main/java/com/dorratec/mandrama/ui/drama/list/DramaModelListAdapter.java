/*
 * Shows model entries as rows of names and keeps one selected position. The row at that position
 * is drawn in white and every other row in the sub-content colour. getCurrentModel returns the
 * type of the entry at that position. setCurrentIndex only stores the index, so the caller must
 * refresh the list to recolour the rows.
 */
package com.dorratec.mandrama.ui.drama.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.DramaModelBean;
import com.dorratec.mandrama.databinding.ItemDramaModelListBinding;

/**
 * <p>类名称： DramaModelListAdapter</p>
 * <p>内容摘要： 剧本模型适配器</p>
 */
public class DramaModelListAdapter extends BaseRecyclerAdapter<DramaModelBean> {

    /**
     * Starts at 0, so until setCurrentIndex is called the first row is drawn as selected and
     * getCurrentModel reads the first entry.
     */
    private int currentIndex;

    public DramaModelListAdapter(Context context) {
        super(context,null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup viewGroup) {
        return ItemDramaModelListBinding.inflate(LayoutInflater.from(getmContext()),viewGroup,false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, DramaModelBean dramaModelBean) {
        TextView tvName = holder.getTextView(R.id.tv_name);
        tvName.setText(dramaModelBean.getName());
        tvName.setTextColor(ContextCompat.getColor(getmContext(),currentIndex==position?R.color.white:R.color.text_color_sub_content));
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public int getCurrentModel(){
        return getItem(currentIndex).getType();
    }
}

/*
 * Adapter for the model list. It highlights one row by index, drawing that row's background and
 * name color differently, and lets the popup read back the item at that index.
 */
package com.dorratec.mandrama.widgets.pop.drama.storyboard.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.GridImgModelBean;
import com.dorratec.mandrama.databinding.ItemDialogStoryboardModelBinding;

public class StoryboardModelListAdapter extends BaseRecyclerAdapter<GridImgModelBean> {
    /**
     * Highlighted row; it starts at 0, so the first row is highlighted before any tap.
     */
    private int currentIndex;

    public StoryboardModelListAdapter(Context context) {
        super(context, null);
        currentIndex = 0;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemDialogStoryboardModelBinding.inflate(
                LayoutInflater.from(getmContext()),
                parent,
                false
        );
    }


    @Override
    public void bindData(RecyclerViewHolder holder, int position, GridImgModelBean bean) {
        // The price line is a fixed label followed by the bean's premark value.
        holder.setText(R.id.tv_unit, "漫币：" + bean.getPremark());
        holder.getImageView(R.id.img_vip).setVisibility(bean.isVip() ? View.VISIBLE : View.GONE);
        holder.setText(R.id.tv_remark, bean.getRemark());
        LinearLayout linearLayout = holder.getView(R.id.ly_base);
        // Both the background and the name color depend on position == currentIndex. Changing the
        // index therefore needs a rebind of the old and new rows before it shows.
        linearLayout.setBackground(ContextCompat.getDrawable(getmContext(), position == currentIndex ?
                        R.drawable.res_shape_stroke_87e9fc_radio_10_bg : R.drawable.res_shape_020b13_radius_10));
        TextView tvName = holder.getTextView(R.id.tv_name);
        tvName.setText(bean.getName());
        tvName.setTextColor(ContextCompat.getColor(getmContext(), position == currentIndex ?
                R.color.text_color3 : R.color.white));
    }

    /**
     * Only stores the index; callers refresh the list themselves, as the popup does with
     * postChange.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public GridImgModelBean getCurrentModel() {
        return getItem(currentIndex);
    }

}

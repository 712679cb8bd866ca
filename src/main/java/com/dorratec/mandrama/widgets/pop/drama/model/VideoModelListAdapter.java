/*
 * Binds video model rows and tracks one selected position. The selected row gets a stroked
 * background and an accent name color, and all other rows are plain with white text. The list
 * starts empty and is filled through the inherited update method.
 */
package com.dorratec.mandrama.widgets.pop.drama.model;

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
import com.dorratec.mandrama.bean.DramaModelBean;
import com.dorratec.mandrama.databinding.ItemDialogDramaVideoModelBinding;

public class VideoModelListAdapter extends BaseRecyclerAdapter<DramaModelBean> {

    /**
     * Index of the highlighted row; 0 until the popup sets it.
     */
    private int currentIndex = 0;

    public VideoModelListAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemDialogDramaVideoModelBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, DramaModelBean dramaModelBean) {

        holder.setText(R.id.tv_size, "分辨率：" + dramaModelBean.getSize());
        holder.setText(R.id.tv_unit, "漫币：" + dramaModelBean.getPointsRemark());

        holder.getImageView(R.id.img_vip).setVisibility(dramaModelBean.isVip() ? View.VISIBLE : View.GONE);
        holder.setText(R.id.tv_remark, dramaModelBean.getRemark());
        final LinearLayout linearLayout = holder.getView(R.id.ly_base);

        // Both the background and the text color compare position with currentIndex, so a row only
        // changes its look when it is rebound.
        linearLayout.setBackground(ContextCompat.getDrawable(getmContext(),
                position == currentIndex ? R.drawable.res_shape_stroke_87e9fc_radio_10_bg : R.drawable.res_shape_020b13_radius_10));

        final TextView textView = holder.getTextView(R.id.tv_name);
        textView.setText(dramaModelBean.getName());
        textView.setTextColor(ContextCompat.getColor(getmContext(),
                position == currentIndex ? R.color.text_color3 : R.color.white));
    }

    /**
     * Stores the index without notifying the list, so callers must refresh afterwards.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    /**
     * Returns the item at the selected index from the inherited data.
     */
    public DramaModelBean getCurrentModel() {
        return getItem(currentIndex);
    }


}

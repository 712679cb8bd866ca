/*
 * Shows video style choices in a recycler list, with each row's icon loaded through GlideUtils and
 * its name set as text. The row whose bean equals the selected style gets a stroked background and
 * its own text colour. The selection is kept in this adapter and changed only through
 * setCurrentStyle, which only stores it. bindData reads it each time a row binds, so rows already
 * on screen show a new choice only after they are bound again.
 */
package com.dorratec.mandrama.widgets.pop.drama.create;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.DramaVideoStyleBean;
import com.dorratec.mandrama.databinding.ItemDialogVideoStyleBinding;
import com.dorratec.mandrama.util.GlideUtils;

public class DramaVideoStyleListAdapter extends BaseRecyclerAdapter<DramaVideoStyleBean> {

    /**
     * Selected style, compared with equals against each row; null turns off all highlighting.
     */
    private DramaVideoStyleBean currentStyle;

    public DramaVideoStyleListAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemDialogVideoStyleBinding.inflate(LayoutInflater.from(getmContext()),parent,false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, DramaVideoStyleBean item) {
        GlideUtils.loadImage(getmContext(),item.getIcon(),holder.getImageView(R.id.img_cover));
        FrameLayout mLayout=holder.getView(R.id.ly_view);
        TextView mTvName=holder.getTextView(R.id.tv_name);
        mTvName.setText(item.getName());
        // With nothing selected, background and text colour are not set, so a row keeps its layout
        // defaults or whatever an earlier bind set on the recycled view.
        if(currentStyle!=null){
            // A colour resource given to getDrawable yields a plain colour drawable, so unselected
            // rows get a transparent background.
            mLayout.setBackground(ContextCompat.getDrawable(getmContext(),
                    item.equals(currentStyle)? R.drawable.res_shape_stroke_87e9fc_radio_10_bg: R.color.colorTransparent));
            mTvName.setTextColor(ContextCompat.getColor(getmContext(),
                    item.equals(currentStyle)? R.color.text_color3: R.color.white));
        }
    }

    public DramaVideoStyleBean getCurrentStyle() {
        return currentStyle;
    }

    public void setCurrentStyle(DramaVideoStyleBean currentStyle) {
        this.currentStyle = currentStyle;
    }
}

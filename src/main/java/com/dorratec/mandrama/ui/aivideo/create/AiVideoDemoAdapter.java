/*
 * Shows demo images as a selectable row of covers with titles and tracks one selected position.
 * Row 0 loads a local image from getImg into its own ImageView. Every other row loads a remote
 * icon from getIcon into a second ImageView and hides the unused one. The row at currentIndex gets
 * a stroked background and a different text color. setCurrentIndex only records the index, so the
 * caller must refresh the rows for the highlight to move.
 */
package com.dorratec.mandrama.ui.aivideo.create;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.AiVideoDemoBean;
import com.dorratec.mandrama.databinding.ItemAiVideoDemoListBinding;
import com.dorratec.mandrama.util.GlideUtils;

public class AiVideoDemoAdapter extends BaseRecyclerAdapter<AiVideoDemoBean> {

    /**
     * Selected position, starting at the first row. getCurrentDemo reads the item at this index,
     * so it must stay within the data range.
     */
    private int currentIndex = 0;

    protected AiVideoDemoAdapter(Context context) {
        super(context, null);

    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemAiVideoDemoListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AiVideoDemoBean data) {
        ImageView imageViewLocal = holder.getImageView(R.id.img_local_cover);
        ImageView imageView = holder.getImageView(R.id.img_cover);

        // Both image views are toggled on every bind because a recycled holder may have shown the
        // other kind of row.
        imageViewLocal.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        imageView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        if (position == 0) {
            GlideUtils.loadLocalImage(getmContext(), data.getImg(), imageViewLocal);
        } else {
            GlideUtils.loadImage(getmContext(), data.getIcon(), imageView);
        }

        FrameLayout lyBase=holder.getView(R.id.ly_base);
        TextView tvName=holder.getTextView(R.id.tv_name);
        tvName.setText(data.getTitle());

        // Unselected rows get the transparent color resource as background, which clears a
        // highlight left over from recycling.
        lyBase.setBackground(ContextCompat.getDrawable(getmContext(),
                currentIndex==position ? R.drawable.res_shape_stroke_87e9fc_radio_10_bg :
                        R.color.colorTransparent));

        tvName.setTextColor(ContextCompat.getColor(getmContext(),
                currentIndex==position ? R.color.text_color3 :
                        R.color.white));


    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public AiVideoDemoBean getCurrentDemo() {
        return getItem(currentIndex);
    }

}

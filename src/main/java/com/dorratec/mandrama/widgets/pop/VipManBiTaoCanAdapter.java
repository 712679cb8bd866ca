/*
 * Binds manbi package items for the list in VipManBiBottomPopup and remembers which one is
 * selected. currentIndex starts at 0, so the first item is selected until setCurrentIndex changes
 * it. bindData styles the item at that index as selected, and getCurrentId reads the id of the
 * item at that index.
 */
package com.dorratec.mandrama.widgets.pop;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.VipManBiBean;
import com.dorratec.mandrama.databinding.ItemVipManbiTaocanBinding;
import com.dorratec.mandrama.util.GlideUtils;

public class VipManBiTaoCanAdapter extends BaseRecyclerAdapter<VipManBiBean> {
    private int currentIndex = 0;

    public VipManBiTaoCanAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup viewGroup) {
        return ItemVipManbiTaocanBinding.inflate(LayoutInflater.from(getmContext()), viewGroup, false);
    }

    @Override
    public void bindData(RecyclerViewHolder recyclerViewHolder, int position, VipManBiBean bean) {
        // The selected item gets the sel background and text_color3 for its price. Every other
        // item gets the nor background and a white price.
        boolean isSelected = position == currentIndex;
        GlideUtils.loadLocalImage(getmContext(), isSelected ? R.mipmap.icon_vip_manbi_sel_bg : R.mipmap.icon_vip_manbi_nor_bg, recyclerViewHolder.getImageView(R.id.img_bg));
        recyclerViewHolder.getTextView(R.id.tv_taocan_price).setTextColor(ContextCompat.getColor(getmContext(), isSelected ? R.color.text_color3 : R.color.white));

        recyclerViewHolder.setText(R.id.tv_taocan_name, bean.getName());
        // A price of 30.00 is shown as ￥30 and 12.50 as ￥12.5. toPlainString avoids the 3E+1 form
        // that stripTrailingZeros gives for 30.00.
        recyclerViewHolder.setText(R.id.tv_taocan_price, "￥" + bean.getPrice().stripTrailingZeros().toPlainString());

        TextView yuanJia = recyclerViewHolder.getTextView(R.id.tv_taocan_yuanjia);
        yuanJia.setVisibility(TextUtils.isEmpty(bean.getOriginalCost() + "") ? View.INVISIBLE : View.VISIBLE);
        yuanJia.setText("原价" + bean.getOriginalCost().stripTrailingZeros().toPlainString());

        // OR-ing the flag keeps the view's other paint flags, and repeating it on a recycled view
        // changes nothing.
        yuanJia.setPaintFlags(yuanJia.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Only stores the index, so callers must trigger a redraw themselves, as the popup does with
     * postChange.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public long getCurrentId() {
        if (getDataSet().isEmpty()) {
            // -1 signals that no packages are loaded.
            return -1;
        }
        return getItem(currentIndex).getId();
    }
}

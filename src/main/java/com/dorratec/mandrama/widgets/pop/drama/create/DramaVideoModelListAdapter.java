package com.dorratec.mandrama.widgets.pop.drama.create;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.DramaModelBean;
import com.dorratec.mandrama.databinding.ItemDialogVideoModelBinding;
import com.dorratec.mandrama.util.AnimationUtils;

/**
 * Renders the model choices, showing each name, remark and VIP badge. The row equal to
 * currentModel gets the highlighted background, text color and a visible remark. The popup sets
 * currentModel and then calls postChange when it selects a model.
 */
public class DramaVideoModelListAdapter extends BaseRecyclerAdapter<DramaModelBean> {

    private DramaModelBean currentModel;

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemDialogVideoModelBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    public DramaVideoModelListAdapter(Context mContext) {
        // Starts with no data; rows arrive later through update once the model list loads.
        super(mContext, null);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, DramaModelBean item) {
        LinearLayout lyBase = holder.getView(R.id.ly_base);
        TextView tvName = holder.getTextView(R.id.tv_name);
        tvName.setText(item.getName());
        TextView tvRemark = holder.getTextView(R.id.tv_remark);
        tvRemark.setText(item.getRemark());
        ImageView imgVip = holder.getImageView(R.id.img_vip);
        imgVip.setVisibility(item.isVip() ? View.VISIBLE : View.GONE);

        // Until a model is selected, the selection styling below is skipped, so rows keep the
        // styling from their layout.
        if (currentModel == null) return;

        // Selection is matched with equals, and the popup passes in the very object taken from
        // this adapter's list, so the selected row matches. For example, if the second row is
        // selected, only that row shows its remark and stroked background, and every other row
        // hides its remark and uses the plain background with white text.
        tvRemark.setVisibility(item.equals(currentModel) ? View.VISIBLE : View.GONE);
        AnimationUtils.toggleViewAnimate(tvRemark, item.equals(currentModel));
        lyBase.setBackground(ContextCompat.getDrawable(getmContext(), item.equals(currentModel) ? R.drawable.res_shape_stroke_87e9fc_radio_10_bg : R.drawable.res_shape_020b13_radius_10));
        tvName.setTextColor(ContextCompat.getColor(getmContext(), item.equals(currentModel) ? R.color.text_color3 : R.color.white));
    }

    public DramaModelBean getCurrentModel() {
        return currentModel;
    }

    public void setCurrentModel(DramaModelBean currentModel) {
        this.currentModel = currentModel;
    }
}

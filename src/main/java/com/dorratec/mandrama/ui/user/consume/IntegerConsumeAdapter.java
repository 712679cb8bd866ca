/*
 * Renders each row of the coin rule table in three columns: name, normal price and VIP price. The
 * row's position picks its style. Position 0 is the bold header with top-rounded backgrounds. The
 * last position is the footer in sub-content color with bottom-rounded backgrounds. Rows between
 * show the prices with a per-use suffix on flat colored backgrounds.
 */
package com.dorratec.mandrama.ui.user.consume;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.IntegerConsumeBean;
import com.dorratec.mandrama.databinding.ItemIntegerConsumeListBinding;

public class IntegerConsumeAdapter extends BaseRecyclerAdapter<IntegerConsumeBean> {

    public IntegerConsumeAdapter(Context mContext) {
        super(mContext,null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemIntegerConsumeListBinding.inflate(LayoutInflater.from(getmContext()),parent,false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, IntegerConsumeBean item) {
        final TextView tvName = holder.getTextView(R.id.tv_name);
        tvName.setText(item.getName());
        setTextViewStyle(tvName,position == 0);

        final TextView tvIntegerValue = holder.getTextView(R.id.tv_value);
        // The header and footer carry prompt text instead of numbers; other rows append the
        // suffix, so an amount of 10 shows as "10/次".
        if(position == 0 || position == getItemCount() - 1){
            tvIntegerValue.setText(item.getUnVipPrompt());
        }else{
            tvIntegerValue.setText(item.getAmount()+"/次");
        }
        setTextViewStyle(tvIntegerValue,position == 0);

        final TextView tvIntegerVipValue = holder.getTextView(R.id.tv_vip_value);
        if(position == 0 || position == getItemCount() - 1){
            tvIntegerVipValue.setText(item.getVipPrompt());
        }else{
            tvIntegerVipValue.setText(item.getVip()+"/次");
        }
        setTextViewStyle(tvIntegerVipValue,position == 0);
        // All three backgrounds are set on every bind because holders are recycled and a rounded
        // shape would otherwise carry over to a middle row. With a single item, position 0 is also
        // the last, and the header branch wins.
        if(position == 0){
            tvName.setBackground(ContextCompat.getDrawable(getmContext(), R.drawable.res_shape_1a1c20_top_radius_20_bg));
            tvIntegerValue.setBackground(ContextCompat.getDrawable(getmContext(), R.drawable.res_shape_222b38_top_radius_20_bg));
            tvIntegerVipValue.setBackground(ContextCompat.getDrawable(getmContext(), R.drawable.res_shape_242b40_top_radius_20_bg));
        }else if(position == getItemCount() - 1){
            tvName.setBackground(ContextCompat.getDrawable(getmContext(), R.drawable.res_shape_1a1c20_bottom_radius_20_bg));
            tvIntegerValue.setBackground(ContextCompat.getDrawable(getmContext(), R.drawable.res_shape_222b38_bottom_radius_20_bg));
            tvIntegerVipValue.setBackground(ContextCompat.getDrawable(getmContext(), R.drawable.res_shape_242b40_bottom_radius_20_bg));
            // These colors must follow setTextViewStyle, which has just set white; the footer
            // overrides it with the sub-content color.
            tvName.setTextColor(ContextCompat.getColor(getmContext(), R.color.text_color_sub_content));
            tvIntegerValue.setTextColor(ContextCompat.getColor(getmContext(), R.color.text_color_sub_content));
            tvIntegerVipValue.setTextColor(ContextCompat.getColor(getmContext(), R.color.text_color_sub_content));
        }else{
            tvName.setBackgroundColor(ContextCompat.getColor(getmContext(), R.color.text_color4));
            tvIntegerValue.setBackgroundColor(Color.parseColor("#222B38"));
            tvIntegerVipValue.setBackgroundColor(Color.parseColor("#242B40"));
        }
    }

    /**
     * Picks bold with text_color3 for the header, or normal weight with white for all other rows;
     * callers may override the color afterwards.
     */
    private void setTextViewStyle(TextView tv, boolean isBlod){
        Typeface typefaceBlod = Typeface.defaultFromStyle(Typeface.BOLD);
        Typeface typefaceDefault = Typeface.defaultFromStyle(Typeface.NORMAL);
        tv.setTypeface(isBlod?typefaceBlod:typefaceDefault);
        tv.setTextColor(ContextCompat.getColor(getmContext(),isBlod?R.color.text_color3: R.color.white));
    }

}

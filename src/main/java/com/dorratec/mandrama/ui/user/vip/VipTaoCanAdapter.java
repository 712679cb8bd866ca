/*
 * Lays out the VIP package cards. The card at currentIndex is scaled to 1.08 with the selected
 * background and dark title; the others are scaled to 0.9 with white titles. Prices are BigDecimal
 * values. The first bind of a card with empty price text animates from the original cost down to
 * the price, and a one-shot useCoupon flag on the bean animates the price down to price minus
 * voucher. Selection and the coupon state are set by the caller, which must refresh the list
 * afterwards.
 */
package com.dorratec.mandrama.ui.user.vip;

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
import com.dorratec.mandrama.bean.VipTaoCanBean;
import com.dorratec.mandrama.databinding.ItemVipTaocanListBinding;
import com.dorratec.mandrama.util.AnimationUtils;

public class VipTaoCanAdapter extends BaseRecyclerAdapter<VipTaoCanBean> {

    private int currentIndex = 0; //选中项
    //是否优惠券
    private boolean isHaveCoupon;

    public VipTaoCanAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemVipTaocanListBinding.inflate(LayoutInflater.from(getmContext()),parent,false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, VipTaoCanBean bean) {
        boolean isCurrent = position == currentIndex;
        holder.getView(R.id.ly_base).setScaleX(isCurrent?1.08f:0.9f);
        holder.getView(R.id.ly_base).setScaleY(isCurrent?1.08f:0.9f);
        holder.getView(R.id.ly_parent).setBackgroundResource(isCurrent?
                R.drawable.res_vip_taocan_sel_bg:R.drawable.res_vip_taocan_nor_bg);
        holder.getTextView(R.id.tv_taocan_name).setTextColor(
                ContextCompat.getColor(getmContext(),isCurrent?R.color.text_color3:R.color.white)
        );
        holder.setText(R.id.tv_taocan_name,bean.getTypeName());
        holder.setText(R.id.tv_taocan_word,bean.getDescription());

        TextView tvNewPrice = holder.getTextView(R.id.tv_taocan_price);
        // Takes the animated path when the price view is still blank, as on a fresh inflate, or
        // when the bean has a coupon pending; otherwise the price is set directly.
        if(TextUtils.isEmpty(tvNewPrice.getText()) || bean.isUseCoupon()){
            //价格使用动画转化
            if(bean.isUseCoupon()){
                // The flag is cleared on the bean itself before animating, so later rebinds show
                // static text instead of replaying the animation.
                bean.setUseCoupon(false);
                // With a price of 30 and a voucher of 10, the text counts from 30 down to 20.
                AnimationUtils.valueTransition(bean.getPrice(),bean.getPrice().subtract(bean.getVoucher()),tvNewPrice);
            }else{
                AnimationUtils.valueTransition(bean.getOriginalCost(),bean.getPrice(),tvNewPrice);
            }
        }else{
            if(position == 0 && isHaveCoupon){ //去掉优惠券的价格
                // With a price of 30.00 and a voucher of 10, this shows "20". Using toPlainString
                // after stripTrailingZeros avoids the "2E+1" form.
                tvNewPrice.setText(bean.getPrice().subtract(bean.getVoucher()).stripTrailingZeros().toPlainString());
            }else{
                tvNewPrice.setText(bean.getPrice().stripTrailingZeros().toPlainString());
            }
        }

        TextView tvOldPrice = holder.getTextView(R.id.tv_taocan_yuanjia);
        //原价，去掉小数点和没用数字
        tvOldPrice.setVisibility(TextUtils.isEmpty(bean.getOriginalCost().toString())? View.INVISIBLE:View.VISIBLE);
        // An original cost of 68.00 is shown as "68".
        tvOldPrice.setText(bean.getOriginalCost().stripTrailingZeros().toPlainString());
        //中划线
        tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        //顶部内容
        TextView tvTopTip = holder.getTextView(R.id.tv_top_prompt);
        // The tag label is hidden with GONE, so cards without a tag take no space for it.
        if(!TextUtils.isEmpty(bean.getTag())){
            tvTopTip.setVisibility(View.VISIBLE);
            tvTopTip.setText(bean.getTag());
        }else{
            tvTopTip.setVisibility(View.GONE);
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public boolean isHaveCoupon() {
        return isHaveCoupon;
    }

    public void setHaveCoupon(boolean have) {
        isHaveCoupon = have;
    }

    /**
     * 获取选中项
     */
    public VipTaoCanBean getCurrentItem(){
        return getItem(currentIndex);
    }

    /**
     * 获取当前类型
     */
    public String getCurrentType(){
        // An empty data set returns "" instead of looking up currentIndex.
        if(getDataSet().isEmpty())return "";
        return getItem(currentIndex).getType();
    }
}

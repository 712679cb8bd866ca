package com.dorratec.mandrama.ui.main.fun;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.TrendTypeBean;
import com.dorratec.mandrama.databinding.ItemFunVideoTypeBinding;

/**
 * Renders category tabs and tracks which one is selected. currentIndex starts at 0 and changes
 * only through setCurrentIndex. bindData compares each row's position with it to style the
 * selected tab bold and white, and the others normal in the sub-content colour. getCurrentType
 * returns the category of the item at currentIndex.
 */
public class FunVideoTypeAdapter extends BaseRecyclerAdapter<TrendTypeBean> {

    private int currentIndex = 0;

    /**
     * Protected, so only this package or subclasses can create it.
     */
    protected FunVideoTypeAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemFunVideoTypeBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, TrendTypeBean bean) {
        TextView tvName = holder.getTextView(R.id.tv_name);
        tvName.setText(bean.getName());
        // Both faces derive from DEFAULT_BOLD, and the style argument decides whether the result
        // is bold or normal.
        Typeface boldFace = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD);
        Typeface normalFace = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.NORMAL);
        tvName.setTypeface(position == currentIndex ? boldFace : normalFace);
        int color = ContextCompat.getColor(getmContext(), position == currentIndex ? R.color.white : R.color.text_color_sub_content);
        tvName.setTextColor(color);
    }

    public void setCurrentIndex(int currentIndex) {
        // This does not redraw any rows. Callers follow it with postChange, as the fragment does.
        this.currentIndex = currentIndex;
    }

    public String getCurrentType() {
        // This reads whichever item now sits at the stored index. A new list from update keeps the
        // old index.
        return getItem(currentIndex).getCategory();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }
}

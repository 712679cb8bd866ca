/*
 * Renders a horizontal strip of style tabs and tracks which one is selected by its index in the
 * data set. The selected tab is drawn bold and white, and every other tab is drawn in normal
 * weight with the secondary text colour. Callers change the selection through setCurrentIndex and
 * then refresh the list themselves. getCurrentType reads the type of whichever item sits at the
 * stored index.
 */
package com.dorratec.mandrama.ui.resourcelibrary.publics;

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
import com.dorratec.mandrama.bean.DramaVideoStyleBean;
import com.dorratec.mandrama.databinding.ItemResourcePublicTypeBinding;

public class PublicResourceTypeAdapter extends BaseRecyclerAdapter<DramaVideoStyleBean> {

    /**
     * Starts at 0, so the first item counts as selected until a caller changes it, even right
     * after new data arrives.
     */
    private int currentIndex = 0;

    public PublicResourceTypeAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemResourcePublicTypeBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, DramaVideoStyleBean data) {
        TextView textView = holder.getTextView(R.id.tv_name);
        textView.setText(data.getName());

        Typeface typeface = null;
        Typeface typefaceTextBold = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD);
        Typeface typefaceTextNormal = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.NORMAL);
        // Both faces come from the default bold face, so it is the style argument alone that makes
        // a row bold or normal.
        typeface = (position == currentIndex) ? typefaceTextBold : typefaceTextNormal;
        textView.setTypeface(typeface);

        textView.setTextColor(ContextCompat.getColor(getmContext(), (position == currentIndex) ? R.color.white : R.color.text_color_sub_content));
    }

    /**
     * Only stores the index; rows redraw once the caller refreshes the adapter, as
     * SameResourceFragment does with postChange.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public String getCurrentType() {
        return this.getItem(currentIndex).getType();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

}

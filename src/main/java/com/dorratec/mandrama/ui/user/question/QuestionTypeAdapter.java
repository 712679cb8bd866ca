/*
 * Draws the horizontal category tabs and tracks which one is selected by position. The activity
 * sets the index, calls postChange to redraw, and reads getCurrentCategory to request that
 * category's questions.
 */
package com.dorratec.mandrama.ui.user.question;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.QuestionTypeBean;
import com.dorratec.mandrama.databinding.ItemQuestionTypeBinding;

public class QuestionTypeAdapter extends BaseRecyclerAdapter<QuestionTypeBean> {
    /**
     * Starts at 0 and must stay within the current data, since getCurrentCategory reads the item
     * at this position.
     */
    private int currentIndex = 0;

    public QuestionTypeAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup viewGroup) {
        return ItemQuestionTypeBinding.inflate(LayoutInflater.from(getmContext()), viewGroup, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, QuestionTypeBean data) {
        TextView tvName = holder.getTextView(R.id.tv_name);
        tvName.setText(data.getName());
        View view = holder.getView(R.id.view);
        // The selected tab gets white bold text at size 16 and a visible indicator view; every
        // other tab gets the sub-content color, normal weight, size 13 and no indicator. Both
        // branches set every one of these properties, so a recycled holder never keeps the
        // previous row's look.
        if (position == currentIndex) {
            tvName.setTextColor(ContextCompat.getColor(getmContext(), R.color.white));
            Typeface curTypeface = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD);
            tvName.setTypeface(curTypeface);
            tvName.setTextSize(16);
            view.setVisibility(View.VISIBLE);
        } else {
            tvName.setTextColor(ContextCompat.getColor(getmContext(), R.color.text_color_sub_content));
            Typeface curTypeface = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.NORMAL);
            tvName.setTypeface(curTypeface);
            tvName.setTextSize(13);
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the index; nothing redraws until the caller posts a change.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public String getCurrentCategory() {
        return getItem(currentIndex).getCategory();
    }
}

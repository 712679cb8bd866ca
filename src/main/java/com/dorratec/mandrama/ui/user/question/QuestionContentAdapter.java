/*
 * Renders the question and answer pairs of the chosen category in the vertical list of
 * QuestionListActivity, which fills it through update and postChange after each content load.
 */
package com.dorratec.mandrama.ui.user.question;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.QuestionListBean;
import com.dorratec.mandrama.databinding.ItemQuestionContentBinding;

public class QuestionContentAdapter extends BaseRecyclerAdapter<QuestionListBean> {
    protected QuestionContentAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup viewGroup) {
        return ItemQuestionContentBinding.inflate(LayoutInflater.from(getmContext()), viewGroup, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, QuestionListBean data) {
        holder.setText(R.id.tv_question, data.getQuestion());
        holder.setText(R.id.tv_answer, data.getAnswer());
        // Hides the divider only below the final row; with three items, position 2 equals 3 - 1,
        // so its divider is gone while rows 0 and 1 keep theirs.
        holder.getView(R.id.view_solid).setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }
}

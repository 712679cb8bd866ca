/*
 * Renders a list of style strings as checkable rows. A row is checked when its string appears in a
 * separate selection list. The adapter holds that list by reference and its owner mutates it
 * directly, so the owner has to redraw the adapter after each change.
 */
package com.dorratec.mandrama.widgets.write;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.databinding.ItemAiWriteStyleBinding;

import java.util.ArrayList;
import java.util.List;

public class AIWriteStyleAdapter extends BaseRecyclerAdapter<String> {

    private List<String> chooseData = new ArrayList<>();

    public AIWriteStyleAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemAiWriteStyleBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, String item) {
        CheckedTextView checkedTextView = holder.getView(R.id.tv_name);
        checkedTextView.setText(item);
        // The check is an equals-based lookup, so two rows with the same text always show the same
        // state.
        checkedTextView.setChecked(chooseData.contains(item));
    }

    public List<String> getChooseData() {
        return chooseData;
    }

    public void setChooseData(List<String> chooseData) {
        this.chooseData = chooseData;
    }
}

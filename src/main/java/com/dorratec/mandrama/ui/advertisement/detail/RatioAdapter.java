/*
 * Shows LocalVo options as CheckedTextView rows and marks a row checked when it equals the chosen
 * value. setChooseData only stores the new choice, so rows already bound keep their old checked
 * state until they are bound again.
 */
package com.dorratec.mandrama.ui.advertisement.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.LocalVo;
import com.dorratec.mandrama.databinding.ItemAiWriteStyleBinding;

public class RatioAdapter extends BaseRecyclerAdapter<LocalVo> {
    /**
     * The field starts with a new instance rather than null, so bindData can call equals safely
     * until setChooseData is given null.
     */
    private LocalVo chooseData = new LocalVo();

    public RatioAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemAiWriteStyleBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, LocalVo bean) {

        CheckedTextView mTvName = holder.getView(R.id.tv_name);
        mTvName.setText(bean.getString());
        // The checked state depends entirely on LocalVo.equals.
        mTvName.setChecked(chooseData.equals(bean));
    }


    public LocalVo getChooseData() {
        return chooseData;
    }

    public void setChooseData(LocalVo chooseData) {
        this.chooseData = chooseData;
    }
}

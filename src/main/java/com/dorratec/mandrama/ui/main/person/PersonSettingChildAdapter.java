/*
 * Draws one menu entry as a local drawable plus its caption, both taken from the LocalVo; click
 * handling is wired by the parent adapter, not here.
 */
package com.dorratec.mandrama.ui.main.person;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.LocalVo;
import com.dorratec.mandrama.databinding.ItemPersonSettingChildBinding;
import com.dorratec.mandrama.util.GlideUtils;

public class PersonSettingChildAdapter extends BaseRecyclerAdapter<LocalVo> {

    public PersonSettingChildAdapter(Context mContext) {
        super(mContext, null);
    }


    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemPersonSettingChildBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, LocalVo pst) {

        // The caption set below is the same string the fragment later matches to choose an action,
        // so changing it changes the dispatch.
        GlideUtils.loadLocalImage(getmContext(), pst.getDrawableId(), holder.getImageView(R.id.img_pic));
        holder.setText(R.id.tv_name, pst.getString());
    }
}

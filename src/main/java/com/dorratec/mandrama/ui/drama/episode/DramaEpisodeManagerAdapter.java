/*
 * Shows the operation buttons inside an episode row, with each cell bound to the text of one
 * LocalVo; DramaEpisodeAdapter supplies the list and handles the clicks.
 */
package com.dorratec.mandrama.ui.drama.episode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.LocalVo;
import com.dorratec.mandrama.databinding.ItemDramaEpisodeManagerBinding;

public class DramaEpisodeManagerAdapter extends BaseRecyclerAdapter<LocalVo> {
    public DramaEpisodeManagerAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemDramaEpisodeManagerBinding.inflate(LayoutInflater.from(getmContext())
                , parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, LocalVo item) {
        // The text already holds its counts when the list is built, so binding only sets it.
        holder.setText(R.id.tv_name, item.getString());
    }
}

/*
 * Renders library entries with the same item layout as the role list: name text, a cover image via
 * GlideUtils, and a delete control. Deletion is left entirely to the OnOperaListener given at
 * construction, which receives the tapped row's position. The adapter's own data is not changed.
 */
package com.dorratec.mandrama.ui.resourcelibrary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.DramaMainBodyLibraryBean;
import com.dorratec.mandrama.databinding.ItemDramaRoleLibraryBinding;
import com.dorratec.mandrama.util.GlideUtils;

public class SceneLibraryListAdapter extends BaseRecyclerAdapter<DramaMainBodyLibraryBean> {
    /**
     * Optional; a null listener makes the delete control do nothing.
     */
    private OnOperaListener onOperaListener;

    public SceneLibraryListAdapter(Context mContext, OnOperaListener onOperaListener) {
        super(mContext, null);
        this.onOperaListener = onOperaListener;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemDramaRoleLibraryBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, final int position, DramaMainBodyLibraryBean item) {
        holder.setText(R.id.tv_name, item.getName());
        GlideUtils.loadImage(getmContext(), item.getImage(), holder.getImageView(R.id.img_cover));
        // The position is fixed when the row is bound, so a row reports the index it was last
        // bound at.
        holder.setClickListener(R.id.ly_delete, v -> {
            if (null != onOperaListener) {
                onOperaListener.onDelete(position);
            }
        });
    }

    public interface OnOperaListener {
        void onDelete(int position);
    }
}

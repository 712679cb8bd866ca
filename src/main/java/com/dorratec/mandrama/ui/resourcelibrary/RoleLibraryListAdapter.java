/*
 * Binds library entries to rows that show a name, a cover image loaded through GlideUtils, and a
 * delete control. The adapter never removes rows itself. It only passes the bound row's position
 * to the OnOperaListener supplied by the owning screen, which decides what deletion means.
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

public class RoleLibraryListAdapter extends BaseRecyclerAdapter<DramaMainBodyLibraryBean> {
    /**
     * May be null; clicks on the delete control are then ignored.
     */
    private OnOperaListener onOperaListener;

    public RoleLibraryListAdapter(Context mContext, OnOperaListener onOperaListener) {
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
        // The lambda captures the position given to this bind, so the callback reports that index
        // until the row is bound again.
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

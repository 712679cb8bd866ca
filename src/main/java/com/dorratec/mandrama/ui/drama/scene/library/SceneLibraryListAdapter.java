/*
 * Binds each scene entry to a card that shows its name and image, and passes taps on the card's
 * delete control to a listener supplied by the activity.
 */
package com.dorratec.mandrama.ui.drama.scene.library;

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

	private OnOperaListener onOperaListener;

	public SceneLibraryListAdapter(Context context, OnOperaListener onOperaListener) {
		super(context, null);
		this.onOperaListener = onOperaListener;
	}

	@Override
	public ViewBinding getItemLayoutId(ViewGroup parent) {
		// Uses the same item layout as the role library adapter, so both grids share the tv_name,
		// img_cover and ly_delete views.
		return ItemDramaRoleLibraryBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
	}

	@Override
	public void bindData(RecyclerViewHolder holder, int position, DramaMainBodyLibraryBean item) {
		holder.setText(R.id.tv_name, item.getName());
		GlideUtils.loadImage(getmContext(), item.getImage(),  holder.getImageView(R.id.img_cover));
		// The lambda captures the position at bind time, and that value is what onDelete receives;
		// with no listener the tap does nothing.
		holder.setClickListener(R.id.ly_delete, v -> {
			if (onOperaListener != null) {
				onOperaListener.onDelete(position);
			}
		});
	}

	/**
	 * Callback for delete taps, where position is the adapter position the row was bound with.
	 */
	public interface OnOperaListener {
		void onDelete(int position);
	}
}

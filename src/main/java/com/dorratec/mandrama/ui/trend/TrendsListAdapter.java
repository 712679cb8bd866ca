/*
 * Binds each trend article row to its title, last-update text and cover image. The image view is
 * hidden when the cover is empty.
 */
package com.dorratec.mandrama.ui.trend;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.TrendsBean;
import com.dorratec.mandrama.databinding.ItemTrendsListBinding;
import com.dorratec.mandrama.util.GlideUtils;

public class TrendsListAdapter extends BaseRecyclerAdapter<TrendsBean> {

    public TrendsListAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemTrendsListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, TrendsBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_time, item.getLastUpdate());
        ImageView imageView = holder.getImageView(R.id.img_icon);
        // TextUtils.isEmpty is true for both null and "", so either hides the image; the load call
        // below still runs in both cases.
        imageView.setVisibility(TextUtils.isEmpty(item.getCover()) ? View.GONE : View.VISIBLE);
        GlideUtils.loadImage(getmContext(), item.getCover(), imageView);
    }
}

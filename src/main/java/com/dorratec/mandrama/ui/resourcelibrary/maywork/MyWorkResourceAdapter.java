/*
 * Binds each of the user's works to a grid cell with its name, cover image and a review-status
 * block. The block is shown only when the bean carries a post status, and its label text is picked
 * from that status code.
 */
package com.dorratec.mandrama.ui.resourcelibrary.maywork;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.DramaMainBodyLibraryBean;
import com.dorratec.mandrama.databinding.ItemResourceMyWorkBinding;
import com.dorratec.mandrama.util.GlideUtils;

public class MyWorkResourceAdapter extends BaseRecyclerAdapter<DramaMainBodyLibraryBean> {

    public MyWorkResourceAdapter(Context mContext) {
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemResourceMyWorkBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, DramaMainBodyLibraryBean data) {
        holder.setText(R.id.tv_name, data.getName());
        GlideUtils.loadImageNoWH(getmContext(), data.getImage(), holder.getImageView(R.id.img_cover));


        // A null post status hides the whole block, and any non-null code shows it.
        holder.getView(R.id.ly_contribution).setVisibility(data.getPostStatus() != null ? View.VISIBLE : View.GONE);
        TextView tvStatus = holder.getTextView(R.id.tv_contribution);

        //投稿审核状态
        if (data.getPostStatus() != null) {
            // Codes 0 and 1 each get their own label. The status is unboxed here, which the null
            // check above allows.
            switch (data.getPostStatus()) {
                case 0:
                    tvStatus.setText("审核中");
                    break;
                case 1:
                    tvStatus.setText("审核通过");
                    break;
            }
        } else {
            // Cleared so that a recycled cell does not keep an earlier work's label, even though
            // the block is hidden.
            tvStatus.setText("");
        }
    }

}

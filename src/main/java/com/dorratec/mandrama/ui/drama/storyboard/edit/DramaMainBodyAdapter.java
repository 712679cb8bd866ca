/*
 * Binds each character or scene of the storyboard grid into a card showing its name and either its
 * image or a generation-status label.
 */
package com.dorratec.mandrama.ui.drama.storyboard.edit;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.DramaMainBodyGridBean;
import com.dorratec.mandrama.databinding.ItemDramaMainBodyListBinding;
import com.dorratec.mandrama.util.GlideUtils;

public class DramaMainBodyAdapter extends BaseRecyclerAdapter<DramaMainBodyGridBean.CharacterBean> {

    public DramaMainBodyAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemDramaMainBodyListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, DramaMainBodyGridBean.CharacterBean item) {
        holder.setText(R.id.tv_name, item.getName());

        ImageView imageView = holder.getImageView(R.id.img_cover);
        // An empty or null url shows the status panel and hides the image, and a set url does the
        // reverse, so exactly one of the two is visible per card.
        holder.getView(R.id.ly_contribution).setVisibility(TextUtils.isEmpty(item.getUrl()) ? View.VISIBLE : View.GONE);
        imageView.setVisibility(TextUtils.isEmpty(item.getUrl()) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(item.getUrl())) {
            TextView textView = holder.getTextView(R.id.tv_contribution);
            // Status -1, 1 and 0 map to failed, generating and not generated; any other value sets
            // no text, so the TextView keeps whatever it already showed.
            switch (item.getStatus()) {
                case -1:
                    textView.setText("生成失败");
                    break;
                case 1:
                    textView.setText("生成中...");
                    break;
                case 0:
                    textView.setText("未生成");
                    break;
            }
        } else {
            // Only cards with a url load an image, through GlideUtils.loadImageNoWH.
            GlideUtils.loadImageNoWH(getmContext(), item.getUrl(), imageView);
        }
    }
}

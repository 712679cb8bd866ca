/*
 * Feeds the home-page banner: each NewsBannerBean becomes one page, and the page's image is loaded
 * from the bean's image address into a freshly inflated item view.
 */
package com.dorratec.mandrama.ui.main.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.bean.NewsBannerBean;
import com.dorratec.mandrama.util.GlideUtils;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<NewsBannerBean, BannerImageHolder> {

    protected Context mContext;

    public BannerImageAdapter(Context mContext, List<NewsBannerBean> mDatas) {
        super(mDatas);
        this.mContext = mContext;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The root of the item layout must be an ImageView, because onBindView casts itemView to
        // one.
        return new BannerImageHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_banner, parent, false));
    }

    @Override
    public void onBindView(BannerImageHolder holder, NewsBannerBean data, int position, int size) {
        // Only the image is bound here, and position and size are not used. Taps are handled by
        // the banner listener that Home2Fragment sets on this adapter.
        GlideUtils.loadImage(mContext, data.getImg(),
                (ImageView) holder.itemView);
    }
}

/*
 * Backs a grid of picked media tiles, each a square a third of the usable screen width, with an
 * optional trailing tile that shows a placeholder image for adding more. getItemCount decides
 * whether that extra tile exists, and onBindViewHolder draws it when the position equals the data
 * size. Each real tile's delete button tells the listener, removes its item and refreshes. isDel
 * switches between an editable mode with delete buttons and the add tile, and a plain read-only
 * list.
 */
package com.dorratec.mandrama.widgets;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.entity.LocalMedia;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.databinding.ItemEditNineImageBinding;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.GlideUtils;

public class CommonImageAdapter extends BaseRecyclerAdapter<LocalMedia> {

    /**
     * When true, the position just past the data is drawn as the add tile; a delete click sets it
     * back to true.
     */
    public boolean isAdded = true;
    /**
     * When false, tiles hide their delete button and getItemCount reports only the data size, so
     * no add tile appears.
     */
    public boolean isDel = true;
    private ImageItemClickListener onDelete;
    private boolean isVideo = false;
    private int itemImageWidth = 0;
    private int maxNum = 9;
    private int defaultImgId = R.mipmap.ic_add_image_logo;
    /**
     * -1 means keep the layout's own background; any other value is used as a drawable resource
     * id.
     */
    private int layoutBackground = -1;

    public CommonImageAdapter(Context context) {
        super(context, null);
        // Requires an Activity context because of the cast. Takes 48 dp off the screen width and
        // splits the rest by three: on a 1080 px screen where dip2px gives 144, each tile is 312
        // px.
        itemImageWidth = (((Activity) context).getWindowManager().getDefaultDisplay().getWidth() - ActivityUtility.dip2px(context, 48)) / 3;
    }

    public CommonImageAdapter(Context context, int maxNum) {
        super(context, null);
        itemImageWidth = (((Activity) context).getWindowManager().getDefaultDisplay().getWidth() - ActivityUtility.dip2px(context, 48)) / 3;
        this.maxNum = maxNum;
    }

    public void setOnDelete(ImageItemClickListener onDelete) {
        this.onDelete = onDelete;
    }


    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemEditNineImageBinding.inflate(LayoutInflater.from(getmContext()),parent,false);
    }
    /**
     * Left empty because onBindViewHolder is overridden and binds every tile itself.
     */
    @Override
    public void bindData(RecyclerViewHolder holder, int position, LocalMedia item) {

    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        FrameLayout frameLayout = holder.getView(R.id.fl_nine_image_frame);

        // The frame must sit in a RelativeLayout in the item layout, or this cast fails.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) frameLayout.getLayoutParams();
        layoutParams.height = itemImageWidth;
        layoutParams.width = itemImageWidth;
        frameLayout.setLayoutParams(layoutParams);

        if (layoutBackground != -1) {
            frameLayout.setBackground(ContextCompat.getDrawable(getmContext(), layoutBackground));
        }

        ImageView ivDel = holder.getImageView(R.id.iv_edit_nine_image_delete);
        // The listener runs before removeItem, so at that moment the item is still at the position
        // captured when the tile was bound.
        ivDel.setOnClickListener(view -> {
            this.isAdded = true;
            if (onDelete != null) {
                onDelete.onDeleteClicked(position);
            }
            removeItem(position);
            postChange();
        });

        ImageView iv = holder.getImageView(R.id.iv_edit_nine_image);
        // With four items and maxNum nine, getItemCount is five and position four is the add tile.
        // Once the size reaches maxNum the count equals the size, so this position never comes up.
        if (isAdded && position == getDataSet().size()) {
            ivDel.setVisibility(View.GONE);
            iv.setImageResource(defaultImgId);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            LocalMedia item = getItem(position);
            ivDel.setVisibility(isDel ? View.VISIBLE : View.GONE);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtils.loadNineImage(getmContext(), iv, item.getPath());
        }
    }

    public interface ImageItemClickListener {
        void onDeleteClicked(int position);
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public int getMaxNum() {
        return this.maxNum;
    }

    @Override
    public int getItemCount() {
        // In editable mode, an empty list shows just the add tile, fewer than maxNum items show
        // them plus the add tile, exactly maxNum shows only the items, and more than maxNum shows
        // nothing.
        if (isDel) {
            if (isVideo) return 1;
            if (getDataSet().size() == 0) return 1;
            else if (getDataSet().size() < this.maxNum)
                return getDataSet().size() + 1;
            else if (getDataSet().size() == this.maxNum)
                return this.maxNum;
            else return 0;
        } else {
            return getDataSet()==null?0:getDataSet().size();
        }
    }

    public void setDefaultImgId(int defaultImgId) {
        this.defaultImgId = defaultImgId;
    }

    public void setLayoutBackground(int layoutBackground) {
        this.layoutBackground = layoutBackground;
    }
}

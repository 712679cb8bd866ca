/*
 * Grid adapter that shows locally picked images as square tiles of equal size. While there is room
 * under maxNum, it adds one trailing "add" tile. getItemCount decides whether that extra tile
 * exists, and onBindViewHolder draws it at the position equal to the data size. Delete buttons
 * remove items in place and redraw the grid.
 */
package com.dorratec.mandrama.ui.fun.create;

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

public class FunVideoImageAdapter extends BaseRecyclerAdapter<LocalMedia> {
    private ImageItemClickListener onDelete;

    /**
     * When true, the position just past the last image is drawn as the add tile; deleting an image
     * sets it back to true.
     */
    public boolean isAdded = true;

    /**
     * When false, the count is just the number of images, with no add tile, and delete buttons are
     * hidden.
     */
    public boolean isDel = true;// 是否可删除

    private boolean isVideo = false;
    /**
     * Tile side length in pixels, shared by every tile so they form squares.
     */
    private int itemImageWidth = 0;

    private int maxNum = 9;

    public FunVideoImageAdapter(Context context) {
        super(context, null);
        // Screen width minus 48 dp of padding, split into three columns; for example, if dip2px
        // gives 144 on a 1080-pixel-wide screen, each tile is (1080 - 144) / 3 = 312. The context
        // must be an Activity for this cast.
        itemImageWidth = (((Activity) context).getWindowManager().getDefaultDisplay().getWidth() - ActivityUtility.dip2px(context, 48)) / 3;
    }

    public FunVideoImageAdapter(Context context, int maxNum) {
        super(context, null);
        itemImageWidth = (((Activity) context).getWindowManager().getDefaultDisplay().getWidth() - ActivityUtility.dip2px(context, 48)) / 3;
        this.maxNum = maxNum;
    }

    public void setOnDelete(ImageItemClickListener onDelete) {
        this.onDelete = onDelete;
    }

    /**
     * Left empty because all binding happens in onBindViewHolder below.
     */
    @Override
    public void bindData(RecyclerViewHolder holder, int position, LocalMedia item) {

    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemEditNineImageBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // 设置图片项的宽高
        FrameLayout frameLayout = holder.getView(R.id.fl_nine_image_frame);
        ViewGroup.LayoutParams p = frameLayout.getLayoutParams();
        // The frame's parent must be a RelativeLayout for this cast; the params are edited in
        // place and then set again so a new layout pass is requested.
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) p;
        param.height = itemImageWidth;
        param.width = itemImageWidth;
        frameLayout.setLayoutParams(p);
        frameLayout.setBackground(ContextCompat.getDrawable(getmContext(), R.drawable.res_shape_020b13_radius_10));

        // 删除按钮
        ImageView deleteIcon = holder.getImageView(R.id.iv_edit_nine_image_delete);
        // The click captures the position from the time of binding; postChange redraws the grid,
        // so later rows are rebound with their new positions.
        deleteIcon.setOnClickListener(v -> {
            isAdded = true;
            if (onDelete != null) onDelete.onDeleteClicked(position);
            removeItem(position);
            postChange();
        });

        ImageView image = holder.getImageView(R.id.iv_edit_nine_image);
        // With 2 images and maxNum 3, positions 0 and 1 show images and position 2 shows the add
        // icon, with its delete button hidden.
        if (isAdded && position == getDataSet().size()) { // 添加图片
            deleteIcon.setVisibility(View.GONE);
            image.setImageResource(R.mipmap.icon_ai_video_add);
            image.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {// 如果图片不能删除就不显示删除按钮
            LocalMedia localMedia = getItem(position);
            deleteIcon.setVisibility(isDel ? View.VISIBLE : View.GONE);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtils.loadNineImage(getmContext(), image, localMedia.getPath());
        }

    }

    public interface ImageItemClickListener {
        void onDeleteClicked(int position);
    }

    public void setMaxNum(int num) {
        this.maxNum = num;
    }

    public int getMaxNum() {
        return this.maxNum;
    }

    /**
     * For example, with maxNum 3: no images gives 1 (only the add tile), 2 images give 3, and 3
     * images give 3 with no add tile. More than maxNum gives 0, and video mode always gives a
     * single tile.
     */
    @Override
    public int getItemCount() {
        if (isDel) {
            if (isVideo) {
                return 1;
            }
            if (getDataSet().size() == 0) {
                return 1;
            } else if (getDataSet().size() < maxNum) {
                return getDataSet().size() + 1;
            } else if (getDataSet().size() == maxNum) {
                return maxNum;
            } else {
                return 0;
            }
        } else {
            return getDataSet() != null ? getDataSet().size() : 0;
        }
    }
}

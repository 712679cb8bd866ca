/*
 * Shows the user's picked images as a grid with an optional trailing add tile, a delete button and
 * a per-image time badge. getItemCount decides whether the add tile exists. onBindViewHolder,
 * which replaces bindData, draws the slot whose index equals the data size as the add tile when
 * isAdded is set. Deleting sets isAdded, tells the listener, removes the item and refreshes the
 * grid. Tapping the time badge opens a popup whose result replaces that item's time bean. The
 * public isAdded and isDel flags are read on every bind and count, so changes take effect on the
 * next refresh.
 */
package com.dorratec.mandrama.ui.aivideo.create;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.entity.LocalMedia;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseRecyclerAdapter;
import com.dorratec.mandrama.base.RecyclerViewHolder;
import com.dorratec.mandrama.bean.AiVideoImageBean;
import com.dorratec.mandrama.databinding.ItemAiVideoImageBinding;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.GlideUtils;
import com.dorratec.mandrama.widgets.pop.drama.aivideo.time.AiVideoTimeBottomPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态编辑的图片
 */
public class AiVideoImageAdapter extends BaseRecyclerAdapter<AiVideoImageBean> {

    /**
     * Upper limit on images. Once the data size equals it, getItemCount drops the add tile.
     */
    private int maxNum;

    //是否最后一个状态是添加
    public boolean isAdded = true;

    //是否 显示删除按钮
    public boolean isDel = true;

    private boolean isVideo = false;

    private ImageItemClickListener onDelete;


    public AiVideoImageAdapter(Context context, int maxNum) {
        super(context, null);
        this.maxNum = maxNum;
    }

    public void setOnDelete(ImageItemClickListener onDelete) {
        this.onDelete = onDelete;
    }

    @Override
    public ViewBinding getItemLayoutId(ViewGroup parent) {
        return ItemAiVideoImageBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AiVideoImageBean data) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        ImageView deleteView = holder.getImageView(R.id.iv_edit_nine_image_delete);
        // position is captured at bind time. The listener is called before removeItem, while the
        // item is still in the list.
        deleteView.setOnClickListener(v -> {
            //删除后马上显示加号，以便于二次编辑
            isAdded = true;
            if (onDelete != null) {
                onDelete.onDeleteClicked(position);
            }
            removeItem(position);
            postChange();
        });

        LinearLayout lyTime = holder.getView(R.id.ly_time);

        ImageView imageView = holder.getImageView(R.id.iv_edit_nine_image);


        // The extra slot only exists when getItemCount returned size + 1, or 1 for an empty list.
        // For example, maxNum 3 with 2 images gives 3 slots, and slot 2 becomes the add tile.
        if (isAdded && position == getDataSet().size()) {
            deleteView.setVisibility(View.GONE);
            imageView.setImageResource(R.mipmap.icon_ai_video_add);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            lyTime.setVisibility(View.GONE);

        } else {
            AiVideoImageBean item = getItem(position);
            lyTime.setVisibility(isShowTime?View.VISIBLE:View.GONE);

            TextView tvTime = holder.getTextView(R.id.tv_time);

            // The badge background shows whether the time bean has a prompt: an empty prompt uses
            // the plain time background.
            lyTime.setBackground(ContextCompat.getDrawable(getmContext(), TextUtils.isEmpty(item.getTimeBean().getPrompt()) ?
                    R.drawable.res_ai_video_time_bg : R.drawable.res_shape_222b38_radius_10_bg));

            tvTime.setText(item.getTimeBean().getDuration());
            lyTime.setOnClickListener(view -> {

                // The popup edits this item's own time bean. The callback stores the returned bean
                // and redraws only this slot.
                ActivityUtility.showDialog(getmContext(), new AiVideoTimeBottomPopup(getmContext(), item.getTimeBean(), bean -> {
                    item.setTimeBean(bean);
                    postChange(position);
                }));
            });

            // Delete visibility, scale type and image are reset on every image bind, since a
            // recycled holder may have been the add tile.
            deleteView.setVisibility(isDel?View.VISIBLE:View.GONE);

            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            GlideUtils.loadNineImage(getmContext(), imageView, item.getPath());
        }

    }


    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public int getMaxNum() {
        return maxNum;
    }


    /**
     * Whether the time badge is shown on image slots. The add tile always hides it.
     */
    private boolean isShowTime;

    public void setShowTime(boolean showTime) {
        isShowTime = showTime;
    }

    /**
     * Collects each item's LocalMedia in list order.
     */
    public List<LocalMedia> getLocalMediaList() {
        List<LocalMedia> list = new ArrayList<>();
        for (AiVideoImageBean bean : getDataSet()) {
            list.add(bean.getLocalMedia());
        }
        return list;
    }

    @Override
    public int getItemCount() {
        // With deletion enabled, one extra slot is reserved for the add tile until the limit is
        // reached. With maxNum 3, 0 items gives 1, 2 items give 3 and 3 items give 3. With
        // deletion off, only the images are counted.
        if (isDel) {
            if (isVideo) {
                return 1;
            }
            if (getDataSet().size() == 0) {
                return 1;
            }

            if (getDataSet().size() < maxNum) {
                return getDataSet().size() + 1;
            } else if (getDataSet().size() == maxNum) {
                return maxNum;
            }
        } else {
            if (getDataSet() != null) {
                return getDataSet().size();
            } else {
                return 0;
            }
        }
        return 0;
    }


    public interface ImageItemClickListener {
        void onDeleteClicked(int position);
    }
}

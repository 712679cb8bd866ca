package com.dorratec.mandrama.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.dorratec.mandrama.R;

/**
 * Glide图片加载
 */
public class GlideUtils {

    /**
     * 加载网络图片（居中裁剪铺满控件）
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        if (!canLoad(context)) return;
        Glide.with(context).load(url)
                .placeholder(R.mipmap.icon_common_holder)
                .error(R.mipmap.icon_common_holder)
                .centerCrop()
                .into(imageView);
    }

    /**
     * 加载网络图片，不裁剪，按图片原始比例显示
     */
    public static void loadImageNoWH(Context context, String url, ImageView imageView) {
        if (!canLoad(context)) return;
        Glide.with(context).load(url)
                .placeholder(R.mipmap.icon_common_holder)
                .error(R.mipmap.icon_common_holder)
                .into(imageView);
    }

    /**
     * 加载本地资源图片（按布局给的大小显示；Glide会把wrap_content里的小图标拉伸到整屏）
     */
    public static void loadLocalImage(Context context, int resId, ImageView imageView) {
        if (!canLoad(context)) return;
        imageView.setImageResource(resId);
    }

    /**
     * 加载圆角图片（居中裁剪后再切圆角），radius为像素值
     */
    public static void loadRadiusImage(Context context, String url, ImageView imageView, int radius) {
        if (!canLoad(context)) return;
        Glide.with(context).load(url)
                .placeholder(R.mipmap.icon_common_holder)
                .error(R.mipmap.icon_common_holder)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1)))
                .into(imageView);
    }

    /**
     * 加载圆角图片，不裁剪宽高，只切圆角，radius为像素值
     */
    public static void loadRadiusImageNoWH(Context context, String url, ImageView imageView, int radius) {
        if (!canLoad(context)) return;
        Glide.with(context).load(url)
                .placeholder(R.mipmap.icon_common_holder)
                .error(R.mipmap.icon_common_holder)
                .transform(new RoundedCorners(Math.max(radius, 1)))
                .into(imageView);
    }

    /**
     * 九宫格图片（本地路径或网络地址）
     */
    public static void loadNineImage(Context context, ImageView imageView, String path) {
        if (!canLoad(context)) return;
        Glide.with(context).load(path)
                .placeholder(R.mipmap.icon_common_holder)
                .error(R.mipmap.icon_common_holder)
                .centerCrop()
                .into(imageView);
    }

    /**
     * 加载用户头像（圆形），没有头像时显示默认头像
     */
    public static void loadUserHeader(Context context, String url, ImageView imageView) {
        if (!canLoad(context)) return;
        Glide.with(context).load(url)
                .placeholder(R.mipmap.icon_default_head)
                .error(R.mipmap.icon_default_head)
                .fallback(R.mipmap.icon_default_head)
                .transform(new CircleCrop())
                .into(imageView);
    }

    /**
     * 加载本地头像资源（圆形）
     */
    public static void loadUserHeader(Context context, int resId, ImageView imageView) {
        if (!canLoad(context)) return;
        Glide.with(context).load(resId).transform(new CircleCrop()).into(imageView);
    }

    /**
     * Glide throws for an Activity that is already destroyed, so such loads are skipped.
     */
    private static boolean canLoad(Context context) {
        if (context == null) return false;
        if (context instanceof android.app.Activity) {
            android.app.Activity activity = (android.app.Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}

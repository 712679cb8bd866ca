/*
 * Shrinks a page as it moves away from the centre, down to MIN_SCALE, and shows only a page that
 * sits exactly in the centre.
 */
package com.dorratec.mandrama.ui.splash.guide;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class DepthPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View view, float position) {

        if (position < -1) {
            //[-infinity,-1) 此页在左屏幕的左侧外面，看不到
            view.setAlpha(0f);
        } else if (position <= 1) {
            //[-1,1]
            //1、改变透明度
            //2、改变大小，实现缩放效果
            float scale = Math.max(MIN_SCALE, 1 - Math.abs(position)); //离中心越远越小，最小为MIN_SCALE
            // Alpha is 1 only at position exactly 0, so both pages stay invisible during a swipe.
            // For example, position 0.2 gives scale 0.8 with alpha 0, and position 0.5 gives
            // max(0.75, 0.5) = 0.75.
            float alpha = 0;
            if (0 == position) {
                alpha = 1;
            }
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setAlpha(alpha);
        } else {
            //(1,+Infinity] 此页在右屏幕的右侧，看不到
            view.setAlpha(0f);
        }

    }
}

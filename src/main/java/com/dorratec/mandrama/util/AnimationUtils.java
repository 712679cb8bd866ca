/*
 * Runs short property animations on views, a layout transition, and a number that counts from one
 * value to another in a TextView. Each call builds and starts a new animator and keeps no
 * reference to it.
 */
package com.dorratec.mandrama.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class AnimationUtils {

    public static void showScaleX(View view) {
        // The view grows horizontally from zero to full width over 500 ms, around its pivot.
        Animator animator = ObjectAnimator.ofFloat(view,"scaleX",0f,1f);
        animator.setDuration(500);
        animator.start();
    }


    public static void showAlpha(View view) {
        Animator animator = ObjectAnimator.ofFloat(view,"alpha",0f,1f);
        animator.setDuration(500);
        animator.start();
    }

    public static void hideAlpha(View view) {
        // Only alpha changes, so the view keeps its visibility and its layout space after fading
        // out.
        Animator animator = ObjectAnimator.ofFloat(view,"alpha",1f,0);
        animator.setDuration(500);
        animator.start();
    }

     public static void toggleViewAnimate(View view, boolean open) {
        ObjectAnimator objectAnimatorTv;
        ObjectAnimator objectAnimatorAlpha;
        if(open){
            // The slide distance is the view's current height, so an unmeasured view of height 0
            // only fades; opening moves it down from one height above into place.
            objectAnimatorTv = ObjectAnimator.ofFloat(view,"translationY",-view.getHeight(),0);
            objectAnimatorAlpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);

        }else {
            objectAnimatorTv = ObjectAnimator.ofFloat(view,"translationY",0,-view.getHeight());
            objectAnimatorAlpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(objectAnimatorTv,objectAnimatorAlpha);
        set.setDuration(350);
        set.start();
    }

    /**
     * 布局过渡动画
     * @param  viewGroup 主view
     */
    public static void beginDelayedTransition(ViewGroup viewGroup) {
        // Layout changes made to viewGroup after this call, in the same frame, are animated over
        // 500 ms.
        AutoTransition transition = new AutoTransition();
        transition.setDuration(500);
        TransitionManager.beginDelayedTransition(viewGroup, transition);
    }


    public static void valueTransition(BigDecimal oldValue, BigDecimal newValue, TextView textView) {
        // Both ends are rounded half-up to one decimal, so 12.35 starts at 12.4; the "0.#" format
        // then drops a trailing zero, showing 12.0 as "12".
        float oldV = oldValue.setScale(1, RoundingMode.HALF_UP).floatValue();
        float newV = newValue.setScale(1, RoundingMode.HALF_UP).floatValue();
        ValueAnimator animator = ValueAnimator.ofFloat(oldV, newV);
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            DecimalFormat df = new DecimalFormat("0.#");
            String s = df.format(animation.getAnimatedValue());
            textView.setText(s);
        });
        animator.start();
    }

}

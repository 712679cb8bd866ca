/*
 * Runs a short question sequence on the second guide page. The first prompt is typed out, and then
 * two radio choices and a skip button fade in. Picking a choice types the second prompt and, one
 * second later, fades in four more radio buttons at staggered delays. Picking any of those
 * disables all four, shows a loading animation and, after two seconds, asks the host pager for
 * page 1. Like Guide1Fragment, the sequence starts one second after the page becomes visible,
 * through handler posting to handlerPrompt1.
 */
package com.dorratec.mandrama.ui.splash.guide;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.SimpleFragment;
import com.dorratec.mandrama.databinding.FragmentGuide2Binding;
import com.dorratec.mandrama.ui.splash.SplashOneActivity;
import com.dorratec.mandrama.util.AnimationUtils;

public class Guide2Fragment extends SimpleFragment {

    private FragmentGuide2Binding ui;

    private String prompt1;
    private String prompt2;
    private int index1 = 0;
    private int index2 = 0;
    private Handler handlerPrompt1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The prompt is typed one character every 50 ms, taking length+1 steps. After the full
            // text is shown, the first choices and the skip button are revealed.
            if (index1 <= prompt1.length()) {
                ui.tvPrompt1.setText(prompt1.substring(0, index1));
                index1++;
                handlerPrompt1.sendMessageDelayed(handlerPrompt1.obtainMessage(1), 50);
            } else {
                showPrompt2();
                ui.btnSkip.setVisibility(View.VISIBLE);
                AnimationUtils.showAlpha(ui.btnSkip);

            }
            super.handleMessage(msg);
        }
    };
    private Handler handlerPrompt2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // This stage has no next step, so the chain stops once prompt2 is fully shown.
            if (index2 <= prompt2.length()) {
                ui.tvPrompt2.setText(prompt2.substring(0, index2));
                index2++;
                handlerPrompt2.sendMessageDelayed(handlerPrompt2.obtainMessage(1), 50);
            }
            super.handleMessage(msg);
        }
    };


    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            handlerPrompt1.sendMessageDelayed(handlerPrompt1.obtainMessage(1), 50);
            super.handleMessage(msg);
        }
    };

    @Override
    public ViewBinding getLayout(ViewGroup container) {
        ui = FragmentGuide2Binding.inflate(getLayoutInflater(), container, false);
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {

        prompt1 = getString(R.string.splash_guide2_tip1);
        prompt2 = getString(R.string.splash_guide2_tip2);

        // The pager has only two pages, so item 6 is clamped to the last one, index 1.
        ui.btnSkip.setOnClickListener(v -> {
            ((SplashOneActivity) getActivity()).setSelectItem(6);
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Posts a fresh start one second after each call that marks this page visible.
        if (getUserVisibleHint()) {
            handler.sendMessageDelayed(handler.obtainMessage(1), 1000);
        }
    }

    /**
     * The four buttons appear at 0, 300, 500 and 800 ms, and each fades in over 500 ms.
     */
    private void showPrompt3() {
        ui.radioSex1.setVisibility(View.VISIBLE);
        setOnChecked(ui.radioSex1);
        beginDelayedTransition(ui.radioSex1);

        new Handler().postDelayed(() -> {
            ui.radioSex2.setVisibility(View.VISIBLE);
            setOnChecked(ui.radioSex2);
            beginDelayedTransition(ui.radioSex2);
        }, 300);

        new Handler().postDelayed(() -> {
            ui.radioSex3.setVisibility(View.VISIBLE);
            setOnChecked(ui.radioSex3);
            beginDelayedTransition(ui.radioSex3);
        }, 500);

        new Handler().postDelayed(() -> {
            ui.radioSex4.setVisibility(View.VISIBLE);
            setOnChecked(ui.radioSex4);
            beginDelayedTransition(ui.radioSex4);
        }, 800);

    }

    private void setOnChecked(RadioButton button) {
        // The first check disables all four buttons, so the user can make only one pick among
        // them.
        button.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ui.radioSex1.setEnabled(false);
            ui.radioSex2.setEnabled(false);
            ui.radioSex3.setEnabled(false);
            ui.radioSex4.setEnabled(false);

            ui.animationLoad.setVisibility(View.VISIBLE);
            AnimationUtils.showAlpha(ui.animationLoad);

            // The loading animation plays for two seconds before the host pager is asked for page
            // 1.
            new Handler().postDelayed(() -> {
                ((SplashOneActivity) getActivity()).setSelectItem(1);
            }, 2000);

        });
    }

    private void beginDelayedTransition(View view) {
        // The view was just made visible, so animating alpha from 0 to 1 over 500 ms fades it in.
        Animator animator = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
        animator.setDuration(500);
        animator.start();
    }

    private void showPrompt2() {
        // The listener is attached before radio1 and radio2 appear, so their first pick is caught.
        // The pick disables both, types prompt2 and opens the next choices one second later.
        ui.lyPrompt1.setOnCheckedChangeListener((group, checkedId) -> {
            ui.radio1.setEnabled(false);
            ui.radio2.setEnabled(false);
            handlerPrompt2.sendMessageDelayed(handlerPrompt2.obtainMessage(1), 50);
            new Handler().postDelayed(() -> {
                showPrompt3();
            }, 1000);

        });

        ui.radio1.setVisibility(View.VISIBLE);
        beginDelayedTransition(ui.radio1);
        // radio2 fades in 500 ms after radio1.
        new Handler().postDelayed(() -> {
            ui.radio2.setVisibility(View.VISIBLE);
            beginDelayedTransition(ui.radio2);
        }, 500);

    }
}

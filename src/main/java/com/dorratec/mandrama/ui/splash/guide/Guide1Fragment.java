/*
 * Plays a timed intro on the first guide page. The first prompt is typed out, three layouts are
 * scaled in one by one, and the second prompt is typed. A loading animation then appears, and two
 * seconds later the host pager moves to page 1. The steps form a handler chain, handler to
 * handlerPrompt1 to handlerPrompt2 to handlerPrompt3, in which each stage posts the next when it
 * ends. Progress is kept in index1, index2 and index3, and the chain starts one second after the
 * page becomes visible to the user.
 */
package com.dorratec.mandrama.ui.splash.guide;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.SimpleFragment;
import com.dorratec.mandrama.databinding.FragmentGuide1Binding;
import com.dorratec.mandrama.ui.splash.SplashOneActivity;
import com.dorratec.mandrama.util.AnimationUtils;

public class Guide1Fragment extends SimpleFragment {

    private FragmentGuide1Binding ui;

    private String prompt1;
    private String prompt2;

    private int index1 = 0;
    private int index2 = 0;
    private int index3 = 0;
    private Handler handlerPrompt1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The index runs from 0 to the length, so the last pass shows the whole string. A
            // 10-character prompt takes 11 steps of 50 ms, about 550 ms, before handlerPrompt2
            // starts.
            if (index1 <= prompt1.length()) {
                ui.tvPrompt1.setText(prompt1.substring(0, index1));
                index1++;
                handlerPrompt1.sendMessageDelayed(handlerPrompt1.obtainMessage(1), 50);
            } else {
                handlerPrompt2.sendMessageDelayed(handlerPrompt2.obtainMessage(1), 500);
            }
            super.handleMessage(msg);
        }
    };
    private Handler handlerPrompt2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // index2 counts in steps of 500. Values 0, 500 and 1000 each reveal one layout, and
            // 1500 and 2000 only wait, so the stage takes five messages, about 2.5 s, before
            // handlerPrompt3 is posted.
            if (index2 == 0) {
                ui.lyXxs.setVisibility(View.VISIBLE);
                AnimationUtils.showScaleX(ui.lyXxs);
            } else if (index2 == 500) {
                ui.lyXjb.setVisibility(View.VISIBLE);
               AnimationUtils.showScaleX(ui.lyXjb);
            } else if (index2 == 1000) {
                ui.lyXwj.setVisibility(View.VISIBLE);
                AnimationUtils.showScaleX(ui.lyXwj);
            }

            if (index2 < 2000) {
                index2 += 500;
                handlerPrompt2.sendMessageDelayed(handlerPrompt2.obtainMessage(1), 500);
            } else {
                handlerPrompt3.sendMessageDelayed(handlerPrompt3.obtainMessage(1), 500);
            }
            super.handleMessage(msg);
        }
    };
    private Handler handlerPrompt3 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (index3 <= prompt2.length()) {
                ui.tvPrompt2.setText(prompt2.substring(0, index3));
                index3++;
                handlerPrompt3.sendMessageDelayed(handlerPrompt3.obtainMessage(1), 50);
            } else {
                ui.animationLoad.setVisibility(View.VISIBLE);
                AnimationUtils.showAlpha(ui.animationLoad);
                // getActivity() is cast to SplashOneActivity, so this fragment requires that host
                // when the delayed call runs.
                new Handler().postDelayed(() -> {
                    ((SplashOneActivity) getActivity()).setSelectItem(1);
                }, 2000);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Entry point of the chain, which only starts typing prompt1.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            handlerPrompt1.sendMessageDelayed(handlerPrompt1.obtainMessage(1), 50);
            super.handleMessage(msg);
        }
    };

    @Override
    public ViewBinding getLayout(ViewGroup container) {
        ui = FragmentGuide1Binding.inflate(getLayoutInflater(), container, false);
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // The handlers read these strings, so the chain must not run before initEventAndData has
        // set them.
        prompt1 = getString(R.string.splash_guide1_tip1);
        prompt2 = getString(R.string.splash_guide1_tip5);

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Under the deprecated FragmentPagerAdapter constructor, the pager passes true when this
        // page becomes primary. Each such call posts a new start one second later.
        if (getUserVisibleHint()) {
            handler.sendMessageDelayed(handler.obtainMessage(1), 1000);
        }
    }
}

/*
 * Hosts the home screen: a ViewPager2 of looping videos from HomeVideoAdapter, shortcut tiles that
 * open feature lists, a collapsible prompt bar, and an update check. Page changes drive playback
 * through setVideoPlay, which plays the selected page's player from the adapter's position-keyed
 * map and pauses the rest. The same map is paused when the fragment pauses or is hidden, and
 * released in onDestroy. HomePresenter runs the network requests and calls back into the View
 * methods here; setup requests only the version check.
 */
package com.dorratec.mandrama.ui.main.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ExoPlayer;
import com.lxj.xpopup.XPopup;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.base.BaseFragment;
import com.dorratec.mandrama.bean.NewsBannerBean;
import com.dorratec.mandrama.bean.ProducerListBean;
import com.dorratec.mandrama.bean.UpdateEntity;
import com.dorratec.mandrama.databinding.FragmentHomeBinding;
import com.dorratec.mandrama.ui.aivideo.list.AiVideoListActivity;
import com.dorratec.mandrama.ui.drama.list.DramaListActivity;
import com.dorratec.mandrama.ui.function.FunctionListActivity;
import com.dorratec.mandrama.ui.trend.TrendsListActivity;
import com.dorratec.mandrama.util.ActivityUtility;
import com.dorratec.mandrama.util.AnimationUtils;
import com.dorratec.mandrama.util.CommonUtils;
import com.dorratec.mandrama.util.MarketUtils;
import com.dorratec.mandrama.util.ToastUtils;
import com.dorratec.mandrama.widgets.pop.UpdateCenterPopup;
import com.dorratec.mandrama.widgets.pop.listener.ConfirmCancelListener;

import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {

    /**
     * Set in getLayout; every view access below goes through it, so nothing may touch it before
     * that call.
     */
    private FragmentHomeBinding ui;
    /**
     * Created in initEventAndData; its player map is what setVideoPlay and the lifecycle methods
     * below play, pause and release.
     */
    private HomeVideoAdapter mVideoAdapter;

    @Override
    public ViewBinding getLayout(ViewGroup container) {
        // Assigns the field as a side effect and returns the same binding; attachToParent is
        // false, so the container only supplies layout params and is not the parent yet.
        return ui = FragmentHomeBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public HomePresenter getPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceSate) {

        mVideoAdapter = new HomeVideoAdapter(mContext);
        ui.viewPager.setAdapter(mVideoAdapter);

        // Playback and the dot indicators both follow the selected index, so a swipe starts the
        // new page's video and stops the previous one.
        ui.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                setVideoPlay(position);
                updateIndicators(position);
            }
        });

        // Three of the four shortcuts open their screen only when CommonUtils.isLogin returns
        // true; the trends shortcut on lyDtgl has no such check.
        ui.lyMjjb.setOnClickListener(v -> {
            if (CommonUtils.isLogin(mContext)) {
                ActivityUtility.switchTo(mContext, FunctionListActivity.class);
            }
        });

        ui.lyMjzz.setOnClickListener(v -> {
            if (CommonUtils.isLogin(mContext)) {
                ActivityUtility.switchTo(mContext, DramaListActivity.class);
            }
        });

        ui.lyCysp.setOnClickListener(v -> {
            if (CommonUtils.isLogin(mContext)) {
                ActivityUtility.switchTo(mContext, AiVideoListActivity.class);
            }
        });

        // Closing collapses the prompt bar to wrap-content width with its text and close button
        // gone.
        ui.imgClose.setOnClickListener(v -> {
            setPcPromptStatus(false);
        });

        ui.lyDtgl.setOnClickListener(v -> {
            ActivityUtility.switchTo(mContext, TrendsListActivity.class);
        });

        // The result arrives asynchronously through updateVersionSuccess or showError.
        mPresenter.updateVersion(mContext);
    }

    /**
     * true stretches the prompt bar to full width and shows its text and close button; false
     * shrinks it to wrap its remaining content and hides both. The width is written into the
     * existing LayoutParams object before the container is handed to
     * AnimationUtils.beginDelayedTransition.
     */
    private void setPcPromptStatus(boolean isShowPcPrompt) {
        ui.lyPrompt.getLayoutParams().width = isShowPcPrompt ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        ui.tvPrompt.setVisibility(isShowPcPrompt ? View.VISIBLE : View.GONE);
        ui.imgClose.setVisibility(isShowPcPrompt ? View.VISIBLE : View.GONE);
        AnimationUtils.beginDelayedTransition(ui.lyPrompt);
    }

    // Plays the player at the given position and pauses all others; -1 pauses every player
    private void setVideoPlay(int position) {
        // Pages not yet bound have no entry in the map and are skipped rather than causing a null
        // dereference.
        Map<Integer, ExoPlayer> players = mVideoAdapter.getPlayerList();
        for (int i = 0; i < mVideoAdapter.getItemCount(); i++) {
            if (!players.containsKey(i)) {
                continue;
            }
            if (position == i) {
                players.get(i).play();
            } else {
                players.get(i).pause();
            }
        }
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void updateVersionSuccess(UpdateEntity updateEntity) {
        // The popup cannot be dismissed by touching outside or pressing back, so the user must
        // choose confirm or cancel; it is destroyed once dismissed.
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new UpdateCenterPopup(mContext, updateEntity, new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        // Confirm hands off to the app market through MarketUtils; cancel takes no
                        // further action.
                        MarketUtils.getTools().startMarket(mContext);
                    }

                    @Override
                    public void onCancel() {

                    }
                }))
                .show();
    }

    @Override
    public void loadFlipperBannerSuccess(List<NewsBannerBean> bannerList) {

    }

    @Override
    public void loadVideoSuccess(List<ProducerListBean.Opuses> listBeans, int page) {

    }

    @Override
    public void loadVideoEmpty(String message, int page) {

    }

    /**
     * Adds one 5x5 dp dot per adapter item, each disabled and with a 3 dp start margin;
     * updateIndicators later reshapes them. Each call appends, since the container is not cleared
     * first.
     */
    private void setupIndicators() {
        for (int i = 0; i < mVideoAdapter.getItemCount(); i++) {
            View indicatorView = View.inflate(mContext, R.layout.layout_viewpaper_video_indicators, null);
            LinearLayout.LayoutParams indicatorParams = new LinearLayout.LayoutParams(
                    ActivityUtility.dip2px(mContext, 5),
                    ActivityUtility.dip2px(mContext, 5)
            );
            indicatorParams.setMarginStart(ActivityUtility.dip2px(mContext, 3));
            indicatorView.setLayoutParams(indicatorParams);
            indicatorView.setEnabled(false);
            ui.indicatorContainer.addView(indicatorView);
        }
    }

    /**
     * Widens the dot at current to 15 dp with the res_shape_ffffff_radius_5 background and sets
     * every other dot to 5 dp with the translucent shape; e.g. 4 dots and current 2 give widths 5,
     * 5, 15, 5 dp. An index outside 0..count-1, such as -1, leaves all dots narrow.
     */
    private void updateIndicators(int current) {
        int count = ui.indicatorContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = ui.indicatorContainer.getChildAt(i);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemView.getLayoutParams();
            if (i == current) {
                layoutParams.width = ActivityUtility.dip2px(mContext, 15);
                itemView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.res_shape_ffffff_radius_5));
            } else {
                layoutParams.width = ActivityUtility.dip2px(mContext, 5);
                itemView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.res_shape_alpha_90_ffffff_radius_5_bg));
            }
            // The modified params object is reapplied in a posted runnable, so the new width takes
            // effect on a later pass rather than inside this loop.
            itemView.post(() -> itemView.setLayoutParams(layoutParams));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Map<Integer, ExoPlayer> mlist = mVideoAdapter.getPlayerList();
        // An empty map means no page has been bound yet, so there is nothing to pause.
        if (!mlist.isEmpty()) {
            setVideoPlay(-1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding pauses; showing the fragment again resumes nothing until the user taps a
        // video or changes page.
        if (hidden) {
            Map<Integer, ExoPlayer> mlist = mVideoAdapter.getPlayerList();
            if (!mlist.isEmpty()) {
                setVideoPlay(-1);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every non-null player the adapter created; the map still holds the released
        // instances afterwards, so they must not be played again.
        Map<Integer, ExoPlayer> mlist = mVideoAdapter.getPlayerList();
        if (!mlist.isEmpty()) {
            for (Map.Entry<Integer, ExoPlayer> next : mlist.entrySet()) {
                if (next.getValue() != null) {
                    next.getValue().release();
                }
            }
        }
    }

    @Override
    public void loadHomeBannerSuccess(List<NewsBannerBean> listBeans) {

    }

    @Override
    public void loadPcUrlSuccess(String url) {

    }
}

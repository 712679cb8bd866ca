// Stand-in for jcodecraeer XRecyclerView's ArrowRefreshHeader (com.jcodecraeer.xrecyclerview, not
// served by any registry): the pull-to-refresh header, row 0 of the list. Only as much of it shows
// as has been pulled down; it holds an arrow, a spinner, the status text
// (R.id.refresh_status_textview) and the time of the last refresh.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ArrowRefreshHeader extends LinearLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_RELEASE_TO_REFRESH = 1;
    public static final int STATE_REFRESHING = 2;
    public static final int STATE_DONE = 3;

    private final LinearLayout content;
    private final ImageView arrow;
    private final ProgressBar progress;
    private final TextView status;
    private final TextView time;
    private final int contentHeight;
    private int visibleHeight;
    private int state = STATE_NORMAL;
    private boolean timeVisible = true;
    private Date lastRefresh;

    public ArrowRefreshHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.BOTTOM);

        content = new LinearLayout(context);
        content.setOrientation(HORIZONTAL);
        content.setGravity(Gravity.CENTER);
        int pad = dp(12);
        content.setPadding(0, pad, 0, pad);

        arrow = new ImageView(context);
        arrow.setImageResource(android.R.drawable.arrow_down_float);
        progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progress.setVisibility(GONE);
        LayoutParams iconLp = new LayoutParams(dp(24), dp(24));
        iconLp.rightMargin = dp(10);
        content.addView(arrow, iconLp);
        content.addView(progress, new LayoutParams(iconLp));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        status = new TextView(context);
        status.setId(R.id.refresh_status_textview);
        status.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        status.setTextColor(Color.DKGRAY);
        time = new TextView(context);
        time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        time.setTextColor(Color.GRAY);
        texts.addView(status);
        texts.addView(time);
        content.addView(texts);

        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        showState();

        content.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        contentHeight = Math.max(content.getMeasuredHeight(), dp(60));
        setVisibleHeight(0);
    }

    public void setRefreshTimeVisible(boolean show) {
        timeVisible = show;
        showState();
    }

    public void setArrowImageView(int resId) {
        arrow.setImageResource(resId);
    }

    public int getState() {
        return state;
    }

    public int getVisibleHeight() {
        return visibleHeight;
    }

    /** Follows the finger: a pull further than the header's height asks to refresh on release. */
    public void onMove(float delta) {
        if (visibleHeight <= 0 && delta <= 0) return;
        setVisibleHeight((int) (visibleHeight + delta));
        if (state <= STATE_RELEASE_TO_REFRESH) {
            setState(visibleHeight > contentHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
        }
    }

    /** The finger is lifted: true when this starts a refresh, else the header folds away. */
    public boolean releaseAction() {
        if (state == STATE_RELEASE_TO_REFRESH) {
            setState(STATE_REFRESHING);
            // Here and in every other height change the header jumps straight to the new height,
            // whereas the library's header slides there with an animation.
            setVisibleHeight(contentHeight);
            return true;
        }
        if (state != STATE_REFRESHING) {
            setVisibleHeight(0);
            setState(STATE_NORMAL);
        } else {
            setVisibleHeight(contentHeight);
        }
        return false;
    }

    /** Shows the header spinning, for a refresh started in code. */
    public void startRefreshing() {
        setState(STATE_REFRESHING);
        setVisibleHeight(contentHeight);
    }

    /** The refresh has ended: the header folds away. */
    public void refreshComplete() {
        // Done and normal are set in the same call and the height drops to zero at once, so 刷新完成
        // never stays on screen; the library's header shows it and resets after a short delay.
        lastRefresh = new Date();
        setState(STATE_DONE);
        setVisibleHeight(0);
        setState(STATE_NORMAL);
    }

    public void setState(int newState) {
        state = newState;
        showState();
    }

    private void showState() {
        arrow.setVisibility(state == STATE_NORMAL || state == STATE_RELEASE_TO_REFRESH ? VISIBLE : GONE);
        arrow.setRotation(state == STATE_RELEASE_TO_REFRESH ? 180f : 0f);
        progress.setVisibility(state == STATE_REFRESHING ? VISIBLE : GONE);
        switch (state) {
            case STATE_RELEASE_TO_REFRESH:
                status.setText("释放立即刷新");
                break;
            case STATE_REFRESHING:
                status.setText("正在刷新...");
                break;
            case STATE_DONE:
                status.setText("刷新完成");
                break;
            default:
                status.setText("下拉刷新");
        }
        time.setText(lastRefresh == null ? "上次更新时间：刚刚"
                : "上次更新时间：" + new SimpleDateFormat("HH:mm", Locale.CHINA).format(lastRefresh));
        time.setVisibility(timeVisible ? VISIBLE : GONE);
    }

    private void setVisibleHeight(int height) {
        visibleHeight = Math.max(0, height);
        // Folded away, the header shows nothing (and its texts count as hidden).
        content.setVisibility(visibleHeight == 0 ? INVISIBLE : VISIBLE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(getMeasuredWidth(), visibleHeight);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}

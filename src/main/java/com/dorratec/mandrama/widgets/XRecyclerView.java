/*
 * Restyles the default header and footer of the library's XRecyclerView, running the same init
 * from every constructor. It hides the refresh time, sets both progress styles to 14, swaps in the
 * refresh arrow icon, colours the header status text and the footer loading label white, changes
 * the footer text, and gives the footer a top margin. setBottomMargin later replaces that margin
 * with a dp-based value.
 */
package com.dorratec.mandrama.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jcodecraeer.xrecyclerview.LoadingMoreFooter;
import com.dorratec.mandrama.R;
import com.dorratec.mandrama.util.ActivityUtility;

import java.util.ArrayList;

public class XRecyclerView extends com.jcodecraeer.xrecyclerview.XRecyclerView {
    public XRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        getDefaultRefreshHeaderView().setRefreshTimeVisible(false);
        setRefreshProgressStyle(14);
        setLoadingMoreProgressStyle(14);
        setArrowImageView(R.mipmap.icon_refresh);
        // The header status label is reached through the library's resource id, since the header
        // exposes no setter for its colour.
        TextView tv = getDefaultRefreshHeaderView().findViewById(com.jcodecraeer.xrecyclerview.R.id.refresh_status_textview);
        tv.setTextColor(ContextCompat.getColor(context, R.color.white));
        LoadingMoreFooter defaultFootView = getDefaultFootView();
        ArrayList<View> outViews = new ArrayList<>();
        // The footer's loading label is found by its current text, so this search must run before
        // setFootViewText changes that text; if nothing matches, the colour step is skipped.
        defaultFootView.findViewsWithText(outViews, "正在加载...", View.FIND_VIEWS_WITH_TEXT);
        if (!outViews.isEmpty()) {
            tv = (TextView) outViews.get(0);
            tv.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        setFootViewText("正在拼命加载中", "");
        View footView = getFootView();
        // The 20 is in raw pixels, so its size varies with screen density, unlike setBottomMargin.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 20, 0, 0);
        footView.setLayoutParams(lp);
    }

    /**
     * Despite its name this sets the footer's top margin, converting dp to pixels with
     * ActivityUtility.dip2px and replacing the layout params from init.
     */
    public void setBottomMargin(Context context, int dp) {
        View footView = getFootView();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, ActivityUtility.dip2px(context, dp), 0, 0);
        footView.setLayoutParams(lp);
    }
}

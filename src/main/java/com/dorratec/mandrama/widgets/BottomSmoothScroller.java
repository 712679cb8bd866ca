package com.dorratec.mandrama.widgets;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

//recyclerView的滚动工具类(底部)
public class BottomSmoothScroller extends LinearSmoothScroller {

    public BottomSmoothScroller(Context context) {
        super(context);
    }

    /**
     * SNAP_TO_END applies even when scrolling upward; the target still aligns to the bottom edge.
     */
    @Override
    protected int getVerticalSnapPreference() {
        // 返回SNAP_TO_START : 定位的child view出现在 recyclerView视图的起始位置
        // 返回 SNAP_TO_END   : 定位的child view出现在 recyclerView视图的终止位置
        return LinearSmoothScroller.SNAP_TO_END;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        // 返回SNAP_TO_START : 定位的child view出现在 recyclerView视图的起始位置
        // 返回 SNAP_TO_END   : 定位的child view出现在 recyclerView视图的终止位置
        return SNAP_TO_END;
    }
}

/*
 * Keeps a ViewPager from changing pages by touch unless setScrollAllowed(true) has been called;
 * scrolling is off by default.
 */
package com.dorratec.mandrama.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    private boolean isScrollAllowed=false;
    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The && short-circuits, so while scrolling is disallowed the ViewPager never receives the
        // event and it is reported as unhandled. setCurrentItem still changes pages.
        return isScrollAllowed && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isScrollAllowed && super.onInterceptTouchEvent(ev);

    }

    public void setScrollAllowed(boolean scrollAllowed) {
        this.isScrollAllowed = scrollAllowed;
    }
}

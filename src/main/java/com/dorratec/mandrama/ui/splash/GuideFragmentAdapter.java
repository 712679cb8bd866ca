/*
 * Supplies the guide pager with a fixed list of two fragments, created once in the constructor,
 * and keeps whichever fragment the pager last made primary. Item ids come from each fragment's
 * hash code, and getItemPosition always answers POSITION_NONE, so every page counts as changed on
 * each data-set change.
 */
package com.dorratec.mandrama.ui.splash;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.dorratec.mandrama.ui.splash.guide.Guide1Fragment;
import com.dorratec.mandrama.ui.splash.guide.Guide2Fragment;

import java.util.ArrayList;
import java.util.List;

public class GuideFragmentAdapter extends FragmentPagerAdapter {

    /**
     * List order is page order: index 0 is Guide1Fragment and index 1 is Guide2Fragment.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * 初始化时获取到的currentFragment为null，
     * 通过响应page滑动对setPrimaryItem的回调，来给currentFragment赋值
     */
    private Fragment currentFragment;

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        currentFragment = (Fragment)object;
        super.setPrimaryItem(container, position, object);
    }

    public GuideFragmentAdapter(FragmentManager fm) {
        super(fm);

        fragments.add(new Guide1Fragment());
        fragments.add(new Guide2Fragment());
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter builds the tag it uses to find an existing fragment from this id,
        // so each fragment instance keeps its own tag.
        return fragments.get(position).hashCode();

    }

    @Override
    public int getItemPosition(Object object) {
        // On notifyDataSetChanged the pager removes and re-adds every page rather than keeping any
        // in place.
        return PagerAdapter.POSITION_NONE;
    }

    public List<Fragment> getFragments() {
        // Hands out the live list, so a change made by a caller changes the pages the adapter
        // serves.
        return fragments;
    }
    public Fragment getCurrentFragment() {
        return currentFragment;
    }

}

/*
 * Serves two fixed pages to a ViewPager. Page 0 is OptimizeResultInfoFragment built from the
 * request map, and page 1 is OptimizeResultYWFragment built from the raw string. The fragments and
 * titles lists are filled in the same order and must stay the same length, because getCount reads
 * titles while getItem reads fragments. setPrimaryItem records the page shown, so
 * getCurrentFragment can return it.
 */
package com.dorratec.mandrama.ui.drama.storyboard.optimize;

import android.text.Html;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorratec.mandrama.ui.drama.storyboard.optimize.content.OptimizeResultYWFragment;
import com.dorratec.mandrama.ui.drama.storyboard.optimize.info.OptimizeResultInfoFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OptimizeResultFragmentAdapter extends FragmentPagerAdapter {
    private List<String> titles = new ArrayList<>();
    private Fragment currentFragment;

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    private List<Fragment> fragments;

    public OptimizeResultFragmentAdapter(FragmentManager fm, HashMap<String, Object> params, String paramsString) {
        super(fm);
        titles.add("修正内容");
        titles.add("原文内容");

        //初始化Fragment列表
        fragments = new ArrayList<>();
        fragments.add(new OptimizeResultInfoFragment(params));
        fragments.add(new OptimizeResultYWFragment(paramsString));
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from titles. Adding a title without a fragment would make getItem throw
        // IndexOutOfBoundsException.
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return Html.fromHtml(titles.get(position));
    }

    @Override
    public long getItemId(int position) {
        //不再复用,重新创建
        return fragments.get(position).hashCode();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }
}

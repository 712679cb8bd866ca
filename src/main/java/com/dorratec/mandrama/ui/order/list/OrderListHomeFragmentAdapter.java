/*
 * Supplies the two fixed order list pages and their tab titles to a ViewPager. It also records
 * which page the pager last made primary so the host activity can forward results to it. Both page
 * instances are created once in the constructor and returned by position.
 */
package com.dorratec.mandrama.ui.order.list;

import android.text.Html;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.dorratec.mandrama.ui.order.list.commercial.CommercialRecordListFragment;
import com.dorratec.mandrama.ui.order.list.same.SameRecordListFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderListHomeFragmentAdapter extends FragmentPagerAdapter {
    /**
     * Titles and fragments are parallel lists indexed by page position, so they must stay the same
     * length. getCount uses the size of titles.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments;
    private Fragment currentFragment;

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The primary page is recorded before delegating, so getCurrentFragment matches the page
        // the pager is showing.
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public OrderListHomeFragmentAdapter(FragmentManager fm) {
        super(fm);
        titles.add("商业订单");
        titles.add("同款订单");
        fragments = new ArrayList<>();
        fragments.add(new CommercialRecordListFragment());
        fragments.add(new SameRecordListFragment());
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Each title is parsed as HTML; plain text with no tags comes out unchanged.
        return Html.fromHtml(titles.get(position));
    }

    @Override
    public long getItemId(int position) {
        // Id is the position, so the pager's cached fragment tags stay the same across recreation.
        return position;
    }



    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<Fragment> getFragments() {
        return fragments;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged, so it
        // asks getItem for each page again.
        return PagerAdapter.POSITION_NONE;
    }

}

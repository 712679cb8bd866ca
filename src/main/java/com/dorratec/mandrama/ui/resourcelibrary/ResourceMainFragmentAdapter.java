/*
 * Supplies the resource library's five tabs. All fragments are built in the constructor with the
 * same choose flag, and the titles list runs parallel to them. The page count comes from titles,
 * so both lists must keep the same length and order. setPrimaryItem records the visible fragment
 * so the activity can forward results to it.
 */
package com.dorratec.mandrama.ui.resourcelibrary;

import android.text.Html;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorratec.mandrama.ui.resourcelibrary.collect.CollectResourceFragment;
import com.dorratec.mandrama.ui.resourcelibrary.excellent.ExcellentResourceFragment;
import com.dorratec.mandrama.ui.resourcelibrary.maywork.MyWorkResourceFragment;
import com.dorratec.mandrama.ui.resourcelibrary.publics.PublicResourceFragment;
import com.dorratec.mandrama.ui.resourcelibrary.same.SameResourceFragment;

import java.util.ArrayList;
import java.util.List;

public class ResourceMainFragmentAdapter extends FragmentPagerAdapter {

    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments;
    private Fragment currentFragment;

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Recorded before delegating, so getCurrentFragment always reflects the page the pager
        // last made primary; it is null until the first call.
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public ResourceMainFragmentAdapter(FragmentManager fm, boolean choose) {
        super(fm);
        titles.add("公共资源");
        titles.add("投稿专区");
        titles.add("我的作品");
        titles.add("收藏");
        titles.add("同款");
        fragments = new ArrayList<>();
        // Fragment order must match the titles above, index 0 to 4.
        fragments.add(new PublicResourceFragment(choose));
        fragments.add(new ExcellentResourceFragment(choose));
        fragments.add(new MyWorkResourceFragment(choose));
        fragments.add(new CollectResourceFragment(choose));
        fragments.add(new SameResourceFragment(choose));
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from titles only; a title without a matching fragment would make getItem
        // fail with an index error.
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are parsed as HTML; plain text comes back unchanged.
        return Html.fromHtml(titles.get(position));
    }

    @Override
    public long getItemId(int position) {
        // Id is the position, so the pager's cached fragment tags stay the same across recreation.
        return position;
    }

    /**
     * Returns the adapter's own list, so changes made by callers affect the pager.
     */
    public List<Fragment> getFragments() {
        return fragments;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // On notifyDataSetChanged every page is treated as changed and rebuilt. The position-based
        // getItemId lets the pager find the existing fragment by its tag again.
        return POSITION_NONE;
    }
}

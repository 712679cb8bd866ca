/*
 * Supplies the two fixed pages of the order hall pager and pairs each title with a fragment by
 * index. The fragments are built once in the constructor and the same instances are returned by
 * every getItem call. setPrimaryItem records the page in view so the activity can forward results
 * to it.
 */
package com.dorratec.mandrama.ui.order;

import android.text.Html;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.dorratec.mandrama.ui.order.commercial.CommercialOrderFragment;
import com.dorratec.mandrama.ui.order.producer.ProducerListFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderMainFragmentAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    private List<Fragment> fragments;
    private Fragment currentFragment;

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Stored before the super call; getCurrentFragment returns null until the pager has made
        // some page primary.
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public OrderMainFragmentAdapter(FragmentManager manager) {
        super(manager);
        // titles and fragments are matched by index while getCount reads only titles, so both
        // lists must keep the same length and order.
        titles = new ArrayList<>();
        titles.add("商单列表");
        titles.add("漫剧制作师");

        fragments = new ArrayList<>();
        fragments.add(new CommercialOrderFragment());
        fragments.add(new ProducerListFragment());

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
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager treat every page as gone on a data change, so all pages
        // are fetched again through getItem.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return Html.fromHtml(titles.get(position));
    }

    /**
     * Id is the position, so the pager's cached fragment tags stay the same across recreation.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }
}

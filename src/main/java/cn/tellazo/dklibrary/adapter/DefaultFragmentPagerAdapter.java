/*
 * Serves a fixed list of fragments to a ViewPager, one page per fragment in list order, and labels
 * each page from the title array at the same index.
 */
package cn.tellazo.dklibrary.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over a fixed list of fragments, titled from the array of the same order.
 */
public class DefaultFragmentPagerAdapter<T extends Fragment> extends FragmentPagerAdapter {
    private final List<T> fragments;
    private final String[] titles;

    public DefaultFragmentPagerAdapter(FragmentManager fm, List<T> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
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
    public CharSequence getPageTitle(int position) {
        // Titles are optional: a null array, or one shorter than the fragment list, gives the
        // pages past its end no title instead of an index error.
        return titles != null && position < titles.length ? titles[position] : null;
    }
}

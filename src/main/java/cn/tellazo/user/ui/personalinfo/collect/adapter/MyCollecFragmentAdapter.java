/*
 * Pager adapter with a fixed count of three pages. Each page is a MyCollectFragment built from its
 * position and cached, so repeated getItem calls for the same position return the same instance.
 */
package cn.tellazo.user.ui.personalinfo.collect.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.util.SparseArrayCompat;

import cn.tellazo.user.ui.personalinfo.collect.MyCollectFragment;

public class MyCollecFragmentAdapter extends FragmentPagerAdapter {
    /**
     * Cache keyed by page position 0 to 2, filled lazily by getItem.
     */
    private SparseArrayCompat<Fragment> fragments = new SparseArrayCompat<>();

    public MyCollecFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragments.get(position);
        if (fragment == null) {
            fragment = MyCollectFragment.getInstance(position);
            fragments.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }
}

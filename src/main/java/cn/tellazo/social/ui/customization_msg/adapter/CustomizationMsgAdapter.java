/*
 * Supplies the two pages of the customization message screen. Position 0 is a DirectMsgFragment
 * and every other position is a NoticeFragment. getCount fixes the number of pages at two.
 */
package cn.tellazo.social.ui.customization_msg.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

import cn.tellazo.social.ui.customization_msg.directmsg.DirectMsgFragment;
import cn.tellazo.social.ui.customization_msg.notice.NoticeFragment;

public class CustomizationMsgAdapter extends FragmentPagerAdapter {

    /**
     * Caches each page by position, so repeated getItem calls for one position return the same
     * fragment instance instead of a new one.
     */
    private SparseArray<Fragment> mFragments = new SparseArray<>();

    public CustomizationMsgAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = mFragments.get(position);
        // The first request for a position creates the fragment and stores it; later requests
        // return the stored instance.
        if (fragment == null) {
            if (position == 0) {
                fragment = new DirectMsgFragment();
            } else {
                fragment = new NoticeFragment();
            }
            mFragments.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}

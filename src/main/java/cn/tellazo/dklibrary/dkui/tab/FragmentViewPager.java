/*
 * Connects a TabIndicatorLayout and a ViewPager to a list of fragments. Callers add the fragments
 * and titles first and then call init once. init fills the tabs, links them to the pager and sets
 * a FragmentPagerAdapter over the collected fragments.
 */
package cn.tellazo.dklibrary.dkui.tab;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class FragmentViewPager {

    private FragmentManager fragmentManager;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();
    private TabIndicatorLayout mTabLayout;
    private ViewPager mViewPager;

    public FragmentViewPager(FragmentManager fragmentManager, TabIndicatorLayout mTabLayout, ViewPager mViewPager) {
        this.mViewPager = mViewPager;
        this.mTabLayout = mTabLayout;
        this.fragmentManager = fragmentManager;
    }

    public void addFragment(Fragment fragment) {
        fragmentList.add(fragment);
    }

    public void addFragmentList(List<Fragment> fragmentList) {
        this.fragmentList.addAll(fragmentList);
    }

    public void addTitle(String title) {
        mTitleList.add(title);
    }

    public void addTitleList(List<String> list) {
        mTitleList.addAll(list);
    }

    public void init() {
        // Missing titles or fragments are only logged as a stack trace, and init then returns
        // without touching the tabs or the pager.
        if (mTitleList.isEmpty()) {
            try {
                throw new Exception("have not add title");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        if (fragmentList.isEmpty()) {
            try {
                throw new Exception("have not add fragment");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        mTabLayout.addTabs(mTitleList);
        mTabLayout.setUpWidthViewPager(mViewPager);
        // With more than two pages the limit becomes the count minus one, so every page stays
        // alive; for example, 4 titles give a limit of 3.
        if (mTitleList.size() > 2) {
            mViewPager.setOffscreenPageLimit(mTitleList.size() - 1);
        }
        // The adapter holds this same list object and takes its page count from the fragments, not
        // the titles, so a title without a matching fragment has no page.
        MyPagerAdapter adapter = new MyPagerAdapter(fragmentManager, fragmentList);
        mViewPager.setAdapter(adapter);
    }

    /**
     * Serves fragments by position directly from the list it was given.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }

}

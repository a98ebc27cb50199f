/*
 * Collects titles and fragments, then init wires them into the tab layout and the ViewPager.
 * Callers add titles and fragments first and call init only once both lists are non-empty. init
 * then hands the titles to the tab layout, links the layout to the pager, and raises the offscreen
 * limit so other pages stay loaded. Last, it installs an adapter backed by the same fragment list.
 */
package cn.tellazo.dklibrary.dkui.tab.tablayoutwithheader;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 只是介绍了fragment 没有向fragment传递任何需要的数据
 */
public class FragmentViewPagerWithHeader {
    /**
     * This list is passed to the adapter by reference, not copied, so the adapter's pages are this
     * same list.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private ViewPager mViewPager;
    //标题列表
    private List<String> mTitleList = new ArrayList<>();
    private TabIndicatorLayoutWithHeader mTabLayout;
    private FragmentManager fragmentManager;

    public FragmentViewPagerWithHeader(FragmentManager fragmentManager, TabIndicatorLayoutWithHeader tabLayout, ViewPager pager) {
        mViewPager = pager;
        mTabLayout = tabLayout;
        this.fragmentManager = fragmentManager;

    }


    public void addFragment(Fragment fragment) {
        fragmentList.add(fragment);
    }

    public void addFragmentList(List<Fragment> fragment) {
        fragmentList.addAll(fragment);
    }

    public void addTitle(String title) {
        mTitleList.add(title);
    }

    public void addTitleList(List<String> titles) {
        mTitleList.addAll(titles);
    }


    public void init() {
        // An empty list is reported by printing a stack trace and returning, so init does nothing
        // and no exception reaches the caller.
        if (mTitleList.isEmpty()) {
            try {
                throw new Exception("have not add title");
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        if (fragmentList.isEmpty()) {
            try {
                throw new Exception("have not add fragment");
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        mTabLayout.addTabs(mTitleList);
        mTabLayout.setUpWidthViewPager(mViewPager);
        // This keeps every other page alive, e.g. five titles give a limit of four; with two or
        // fewer titles the default limit of one already covers the other page.
        if (mTitleList.size() > 2) {
            mViewPager.setOffscreenPageLimit(mTitleList.size() - 1);
        }

        MyPagerAdapter pagerAdapter = new MyPagerAdapter(fragmentManager, fragmentList);
        mViewPager.setAdapter(pagerAdapter);
    }


    /**
     * fragment 适配器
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

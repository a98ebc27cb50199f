/*
 * Shows the user's activities on two tabs, ongoing and ended. Each tab is a MyActivityFragment
 * that is given its type before it is added. Two parallel lists hold the fragments and their tab
 * titles, and FragPagerAdapter serves both by position to the ViewPager. setupWithViewPager then
 * links the ViewPager to the TabLayout.
 */
package cn.tellazo.furniture.ui.main.myactivity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.furniture.R;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/MyActivity_Activity")
public class MyActivity extends BaseActivity {

    @BindView(R.id.tab_myactivity)
    TabLayout mTabLayout;
    @BindView(R.id.vp_activity)
    ViewPager mViewPager;

    /**
     * Tab titles, indexed like fragmentList. The two lists must keep the same length and order,
     * because getItem and getPageTitle look them up with the same position.
     */
    private List<String> titleList;
    List<Fragment> fragmentList;
    FragPagerAdapter mAdapter;

    MyActivityFragment ingActivityFragment, edActivityFragment;

    @Override
    public void addTitleType() {
        addTextTitle("我的活动");
    }

    @Override
    public void initComponents() {
        fragmentList = new ArrayList<>();
        ingActivityFragment = new MyActivityFragment();
        // The type is set before the fragment is attached, so it is already in the fragment's
        // arguments when its presenter is created.
        ingActivityFragment.setType(MyActivityFragment.TYPE_ONGOING);
        fragmentList.add(ingActivityFragment);

        edActivityFragment = new MyActivityFragment();
        edActivityFragment.setType(MyActivityFragment.TYPE_END);
        fragmentList.add(edActivityFragment);

        titleList = new ArrayList<>();
        titleList.add("进行中");
        titleList.add("已结束");


        for (String title : titleList) {
            mTabLayout.addTab(mTabLayout.newTab().setText(title));
        }
        // The adapter has to be on the ViewPager before setupWithViewPager runs, because linking
        // reads the pages and their titles from it.
        mAdapter = new FragPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        //设置TabLayout的模式
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        //将TabLayout和ViewPager关联起来。
        mTabLayout.setupWithViewPager(mViewPager);

    }

    @Override
    public void initData(){

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my;
    }

    private class FragPagerAdapter extends FragmentPagerAdapter {


        public FragPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the ongoing list and position 1 is the ended list, matching the order
            // in which initComponents adds them.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);
        }
    }
}

/*
 * Order list for one group, split into five status tabs over a ViewPager. The group arrives in the
 * fragment arguments. init builds the tab titles and one MyOrderDetailFragment per status, each
 * given that group, and serves them through the pager adapter. Titles and fragments are matched by
 * list position, so the two lists must stay in the same order.
 */
package cn.tellazo.store.ui.myorder;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cn.tellazo.dklibrary.dkbase.base.BaseFragment;
import cn.tellazo.store.R;
import cn.tellazo.store.R2;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/store/MyOrderActivity")
public class MyOrderFragment extends BaseFragment implements Contract.View {
    @BindView(R2.id.viewpager_fragment)
    ViewPager mViewPager;
    @BindView(R2.id.fragment_tab_layout)
    TabLayout mTabLayout;

    private FragPagerAdapter mAdapter;
    private List<String> titleList;
    private List<Fragment> fragmentList;
    /**
     * Each status fragment is created once in initTabFragment and kept, and the pager adapter
     * returns these same instances.
     */
    MyOrderDetailFragment allFragment;
    MyOrderDetailFragment waitSendFragment;
    MyOrderDetailFragment waitAccpectFragment;
    MyOrderDetailFragment waitEvaluateFragment;
    MyOrderDetailFragment afterSaleFragment;
    /**
     * The order presenter compares against these: TYPE_GROUP_STORE selects the shop orders
     * endpoint, and any other value selects the customized one.
     */
    public static final String TYPE_GROUP_STORE = "商城订单";
    public static final String TYPE_GROUP_CUSTOM = "定制订单";
    private static final String KEY_TYPE_GROUP = "type_group";
    String group;

    public MyOrderFragment() {
    }

    /**
     * Puts the group in the arguments bundle, which the framework keeps when it recreates the
     * fragment, and onCreate reads it back.
     */
    public static MyOrderFragment getInstance(String typeGroup) {
        MyOrderFragment fragment = new MyOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE_GROUP, typeGroup);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the arguments from getInstance; with the bare constructor alone, getArguments() is
        // null and this line throws. It also replaces any value given to setGroup before onCreate.
        group = getArguments().getString(KEY_TYPE_GROUP);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_order;
    }

    @Override
    protected void init() {
        initTabLayout();
        initTabFragment();

        for(int i=0;i<titleList.size();i++){
            mTabLayout.addTab(mTabLayout.newTab().setText(titleList.get(i)));
        }

        mAdapter=new FragPagerAdapter(getChildFragmentManager());
        //给ViewPager设置适配器
        mViewPager.setAdapter(mAdapter);
        //可保留多少个页面
        mViewPager.setOffscreenPageLimit(4);
        //设置tablaout显示方式
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Links the tabs to the pager so that tapping a tab or swiping the pager moves the other,
        // and the tabs are labelled by the pager's page titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    private void initTabLayout() {
        titleList = new ArrayList<>();
        String[] titles = new String[]{
                "全部"
                , "待发货"
                , "待收货"
                , "待评价"
                , "退款/售后"
        };
        titleList.addAll(Arrays.asList(titles));
    }

    private void initTabFragment() {
        fragmentList = new ArrayList<>();
        // Each fragment gets its type and group here, before the pager attaches it and before it
        // builds its presenter.
        allFragment = new MyOrderDetailFragment();
        allFragment.setType(MyOrderDetailFragment.TYPE_ALL);
        allFragment.setGroup(group);

        waitSendFragment = new MyOrderDetailFragment();
        waitSendFragment.setType(MyOrderDetailFragment.TYPE_WAIT_SEND);
        waitSendFragment.setGroup(group);

        waitAccpectFragment = new MyOrderDetailFragment();
        waitAccpectFragment.setType(MyOrderDetailFragment.TYPE_WAIT_ACCEPT);
        waitAccpectFragment.setGroup(group);

        waitEvaluateFragment = new MyOrderDetailFragment();
        waitEvaluateFragment.setType(MyOrderDetailFragment.TYPE_WAIT_EVALUATE);
        waitEvaluateFragment.setGroup(group);

        afterSaleFragment = new MyOrderDetailFragment();
        afterSaleFragment.setType(MyOrderDetailFragment.TYPE_AFTERSALE);
        afterSaleFragment.setGroup(group);

        fragmentList.add(allFragment);
        fragmentList.add(waitSendFragment);
        fragmentList.add(waitAccpectFragment);
        fragmentList.add(waitEvaluateFragment);
        fragmentList.add(afterSaleFragment);
    }

    /**
     * A group set here reaches the tabs only if it is set after onCreate and before init copies it
     * into each status fragment.
     */
    public void setGroup(String group) {
        this.group = group;
    }

    private class FragPagerAdapter extends FragmentPagerAdapter {
        public FragPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titleList.get(position);//页卡标题
        }
    }
}

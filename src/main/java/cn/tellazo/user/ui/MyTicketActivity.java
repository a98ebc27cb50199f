/*
 * Shows the user's coupons as two tabs, usable and unusable, over a ViewPager. initData reads the
 * "from" extra. initComponents creates one MyTicketFragment per tab, joins the tabs and pager
 * through DefaultFragmentPagerAdapter, and uses "from" to choose the starting tab. A tab listener
 * keeps the pager on the tapped tab.
 */
package cn.tellazo.user.ui;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.dklibrary.adapter.DefaultFragmentPagerAdapter;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dkutil.CustomTitleUtils;
import cn.tellazo.user.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券
 */
@Route(path = "/user/MyTicketActivity")
public class MyTicketActivity extends BaseActivity implements BaseView,View.OnClickListener {


    @BindView(R.id.iv_onback)
    ImageView ivOnback;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.right_title)
    TextView rightTitle;

    private DefaultFragmentPagerAdapter fragmentPagerAdapter;
    private List<MyTicketFragment> fragmentList;
    /**
     * Launch-source value. 0 or 1, and 0 is also the default when the extra is absent, opens the
     * usable tab. Any other value opens the unusable tab.
     */
    private int from;

    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.viewpager)
    ViewPager viewpager;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_ticket;
    }

    @Override
    public void addTitleType() {
        CustomTitleUtils.compat(this, getResources().getColor(cn.tellazo.dklibrary.R.color.mainColor));
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        from = intent.getIntExtra("from", 0);
    }

    @Override
    public void initComponents() {
        fragmentList = new ArrayList<>();
        ivOnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rightTitle.setText("我的优惠券");

        // Titles and fragments are paired by index: index 0 is TICKET_ENABLE and index 1 is
        // TICKET_DIS_ENABLE. Keep both sequences in the same order.
        String[] tabList = new String[]{"可用优惠券", "不可用优惠券"};

        fragmentList.add(MyTicketFragment.getInstance(Contract.CollectType.TICKET_ENABLE));
        fragmentList.add(MyTicketFragment.getInstance(Contract.CollectType.TICKET_DIS_ENABLE));

        for (int i = 0; i < tabList.length; i++) {
            XTabLayout.Tab tab = tablayout.newTab().setText(tabList[i]);
            tablayout.addTab(tab);
        }

        tablayout.setxTabDisplayNum(tabList.length);

        fragmentPagerAdapter = new DefaultFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, tabList);
        viewpager.setAdapter(fragmentPagerAdapter);
        // The limit equals the fragment count, which is 2, so both pages stay alive and each list
        // keeps its loaded rows across tab switches.
        viewpager.setOffscreenPageLimit(fragmentList.size());
        tablayout.setupWithViewPager(viewpager);
        tablayout.setTabMode(0);
        // Example: from = 5 takes the else branch and opens tab and page 1. from = 1 opens tab and
        // page 0.
        if (from == 0 || from == 1) {
            tablayout.getTabAt(0).select();
            viewpager.setCurrentItem(0);
        } else {
            tablayout.getTabAt(1).select();
            viewpager.setCurrentItem(1);
        }


        // Moves the pager to the position of whichever tab is selected, so a tap on either tab
        // shows its list.
        tablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                //这里进行切换更新
                viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

    }
}

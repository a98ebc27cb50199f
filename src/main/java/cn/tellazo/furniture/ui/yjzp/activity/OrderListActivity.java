/*
 * Shows the user's orders as five swipeable tabs, each an OrderItemFragment built with a status
 * filter. initComponents creates the fragments and the titles in matching order and hands both to
 * one pager adapter. It then links the tab strip to the pager and picks the starting tab from the
 * index read from the launch intent. Choosing a tab moves the pager and restyles the tab label.
 * Results for request 17 are passed on to every fragment.
 */
package cn.tellazo.furniture.ui.yjzp.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.dklibrary.adapter.DefaultFragmentPagerAdapter;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkutil.CustomTitleUtils;
import cn.tellazo.furniture.R;
import cn.tellazo.furniture.ui.yjzp.fragment.OrderItemFragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/YJZPOrderListActivity")
public class OrderListActivity extends BaseActivity {


    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.iv_onback)
    ImageView ivOnback;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tablayout)
    XTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;


    /**
     * Holds the five page fragments in tab order; onActivityResult iterates it, so initComponents
     * must fill it before any result arrives.
     */
    private List<OrderItemFragment> fragmentList;
    private DefaultFragmentPagerAdapter<OrderItemFragment> fragmentPagerAdapter;

    /**
     * Filled from the intent's "index" extra before initComponents runs; see the tab mapping
     * below.
     */
    @Autowired(name = "index")
    int index;

    @Override
    public void addTitleType() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activty_yjzp_order;
    }

    @Override
    public void initComponents() {
        CustomTitleUtils.compat(this, getResources().getColor(R.color.mainColor));
        fragmentList = new ArrayList<>();
        ivOnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        rightTitle.setText(R.string.my_order);

        // 全部
        String alllist = getString(R.string.main_all);
        // 待付款
        String uncomplete = getString(R.string.main_wait_pay);
        // 已付款、待发货
        String uncompletefinish = getString(R.string.main_wait_send_goods);
        // 已发货、待收货
        String uncompleterdelivery = getString(R.string.main_wait_receiver_goods);
        // 已收货、已完成
        String complete = getString(R.string.main_order_done);
        // Titles in tab order: position i of this array labels position i of fragmentList in the
        // adapter.
        String[] group = {alllist, uncomplete, uncompletefinish, uncompleterdelivery, complete};

        // One filter per tab, in the same order as group; the empty string goes with the
        // all-orders title.
        fragmentList.add(OrderItemFragment.getInstance(""));
        fragmentList.add(OrderItemFragment.getInstance("待付款"));
        fragmentList.add(OrderItemFragment.getInstance("待发货"));
        fragmentList.add(OrderItemFragment.getInstance("待收货"));
        fragmentList.add(OrderItemFragment.getInstance("已完成"));
        for (int i = 0; i < group.length; i++) {
            tablayout.addTab(tablayout.newTab().setText(group[i]));
        }
        tablayout.setxTabDisplayNum(group.length);
        fragmentPagerAdapter = new DefaultFragmentPagerAdapter<>(getSupportFragmentManager(), fragmentList, group);
        viewpager.setAdapter(fragmentPagerAdapter);
        // A limit equal to the page count keeps every page alive instead of rebuilding it when the
        // user moves away and back.
        viewpager.setOffscreenPageLimit(fragmentList.size());
        tablayout.setupWithViewPager(viewpager);

        // index counts from the wait-pay tab: values 0 to 3 select tabs 1 to 4, and 4 wraps round
        // to the all-orders tab 0. For example, index 2 selects tab 3. Any other value selects
        // nothing, so the first tab stays shown.
        if (index == 0) {
            tablayout.getTabAt(1).select();
        } else if (index == 1) {
            tablayout.getTabAt(2).select();
        } else if (index == 2) {
            tablayout.getTabAt(3).select();
        } else if (index == 3) {
            tablayout.getTabAt(4).select();
        } else if (index == 4) {
            tablayout.getTabAt(0).select();
        }
        // Attached after the initial selection, so that selection never passes through
        // updateTabTextStyle.
        tablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                updateTabTextStyle(true, tab);
                // Keeps the pager in step with a tab chosen by tapping.
                viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                updateTabTextStyle(false, tab);
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void initData() {
    }

    /**
     * Enlarges and bolds the label of a selected tab, and shrinks and unbolds it otherwise. A tab
     * without a custom view is left unchanged, and a custom view that is not a TextView fails the
     * cast.
     */
    private void updateTabTextStyle(boolean selected, XTabLayout.Tab tab) {
        TextView rtv = (TextView) tab.getCustomView();
        if (rtv == null) {
            return;
        }

        if (selected) {
            rtv.setTextSize(14);
            rtv.setTypeface(null, Typeface.BOLD);
        } else {
            rtv.setTextSize(12);
            rtv.setTypeface(null, Typeface.NORMAL);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 17 reaches the fragments, and it goes to every one of them; other codes
        // stop at the base class.
        if (requestCode == 17) {
            for (OrderItemFragment fragment : fragmentList) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}

/*
 * Collection screen routed at /user/MyCollectionActivity2. It has a title bar with a back button
 * and a tab bar over a ViewPager holding two MyCollectFragment pages, one for SHOP and one for ZP.
 * Tabs, titles and fragments are added in the same order, so tab index i, title i and page i refer
 * to the same list.
 */
package cn.tellazo.user.ui.personalinfo.collect2;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.dklibrary.adapter.DefaultFragmentPagerAdapter;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkutil.CustomTitleUtils;
import cn.tellazo.user.R;
import cn.tellazo.user.R2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/MyCollectionActivity2")
public class MyCollectionActivity extends BaseActivity {


    @BindView(R2.id.tablayout)
    XTabLayout tablayout;
    @BindView(R2.id.right_title)
    TextView rightTitle;
    @BindView(R2.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R2.id.iv_onback)
    ImageView ivOnback;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;

    /**
     * Pages in tab order: index 0 is SHOP and index 1 is ZP.
     */
    private List<MyCollectFragment> fragmentList;
    private DefaultFragmentPagerAdapter fragmentPagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collection2;
    }

    @Override
    public void addTitleType() {
        // The title bar color comes from the library's mainColor resource.
        CustomTitleUtils.compat(this,getResources().getColor(cn.tellazo.dklibrary.R.color.mainColor));
    }

    @Override
    public void initComponents() {
        this.fragmentList = new ArrayList<>();


        ivOnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rightTitle.setText("我的收藏");

        // This order must match the fragments added below, because tab i and page i are linked by
        // position.
        String [] titleList = {"商品","整配方案"};
        fragmentList.add(MyCollectFragment.getInstance(Contract.CollectType.SHOP));
        fragmentList.add(MyCollectFragment.getInstance(Contract.CollectType.ZP));

        for (int i =0 ; i< titleList.length ;i++) {
            tablayout.addTab(tablayout.newTab().setText(titleList[i]));
        }

        tablayout.setxTabDisplayNum(titleList.length);
        this.fragmentPagerAdapter = new DefaultFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        this.viewpager.setAdapter(fragmentPagerAdapter);
        // The limit equals the page count, 2, so the ViewPager keeps both pages loaded instead of
        // destroying the one off screen.
        this.viewpager.setOffscreenPageLimit(fragmentList.size());

        tablayout.setupWithViewPager(viewpager);
        tablayout.setTabMode(0);

        // Selecting a tab moves the pager to the page at the same index.
        tablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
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

    @Override
    public void initData() {

    }

}

/*
 * Builds a tab strip over a ViewPager with one CustomPlanFragment per scheme type, each titled by
 * the name at the same index. updateTabDot changes those titles later. SCHEME_TYPES and TAB_NAMES
 * are parallel arrays: index i is both the page and the tab at position i, so their order and
 * length must match. All setup happens in initComponents, and initData does nothing.
 */
package cn.tellazo.user.ui.personalinfo.custom;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import cn.tellazo.dklibrary.adapter.DefaultFragmentPagerAdapter;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkutil.CustomTitleUtils;
import cn.tellazo.user.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的定制: one CustomPlanFragment per scheme type; a tab whose type is named in the list's
 * scheme_array gets a dot.
 */
@Route(path = "/user/MyCustomPlanActivity")
public class MyCustomPlanActivity extends BaseActivity {

    /**
     * The order here sets the page order. There are eight entries, one for each entry of
     * TAB_NAMES.
     */
    private static final String[] SCHEME_TYPES = {Contract.SchemeType.RQS, Contract.SchemeType.QW,
            Contract.SchemeType.BZ, Contract.SchemeType.YM, Contract.SchemeType.XGG,
            Contract.SchemeType.ZH_CWSN, Contract.SchemeType.ZH_SJSC, Contract.SchemeType.ZH_YYST};
    private static final String[] TAB_NAMES = {"入墙移门柜", "墙外移门柜", "平开门衣柜", "移门", "酒柜",
            "综合柜", "书柜写字桌", "电视柜"};

    /**
     * Kept as a field so updateTabDot can reach the tabs, so updateTabDot must not be called
     * before initComponents has assigned it.
     */
    private XTabLayout tablayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_custom_plan;
    }

    @Override
    public void addTitleType() {
        CustomTitleUtils.compat(this, getResources().getColor(cn.tellazo.dklibrary.R.color.mainColor));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initComponents() {
        ((TextView) findViewById(R.id.right_title)).setText("我的定制");
        findViewById(R.id.iv_onback).setOnClickListener(v -> finish());
        tablayout = findViewById(R.id.tablayout);
        ViewPager viewpager = findViewById(R.id.viewpager);

        List<CustomPlanFragment> fragmentList = new ArrayList<>();
        for (String schemeType : SCHEME_TYPES) {
            fragmentList.add(CustomPlanFragment.getInstance(schemeType));
        }
        viewpager.setAdapter(new DefaultFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, TAB_NAMES));
        // With eight pages, a limit of eight keeps every fragment alive, so swiping never
        // recreates a page.
        viewpager.setOffscreenPageLimit(fragmentList.size());
        // Creates one tab per adapter page, so tab i lines up with SCHEME_TYPES[i], which
        // updateTabDot relies on.
        tablayout.setupWithViewPager(viewpager);
    }

    /**
     * Marks the tabs of the given scheme types with a dot and clears the others.
     */
    public void updateTabDot(List<String> schemeTypes) {
        // Example: for a list holding only Contract.SchemeType.QW, tab 1 reads "墙外移门柜 ●" and every
        // other tab is reset to its plain name. A null or empty list clears all dots, and an index
        // with no tab is skipped.
        for (int i = 0; i < SCHEME_TYPES.length; i++) {
            XTabLayout.Tab tab = tablayout.getTabAt(i);
            if (tab != null) {
                boolean dot = schemeTypes != null && schemeTypes.contains(SCHEME_TYPES[i]);
                tab.setText(dot ? TAB_NAMES[i] + " ●" : TAB_NAMES[i]);
            }
        }
    }
}

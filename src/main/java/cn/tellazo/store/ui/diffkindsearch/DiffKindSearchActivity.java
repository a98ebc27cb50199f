/*
 * Shows a two-pane category browser: a parent list and a child list whose items open search.
 * initData asks the presenter for parent categories, and getParentKindFinish fills the parent
 * adapter, marks the first entry and requests its children. getChildKindFinish fills the child
 * adapter and shows or hides a banner header above it. Tapping a parent repeats the child request
 * for that id, and tapping a child item or the search bar opens the search route. mPresenter is
 * created in initComponents and used by initData, so initComponents must run first; onDestroy
 * detaches it.
 */
package cn.tellazo.store.ui.diffkindsearch;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkutil.LinkFilter;
import cn.tellazo.dklibrary.pojo.Banner;
import cn.tellazo.dklibrary.pojo.store.remote.diffkindsearch.ChildKind;
import cn.tellazo.dklibrary.pojo.store.remote.diffkindsearch.ChildKindItem;
import cn.tellazo.dklibrary.pojo.store.remote.diffkindsearch.ChildResult;
import cn.tellazo.dklibrary.pojo.store.remote.diffkindsearch.ParentBean;
import cn.tellazo.dklibrary.pojo.store.remote.diffkindsearch.ParentResult;
import cn.tellazo.dklibrary.widget.BannerItemView;
import cn.tellazo.dklibrary.widget.banner.DkBanner;
import cn.tellazo.store.R;
import cn.tellazo.store.R2;
import cn.tellazo.store.ui.diffkindsearch.adapter.DiffSearchChildAdapter;
import cn.tellazo.store.ui.diffkindsearch.adapter.DiffSearchParentAdapter;
import cn.elbelor.lib.onSingleAction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/store/DiffKindSearchActivity")
public class DiffKindSearchActivity extends BaseActivity implements DiffKindSearchContract.View {

    @BindView(R2.id.lv_kind_parent)
    ListView lvKindParent;
    @BindView(R2.id.lv_kind_child)
    ListView lvKindChild;
    @BindView(R2.id.ll_search)
    LinearLayout llSearch;
    /**
     * Banner header for the child list, built once in initHeaderView and attached or removed in
     * initHomeCarouse.
     */
    DkBanner<Banner> ydCarouselViewv;
    /**
     * The adapters are built over these lists, and new data reaches them through each adapter's
     * update call rather than by assigning here.
     */
    List<ParentBean> parentkinds = new ArrayList<>();
    List<ChildKind> childkinds = new ArrayList<>();
    DiffSearchParentAdapter diffSearchParentAdapter;
    DiffSearchChildAdapter diffSearchChildAdapter;
    private DiffKindSearchContract.Presenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_diff_kind_search;
    }

    @Override
    public void addTitleType() {
        addTextTitle("分类查询");
    }

    @Override
    public void initComponents() {
        initHeaderView();
        diffSearchParentAdapter = new DiffSearchParentAdapter(this, parentkinds);
        lvKindParent.setAdapter(diffSearchParentAdapter);
        lvKindParent.setOnItemClickListener(new ParentKindSelectListener());

        diffSearchChildAdapter = new DiffSearchChildAdapter(this, childkinds);
        // Child item taps come back through this callback and go to click, which carries the item
        // to the search screen.
        diffSearchChildAdapter.setGridItemClickListener(
                (holder, childKindItem, position)
                        -> click(childKindItem));
        lvKindChild.setAdapter(diffSearchChildAdapter);
        mPresenter = new DiffKindSearchPresenter();
        mPresenter.attachView(this);
    }

    // Debounced by the single-action aspect
    @onSingleAction(1200)
    private void click(ChildKindItem item) {
        // The whole ChildKindItem travels as the "item" object extra of the search route.
        ARouter.getInstance().build("/store/SearchActivity")
                .withObject("item", item).navigation();
    }

    private void initHeaderView() {
        // Height comes from AutoUtils at 210 design units and the indicator dots at 26 by 26; the
        // same height is set again when the banner is attached as a header.
        ydCarouselViewv = new DkBanner<>(this);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AutoUtils.getPercentHeightSize(210));
        ydCarouselViewv.setLayoutParams(params);
        ydCarouselViewv.setIndicatorPoint(AutoUtils.getDesignWidthSize(26),
                AutoUtils.getDesignWidthSize(26));
    }

    @OnClick(R2.id.ll_search)
    public void onViewClicked(View view) {
        if (view == llSearch) {
            ARouter.getInstance().build("/store/SearchActivity").navigation();
        }
    }

    @Override
    public void getParentKindFinish(ParentResult result) {
        // A null result changes nothing; an empty parent list is still passed to update but
        // requests no children.
        if (result != null) {
            diffSearchParentAdapter.update(result.getParent());
            if (result.getParent() != null && !result.getParent().isEmpty()) {
                // Selecting index 0 and loading its children fills the child pane without a tap;
                // for parents [A, B], A is highlighted and A's classify_id is fetched.
                diffSearchParentAdapter.setCurrentIndex(0);
                mPresenter.getChildKind(result.getParent().get(0).getClassify_id());
            }
        }
    }

    @Override
    public void getChildKindFinish(ChildResult result) {
        if (result != null) {
            // Child items and banners come from the same response, so each parent switch refreshes
            // both.
            diffSearchChildAdapter.update(result.getClassify_list());
            initHomeCarouse(result.getBanner_list());
        }
    }

    private void initHomeCarouse(List<Banner> calouseModels) {
        // A missing or empty banner list removes the header.
        if (calouseModels == null || calouseModels.size() < 1) {
            lvKindChild.removeHeaderView(ydCarouselViewv);
        } else {
            // The banner is the only header added here, so a count of zero means it is not
            // attached yet, and repeated child loads do not stack copies.
            if (lvKindChild.getHeaderViewsCount() == 0) {
                AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                        AutoUtils.getPercentHeightSize(210));
                ydCarouselViewv.setLayoutParams(params);
                lvKindChild.addHeaderView(ydCarouselViewv);
            }
            // Adapter and click listener are reset on each non-empty load, so the banner shows the
            // list of the latest load; a tapped item is opened through LinkFilter under the "home"
            // key.
            ydCarouselViewv.setVpAdapter(calouseModels, BannerItemView::new);
            ydCarouselViewv.setOnItemClickListener(
                    (view, item, position, id) -> LinkFilter.navigate("home", item));
        }
    }

    @Override
    public void initData() {
        mPresenter.getParentKind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching drops the view and cancels pending requests, so no result callback reaches the
        // destroyed screen.
        if (mPresenter != null) mPresenter.detachView();
    }

    class ParentKindSelectListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // lvKindParent has no header view, so position indexes the adapter directly.
            ParentBean data = (ParentBean) parent.getAdapter().getItem(position);
            // A parent without a classify_id loads nothing, yet the child list still scrolls back
            // to its top.
            if (data != null && data.getClassify_id() != null) {
                diffSearchParentAdapter.setCurrentIndex(position);
                mPresenter.getChildKind(data.getClassify_id());
            }
            lvKindChild.setSelection(0);
        }
    }
}

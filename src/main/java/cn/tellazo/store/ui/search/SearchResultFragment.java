/*
 * Shows product search results in a paged list that can switch between a two-column grid and a
 * single list, with sort and filter controls. One of searchActive, searchWord or searchClassify
 * sets searchType and serchValue and puts the swipe layout into refreshing. The search then runs
 * through onRefresh, which sends those values plus orderType and sortType to SearchPresenter.
 * Results return via setResultList and are appended to the adapter; onLoadMore fetches further
 * pages. The filter dialog gets supplier data through the supplierRecommend and supplierBought
 * callbacks. The presenter is created in init and detached in onDestroy, so the search methods
 * must run after init.
 */
package cn.tellazo.store.ui.search;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkbase.base.BaseFragment;
import cn.tellazo.dklibrary.dknet.BaseUrlApi;
import cn.tellazo.dklibrary.dkutil.SimpleAdapterDataObserver;
import cn.tellazo.dklibrary.dkutil.SoftKeyboardUtil;
import cn.tellazo.dklibrary.pojo.store.remote.GoodsFiltrate;
import cn.tellazo.dklibrary.pojo.store.remote.Product;
import cn.tellazo.dklibrary.pojo.store.remote.SearchResult;
import cn.tellazo.dklibrary.pojo.store.remote.diffkindsearch.ChildKindItem;
import cn.tellazo.store.R;
import cn.tellazo.store.R2;
import cn.tellazo.store.ui.search.adapter.SearchResultAdapter;
import cn.tellazo.store.ui.search.presenter.SearchContract;
import cn.tellazo.store.ui.search.presenter.SearchPresenter;
import cn.tellazo.store.widget.GoodFiltrateDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchResultFragment extends BaseFragment implements SearchContract.SearchView
        , OnLoadMoreListener, OnRefreshListener, GoodFiltrateDialog.onGoodFiltrateListner {

    @BindView(R2.id.edit_search)
    EditText editSearch;
    @BindView(R2.id.layout_search)
    LinearLayout layoutSearch;
    @BindView(R2.id.layout_hotRecommend)
    LinearLayout layoutHotRecommend;
    @BindView(R2.id.tv_sort_all)
    TextView tvSortAll;
    @BindView(R2.id.tv_salecount_sort)
    TextView tvSalecountSort;
    @BindView(R2.id.iv_price_desc)
    ImageView ivPriceDesc;
    @BindView(R2.id.tv_price_tag)
    TextView tvPriceTag;
    @BindView(R2.id.ll_price_sort)
    AutoRelativeLayout llPriceSort;
    @BindView(R2.id.iv_toggle)
    ImageView ivToggle;
    @BindView(R2.id.rv_search_result)
    RecyclerView rvSearchResult;
    @BindView(R2.id.swipe_to_load_layout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R2.id.iv_cleanup)
    ImageView ivCleanup;
    @BindView(R2.id.tv_cancel)
    TextView tvCancle;

    @BindView(R2.id.iv_hot_mark)
    ImageView mIvHotMark;
    @BindView(R2.id.tv_recommend_titile)
    TextView tvRecommendTitile;
    @BindView(R2.id.ll_filtrate)
    LinearLayout llFiltrate;

    @BindView(R2.id.ll_search_empty)
    AutoLinearLayout llSearchEmpty;

    /**
     * Starting text color of the sales sort label, captured in init and reused by resetTextColor
     * to unhighlight all three sort labels.
     */
    private int unselectTextColor;
    private final String LIST_WAY = "LIST";
    private final String GRID_WAY = "GRID";

    private SearchResultAdapter mAdapter;
    /**
     * Current sort field sent with each search: "composite", "sales" or "price", changed only by
     * the sort clicks.
     */
    private String orderType = "composite";
    /**
     * Sort direction sent with each search; only the sales click resets it and only a repeat price
     * click flips it.
     */
    private String sortType = "DESC";
    /**
     * List handed to the adapter via bind; onRefresh empties it before a new search and layout
     * toggles rebind it.
     */
    private final List<Product> currentList = new ArrayList<>();

    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView.ItemDecoration itemDecoration;

    private SearchPresenter mPresenter;
    /**
     * Passed to the presenter once in init, so it must be set before init runs; a later
     * setClassifyLevel call only updates this field.
     */
    private String classifyLevel;

    private GoodFiltrateDialog goodFiltrateDialog;
    /**
     * Supplier data cached after the first fetch; while both this and supplierBought are null, the
     * filter click requests them instead of showing the dialog directly.
     */
    private GoodsFiltrate supplierRecomend;
    private GoodsFiltrate supplierBought;
    public String serchValue;
    private String searchType;

    private InputClickListener mListener;
    private ViewCreatedListener viewCreatedListener;

    /**
     * Lets the adapter observer skip its first change notification.
     */
    boolean isFirst;

    public void setInputClickListener(InputClickListener listener) {
        this.mListener = listener;
    }

    public void setViewCreatedListener(ViewCreatedListener viewCreatedListener) {
        this.viewCreatedListener = viewCreatedListener;
    }

    interface InputClickListener {
        void clickToInput(boolean isEmpty);
    }

    interface ViewCreatedListener {
        void onViewCreated();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_searchresult;
    }

    @Override
    protected void init() {

        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        // Both layout managers are built before setAdapter, which installs gridLayoutManager, and
        // they are reused by the grid/list toggle.
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        unselectTextColor = tvSalecountSort.getCurrentTextColor();

        SearchResultFragment fragment = this;
        // Returning true consumes every touch, so the field never handles taps itself; a finger
        // lift only reports clickToInput(false) to the listener when one is set.
        editSearch.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP && fragment.mListener != null) {
                fragment.mListener.clickToInput(false);
            }
            return true;
        });
        setAdapter();

        // Created after setAdapter, so the adapter already exists when the presenter starts
        // driving setResultList.
        mPresenter = new SearchPresenter();
        mPresenter.attachView(this);
        mPresenter.setClassifyLevel(classifyLevel);
    }


    private void setAdapter() {
        rvSearchResult.setLayoutManager(gridLayoutManager);
        itemDecoration = getDecor();
        rvSearchResult.addItemDecoration(itemDecoration);
        mAdapter = new SearchResultAdapter();
        mAdapter.setHasStableIds(true);
        this.isFirst = true;
        // The first change notification is skipped and only clears isFirst; after that, every
        // change shows llSearchEmpty when the adapter is empty and hides it otherwise.
        mAdapter.registerAdapterDataObserver(new SimpleAdapterDataObserver() {
            @Override
            public void _onChanged() {
                if (!isFirst) {
                    llSearchEmpty.setVisibility(mAdapter.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    isFirst = false;
                }

            }
        });
        mAdapter.setOnItemClickListener((holder, item, position) -> {
            // Builds the detail address from the goods-detail base, the product id, from=1, the
            // user id and the token as query parameters, then opens it through the ARouter route
            // as the "url" extra.
            String url = BaseUrlApi.getSHOP_GOODS_DETAIL() + "?id=" + item.getProduct_id() + "&from=1" + "&user_id=" + DKApplication.getUserId_2() + "&user_token=" + DKApplication.getToken();
            ARouter.getInstance().build("/app/EZoneDetailActivity").withString("url", url).navigation();
        });
        rvSearchResult.setAdapter(mAdapter);
        // The tag records the current layout mode; the toggle branch in onClick reads it to decide
        // which way to switch.
        rvSearchResult.setTag(GRID_WAY);
        mAdapter.bind(currentList);
    }

    @NonNull
    private RecyclerView.ItemDecoration getDecor() {

        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

                // Spacing depends on layout position parity, which in the two-column grid matches
                // the column. For example, position 4 is even and gets left 35 and top 37, while
                // position 5 gets left 15 and top 37, all scaled by AutoUtils to screen width. The
                // decoration is only attached in grid mode.
                int itemPosition = parent.getChildLayoutPosition(view);
                if (itemPosition % 2 == 0) {
                    outRect.top = AutoUtils.getPercentWidthSize(37);
                    outRect.left = AutoUtils.getPercentWidthSize(35);
                } else {
                    outRect.left = AutoUtils.getPercentWidthSize(15);
                    outRect.top = AutoUtils.getPercentWidthSize(37);
                }
            }
        };
    }

    @OnClick({R2.id.tv_cancel, R2.id.tv_sort_all, R2.id.tv_salecount_sort, R2.id.ll_price_sort
            , R2.id.iv_toggle, R2.id.iv_cleanup, R2.id.ll_filtrate, R2.id.iv_search2, R2.id.iv_onback})
    public void onClick(View view) {
        int id = view.getId();


        // The price direction arrow stays visible only after a price sort tap; any other handled
        // click, including the toggle and filter, hides it.
        if (id == R.id.ll_price_sort) {
            ivPriceDesc.setVisibility(View.VISIBLE);
        } else {
            ivPriceDesc.setVisibility(View.INVISIBLE);
        }

        if (id == R.id.tv_cancel||id == R.id.iv_back) {
            getActivity().finish();

        } else if (id == R.id.tv_sort_all) {
            resetTextColor();
            tvSortAll.setTextColor(getResources().getColor(R.color.mainColor));
            orderType = "composite";
            onRefresh();
        } else if (id == R.id.tv_salecount_sort) {
            resetTextColor();
            tvSalecountSort.setTextColor(getResources().getColor(R.color.mainColor));
            orderType = "sales";
            sortType = "DESC";
            ivPriceDesc.setImageResource(R.mipmap.ic_arrow_down);
            onRefresh();
        } else if (id == R.id.ll_price_sort) {
            resetTextColor();
            tvPriceTag.setTextColor(getResources().getColor(R.color.mainColor));
            // A first price tap only switches orderType and keeps the existing sortType; each
            // further tap flips it. For example, from composite with DESC: tap 1 searches price
            // DESC, tap 2 gives price ASC with the up arrow, and tap 3 gives price DESC again.
            if ("price".equals(orderType)) {
                if ("DESC".equals(sortType)) {
                    sortType = "ASC";
                    ivPriceDesc.setImageResource(R.mipmap.ic_arrow_up);
                } else {
                    sortType = "DESC";
                    ivPriceDesc.setImageResource(R.mipmap.ic_arrow_down);
                }
            } else {
                orderType = "price";
            }
            onRefresh();

        } else if (id == R.id.iv_toggle) {
            int lastPosition;
            // The first visible position is read from the manager in use before the swap. The
            // decoration is added only for grid. After the adapter is reattached and rebound with
            // currentList, the list scrolls back to that position.
            if (LIST_WAY.equals(rvSearchResult.getTag())) {
                ivToggle.setImageResource(R.mipmap.ic_arrange_list);
                lastPosition = linearLayoutManager.findFirstVisibleItemPosition();
                rvSearchResult.setLayoutManager(gridLayoutManager);
                rvSearchResult.setTag(GRID_WAY);
                rvSearchResult.addItemDecoration(itemDecoration);
                mAdapter.setLayoutWay(SearchResultAdapter.GRID_WAY);
                rvSearchResult.setAdapter(mAdapter);
                mAdapter.bind(currentList);

            } else {
                ivToggle.setImageResource(R.mipmap.ic_arrange_grid);
                lastPosition = gridLayoutManager.findFirstVisibleItemPosition();
                rvSearchResult.setLayoutManager(linearLayoutManager);
                rvSearchResult.setTag(LIST_WAY);
                rvSearchResult.removeItemDecoration(itemDecoration);
                mAdapter.setLayoutWay(SearchResultAdapter.LIST_WAY);
                rvSearchResult.setAdapter(mAdapter);
                mAdapter.bind(currentList);
            }
            rvSearchResult.scrollToPosition(lastPosition);

        } else if (id == R.id.ll_filtrate) {
            // The dialog is created once with whatever supplier data exists at that moment; later
            // data reaches it through the supplier callbacks.
            if (goodFiltrateDialog == null) {
                goodFiltrateDialog = new GoodFiltrateDialog(getActivity(), supplierRecomend, supplierBought);
                goodFiltrateDialog.setGoodFiltrateListner(this);

            }
            // When nothing is cached, both lists are requested and the dialog is shown from
            // whichever callback arrives first; otherwise it opens at once.
            if (supplierRecomend == null && supplierBought == null) {
                //请求数据
                mPresenter.supplierRecommend();
                mPresenter.supplierBought();
            }
            if (supplierRecomend != null || supplierBought != null) {
                goodFiltrateDialog.show();
            }
        } else if (id == R.id.iv_search2) {
            ARouter.getInstance().build("/store/SearchActivity").navigation();
        } else if (id == R.id.iv_onback) {

            getActivity().finish();
        } else if (id == R.id.iv_cleanup) {
            editSearch.setText("");
            mListener.clickToInput(true);
        }
    }

    private void resetTextColor() {
        tvSortAll.setTextColor(unselectTextColor);
        tvSalecountSort.setTextColor(unselectTextColor);
        tvPriceTag.setTextColor(unselectTextColor);
    }

    /**
     * Stops both loading indicators in every case. A null result or null product list turns off
     * load more. Otherwise the products are appended, and load more stays on only if at least 20
     * came back (20 keeps it on, 13 turns it off). Pull-to-refresh is then allowed only when the
     * adapter holds items.
     */
    @Override
    public void setResultList(SearchResult datas) {
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
        if (datas == null) {
            swipeToLoadLayout.setLoadMoreEnabled(false);
        } else {
            List<Product> product_list = datas.getProduct_list();
            if (product_list == null) {
                swipeToLoadLayout.setLoadMoreEnabled(false);
            } else {
                mAdapter.loadMore(product_list);
                swipeToLoadLayout.setLoadMoreEnabled(product_list.size() >= 20);
            }
        }
        swipeToLoadLayout.setRefreshEnabled(!mAdapter.isEmpty());
    }

    @Override
    public void activityTitle(String title) {
        tvRecommendTitile.setText(title);
    }

    /**
     * Stores the data for later filter clicks, hands its supplier list to the dialog and opens the
     * dialog if it is not already open; supplierBought below does the same for the other list.
     */
    @Override
    public void supplierRecommend(GoodsFiltrate supplierRecommend) {

        this.supplierRecomend = supplierRecommend;
        goodFiltrateDialog.setSupplierListRecommend(supplierRecommend.getSupplier_list());
        if (!goodFiltrateDialog.isShowing()) {
            goodFiltrateDialog.show();
        }
    }


    @Override
    public void supplierBought(GoodsFiltrate supplierBought) {
        this.supplierBought = supplierBought;
        goodFiltrateDialog.setSupplierListBought(supplierBought.getSupplier_list());
        if (!goodFiltrateDialog.isShowing()) {
            goodFiltrateDialog.show();
        }
    }

    /**
     * Hides the search bar, shows the hot recommend header and uses the active id as the search
     * value. Entering the refreshing state leads to the search via onRefresh, registered as the
     * refresh listener in init.
     */
    public void searchActive(int activeId) {
        searchType = "active";
        editSearch.setCursorVisible(false);
        SoftKeyboardUtil.hideSoftInput(editSearch);
        layoutSearch.setVisibility(View.GONE);

        layoutHotRecommend.setVisibility(View.VISIBLE);
        mIvHotMark.setVisibility(View.VISIBLE);
        serchValue = String.valueOf(activeId);
        swipeToLoadLayout.setRefreshEnabled(true);
        swipeToLoadLayout.setRefreshing(true);
    }

    public void searchWord(String key) {
        searchType = "word";
        editSearch.setCursorVisible(false);
        SoftKeyboardUtil.hideSoftInput(editSearch);
        // A key equal to the hot-products title shows the recommend header with that title and
        // searches with an empty value; any other key is shown in the search bar and used as the
        // value.
        if ("热门商品".equals(key)) {
            layoutSearch.setVisibility(View.GONE);

            layoutHotRecommend.setVisibility(View.VISIBLE);
            mIvHotMark.setVisibility(View.VISIBLE);
            tvRecommendTitile.setText("热门商品");
            serchValue = "";
        } else {
            layoutSearch.setVisibility(View.VISIBLE);
            serchValue = key;
            editSearch.setText(serchValue);

        }
        swipeToLoadLayout.setRefreshEnabled(true);
        swipeToLoadLayout.setRefreshing(true);

    }

    @SuppressLint("SetTextI18n")
    public void searchClassify(ChildKindItem item) {
        searchType = "classify";
        layoutSearch.setVisibility(View.GONE);
        layoutHotRecommend.setVisibility(View.VISIBLE);
        tvRecommendTitile.setText(item.getName());
        serchValue = item.getClassify_id();
        swipeToLoadLayout.setRefreshEnabled(true);
        swipeToLoadLayout.setRefreshing(true);
    }

    public void setClassifyLevel(String classifyLevel) {
        this.classifyLevel = classifyLevel;
    }


    /**
     * Every new search starts from an empty currentList and a cleared adapter action, and always
     * sends the current four query values.
     */
    @Override
    public void onRefresh() {
        currentList.clear();
        mAdapter.clearAction();
        mPresenter.search(searchType, serchValue, orderType, sortType);
    }

    @Override
    public void onLoadMore() {
        mAdapter.resetAction();
        mPresenter.onLoadMore();
    }

    /**
     * Called back by the filter dialog with the chosen supplier, source and value range; it clears
     * the adapter action and forwards the choice to the presenter, and the shown code starts no
     * search here.
     */
    @Override
    public void onSupplierIdAndValueSection(Integer supplierId, String logSrc, String valueSection) {
        mAdapter.clearAction();
        mPresenter.setLogSrcAndValueSection(supplierId, logSrc, valueSection);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Notifies the host only after the superclass has handled the new view.
        super.onViewCreated(view, savedInstanceState);
        if (viewCreatedListener != null) {
            viewCreatedListener.onViewCreated();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter so its later responses no longer reach this fragment's views.
        mPresenter.detachView();
    }

}

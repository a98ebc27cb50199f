/*
 * Shows a product's reviews in a swipe-to-refresh list with five filter tabs (all, well, mediocre,
 * bad, image), each showing its count. initComponents creates the Presenter and the adapter, so
 * initData must come after it; initData passes the product to the presenter and starts a refresh.
 * A tab tap recolours the tabs, sets the presenter's filter type and reloads the list. Results
 * arrive in onEvaluateList, which fills the counts, adds the rows and decides whether more can be
 * loaded. Row, picture and praise taps all come back through one DKClickListenerWithView and are
 * routed by view ID.
 */
package cn.tellazo.store.ui.evaluate;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.dkbase.BigPhotoActivity;
import cn.tellazo.dklibrary.dkbase.base.BaseFragment;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkui.DKClickListenerWithView;
import cn.tellazo.dklibrary.pojo.store.remote.evaluatelist.EvaluateList;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.ProductInfoBean;
import cn.tellazo.store.R;
import cn.tellazo.store.ui.goodsdetail.GoodsDetailActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import java.util.List;

public class EvaluateFragment extends BaseFragment implements Contract.View {

    /**
     * Set to the item whose praise request was sent most recently.
     */
    public EvaluateList.EvaluateListBean evaluateListBean;
    @BindView(R.id.iv_onback)
    ImageView ivOnback;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_all_count)
    TextView tvAllCount;
    @BindView(R.id.tv_well)
    TextView tvWell;
    @BindView(R.id.tv_well_count)
    TextView tvWellCount;
    @BindView(R.id.tv_mediocre)
    TextView tvMediocre;
    @BindView(R.id.tv_mediocre_count)
    TextView tvMediocreCount;
    @BindView(R.id.tv_bad)
    TextView tvBad;
    @BindView(R.id.tv_bad_count)
    TextView tvBadCount;
    @BindView(R.id.tv_image)
    TextView tvImage;
    @BindView(R.id.tv_image_count)
    TextView tvImageCount;
    @BindView(R.id.rv_evaluate)
    RecyclerView rvEvaluate;
    @BindView(R.id.swipeToloadLayout)
    SwipeToLoadLayout mSwipeToloadLayout;

    /**
     * Created in initComponents; the refresh listeners and onEvaluateList assume it already
     * exists.
     */
    EvaluateAdapter evaluateAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_evaluate;
    }

    @Override
    protected void init() {
        initComponents();
    }

    /**
     * Set through setBackClickListener; the back icon uses it without a null check, so it must be
     * set before that icon is tapped.
     */
    private GoodsDetailActivity.BackLisner backLisner;

    public void initComponents() {

        tvTitle.setText("评价");
        // The presenter is created here rather than at construction, so any use of mPresenter
        // before init runs meets null; onDestroy guards against that case.
        mPresenter = new Presenter();
        mPresenter.attachView(this);
        // The filter is "all" until a tab is tapped.
        mPresenter.setType("all");

        rvEvaluate.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((SimpleItemAnimator) rvEvaluate.getItemAnimator()).setSupportsChangeAnimations(false);//屏蔽rv更新动画

        evaluateAdapter = new EvaluateAdapter();
        evaluateAdapter.setOnItemClickListener(new DKClickListenerWithView<EvaluateList.EvaluateListBean>() {
            @Override
            public void clickDetailwithView(View v, EvaluateList.EvaluateListBean bean, int position) {
                // The adapter passes rvPic for picture taps, the praise icon for praise taps and
                // the row view otherwise, so the view ID picks the action.
                switch (v.getId()) {
                    // position is the index of the tapped picture in the parsed URL array, and it
                    // becomes the first picture shown.
                    case R.id.rv_pic:
                        startActivity(new Intent(getActivity(), BigPhotoActivity.class)
                                .putExtra("urls", parseImagString(bean.getImg_src_list()))
                                .putExtra("picindex", position));
                        break;
                    case R.id.iv_appreciate:
                        // 判断是赞还是取消
                        String action="";
                        // The listener has already flipped is_praise: "no" now means the praise
                        // was taken back.
                        if ("no".equals(bean.getIs_praise())){
                            action="cancel";
                        }else {
                            action="praise";
                        }
                        // Sends the action that matches the state the listener has just set, then
                        // records the bean.
                        mPresenter.praise(bean.getEvaluate_id(), action);
                        evaluateListBean=bean;

                        break;
                    // Any other view opens the detail screen for the tapped review.
                    default:
                        ARouter.getInstance().build("/store/EvaluateDetailActivity")
                                .withObject("evaluateListBean", bean)
                                .navigation();
                        break;
                }
            }

            @Override
            public void onItemClick(BaseRecyclerAdapter.ViewHolder viewHolder, EvaluateList.EvaluateListBean evaluateListBean, int position) {
                // Row taps open the same detail screen as the default case above.
                super.onItemClick(viewHolder, evaluateListBean, position);
                ARouter.getInstance().build("/store/EvaluateDetailActivity")
                        .withObject("evaluateListBean", evaluateListBean)
                        .navigation();
            }
        });
        rvEvaluate.setAdapter(evaluateAdapter);
        baseSwipeToLoadLayout=mSwipeToloadLayout;
        // Load more starts disabled; onEvaluateList turns it on only after a full page arrives.
        mSwipeToloadLayout.setLoadMoreEnabled(false);
        mSwipeToloadLayout.setRefreshEnabled(true);
        // Pull-to-refresh calls clearAction on the adapter and then onRefresh on the presenter,
        // the same pair that refresh() runs.
        mSwipeToloadLayout.setOnRefreshListener(() -> {
            evaluateAdapter.clearAction();
            mPresenter.onRefresh();
        });
        // Loading more calls resetAction instead, followed by onLoadMore.
        mSwipeToloadLayout.setOnLoadMoreListener(() -> {
            evaluateAdapter.resetAction();
            mPresenter.onLoadMore();
        });

    }


    /**
     * 转化图片字符串，去掉每项":"之后的部分
     */
    @NonNull
    public static String[] parseImagString(String imgLists) {
        // The "|" is escaped because split takes a regex, and each entry keeps its part before the
        // first ":". Example: "a.png:x|b.png:y" gives ["a.png", "b.png"]; a string without "|"
        // gives one entry, and a null argument throws.
        String[] strings = imgLists.split("\\|");
        for (int i = 0; i < strings.length; i++) {
            strings[i] = strings[i].split(":")[0];
        }
        return strings;
    }


    /**
     * 重置标签文本
     */
    public void resetTitleColor(){
        // Sets all ten tab labels and counts back to black66, so only the tab coloured afterwards
        // stands out.
        tvAll.setTextColor(getResources().getColor(R.color.black66));
        tvAllCount.setTextColor(getResources().getColor(R.color.black66));
        tvWell.setTextColor(getResources().getColor(R.color.black66));
        tvWellCount.setTextColor(getResources().getColor(R.color.black66));
        tvMediocre.setTextColor(getResources().getColor(R.color.black66));
        tvMediocreCount.setTextColor(getResources().getColor(R.color.black66));
        tvBad.setTextColor(getResources().getColor(R.color.black66));
        tvBadCount.setTextColor(getResources().getColor(R.color.black66));
        tvImage.setTextColor(getResources().getColor(R.color.black66));
        tvImageCount.setTextColor(getResources().getColor(R.color.black66));

    }

    private Presenter mPresenter;

    /**
     * Requires initComponents to have run, since it calls mPresenter.
     */
    public void initData(ProductInfoBean beans) {
        mPresenter.setBundle(beans);
        refresh(Constant.DEFAULT_DELAY_TIME);
    }

    private void refresh(int delay) {
        // Defers setRefreshing(true) by delay milliseconds through the layout's message queue, so
        // the call runs after initData has returned.
        mSwipeToloadLayout.postDelayed(() -> mSwipeToloadLayout.setRefreshing(true), delay);
    }

    private void refresh() {
        // Same steps as the pull-to-refresh listener, but the refresh indicator is not shown.
        evaluateAdapter.clearAction();
        mPresenter.onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mPresenter is null if init never ran.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }


    public void setBackClickListener(GoodsDetailActivity.BackLisner backLisner) {
        this.backLisner = backLisner;
    }

    @OnClick({R.id.iv_onback, R.id.ll_all, R.id.ll_image, R.id.ll_well, R.id.ll_bad, R.id.ll_mediocre})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_onback:
                // Throws if no back listener was set.
                backLisner.onClick(view);
                break;
            case R.id.ll_all:
                // Every tab case follows the same order: reset the colours, highlight its own
                // pair, set the filter type, then refresh so the list reloads for that type.
                resetTitleColor();
                tvAll.setTextColor(getResources().getColor(R.color.colorAccent));
                tvAllCount.setTextColor(getResources().getColor(R.color.colorAccent));
                mPresenter.setType("all");
                refresh();
                break;
            case R.id.ll_well:
                resetTitleColor();
                tvWell.setTextColor(getResources().getColor(R.color.colorAccent));
                tvWellCount.setTextColor(getResources().getColor(R.color.colorAccent));
                mPresenter.setType("well");
                refresh();
                break;
            case R.id.ll_mediocre:
                resetTitleColor();
                tvMediocre.setTextColor(getResources().getColor(R.color.colorAccent));
                tvMediocreCount.setTextColor(getResources().getColor(R.color.colorAccent));
                mPresenter.setType("mediocre");
                refresh();
                break;
            case R.id.ll_bad:
                resetTitleColor();
                tvBad.setTextColor(getResources().getColor(R.color.colorAccent));
                tvBadCount.setTextColor(getResources().getColor(R.color.colorAccent));
                mPresenter.setType("bad");
                refresh();
                break;
            case R.id.ll_image:
                resetTitleColor();
                tvImage.setTextColor(getResources().getColor(R.color.colorAccent));
                tvImageCount.setTextColor(getResources().getColor(R.color.colorAccent));
                mPresenter.setType("image");
                refresh();
                break;
        }


    }

    @Override
    public void onEvaluateList(EvaluateList bean) {
        // Both indicators are stopped on every response, since this callback serves refresh and
        // load more alike.
        mSwipeToloadLayout.setRefreshing(false);
        mSwipeToloadLayout.setLoadingMore(false);
        // The counts are rewritten on every response, load-more pages included.
        setTitleText(bean.getCount_list());

        List<EvaluateList.EvaluateListBean> data = bean.getEvaluate_list();
        if (data != null) {
            // A page of exactly PAGE_SIZE items leaves load more on, while a shorter page or a
            // null list turns it off. Example: with a page size of 10, a page of 10 items keeps it
            // on and a page of 7 turns it off.
            evaluateAdapter.loadMore(data);
            mSwipeToloadLayout.setLoadMoreEnabled(data.size() == Constant.PAGE_SIZE);
        } else {
            mSwipeToloadLayout.setLoadMoreEnabled(false);
        }

    }

    private void setTitleText(EvaluateList.CountListBean countListBean) {
        // Each tab's count comes straight from the count list in the response.
        tvAllCount.setText(countListBean.getAll());
        tvWellCount.setText(countListBean.getWell());
        tvMediocreCount.setText(countListBean.getMediocre());
        tvBadCount.setText(countListBean.getBad());
        tvImageCount.setText(countListBean.getImage());
    }

    @Override
    public void praiseSuccess() {
    }
}

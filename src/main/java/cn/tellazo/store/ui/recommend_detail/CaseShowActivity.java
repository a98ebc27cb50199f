/*
 * Lists case works in a pull-to-refresh RecyclerView and lets the user narrow them with three
 * drop-down popups (sort, classification, style) and a filter dialog. Each control writes into the
 * shared filtrateOptionCase, clears the adapter, gives the options to the presenter through
 * setSort and calls onRefresh. Results come back through onWorksList, which appends them and
 * enables load-more only after a full page. The presenter is created and attached in
 * initComponents and detached in onDestroy.
 */
package cn.tellazo.store.ui.recommend_detail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.pojo.store.CaseShow;
import cn.tellazo.dklibrary.pojo.store.remote.FiltrateOptionCase;
import cn.tellazo.dklibrary.widget.DividerItemDecoration;
import cn.tellazo.dklibrary.widget.popup.CaseShowPopupWindow;
import cn.tellazo.store.R;
import cn.tellazo.store.R2;
import cn.tellazo.store.ui.case_show_detail.FiltrateDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/store/CaseShowActivity")
public class CaseShowActivity extends BaseActivity implements Contract.View {

    /**
     * Set in initComponents. It is still null if onDestroy runs before that, hence the check
     * there.
     */
    private Contract.Presenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.store_activity_case_show;
    }

    @BindView(R2.id.tv_recommended)
    TextView mTvRecommended;
    @BindView(R2.id.iv_recommended)
    ImageView mIvRecommended;
    @BindView(R2.id.tv_classification)
    TextView mTvClassification;
    @BindView(R2.id.iv_classification)
    ImageView mIvClassification;
    @BindView(R2.id.tv_stylor)  // 风格
    TextView mTvStylor;
    @BindView(R2.id.iv_stylor)
    ImageView mIvStylor;
    @BindView(R2.id.tv_filtrate) // 筛选
    TextView mTvFiltrate;
    @BindView(R2.id.iv_filtrate)
    ImageView mIvFiltrateDesc ;
    @BindView(R2.id.swipe_target)
    RecyclerView mRvCaseShow ;
    @BindView(R2.id.swipe_toload_layout)
    SwipeToLoadLayout mSwipeToloadLayout ;

    /**
     * Each popup is built on its first tap and reused afterwards, so its listener is attached only
     * once.
     */
    private CaseShowPopupWindow popupWindow1;
    private CaseShowPopupWindow popupWindow2;
    private CaseShowPopupWindow popupWindow3;
    private CaseShowAdapter mCaseShowAdapter;

    /**
     * Collects the sort, scheme type and material choices from the three popups, so a new choice
     * keeps the earlier ones. The filter dialog replaces the whole object.
     */
    private FiltrateOptionCase filtrateOptionCase = new FiltrateOptionCase();

    @Override
    public void addTitleType() {
        addTextTitle("案例展示");
    }

    @Override
    public void initComponents() {
        mPresenter = new Presenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        mCaseShowAdapter = new CaseShowAdapter();
        mRvCaseShow.setLayoutManager(new LinearLayoutManager(CaseShowActivity.this));
        mRvCaseShow.setAdapter(mCaseShowAdapter);
        mRvCaseShow.addItemDecoration(new DividerItemDecoration(getResources().getColor(R.color.divider), AutoUtils.getPercentHeightSize(20)));
        // Gives the base class's field of that name this activity's swipe layout.
        baseSwipeToLoadLayout = mSwipeToloadLayout;
        // 默认不允许加载更多
        mSwipeToloadLayout.setLoadMoreEnabled(false);
        // A pull-down clears the list and sends the presenter a fresh FiltrateOptionCase. The
        // activity's own filtrateOptionCase and the popup titles keep their old values, so the
        // next popup choice sends those values again.
        mSwipeToloadLayout.setOnRefreshListener(() -> {
            mCaseShowAdapter.clearAction();
            mPresenter.setSort(new FiltrateOptionCase());   //清空排序方式和筛选
            mPresenter.onRefresh();
        });
        mSwipeToloadLayout.setOnLoadMoreListener(() -> {
            mCaseShowAdapter.resetAction();
            mPresenter.onLoadmore();
        });

        // No code here requests the first page directly. Loading starts from this refresh, which
        // is posted after Constant.DEFAULT_DELAY_TIME.
        mSwipeToloadLayout.postDelayed(() -> mSwipeToloadLayout.setRefreshing(true), Constant.DEFAULT_DELAY_TIME);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null){
            mPresenter.detachView();
        }
    }

    @OnClick(R2.id.rl_recommended)
    public void onMRlRecommendedClicked(View view) {

        if (popupWindow1 == null){
            popupWindow1 = new CaseShowPopupWindow(CaseShowActivity.this, 1);
            popupWindow1.setListener(bean -> {
                mTvRecommended.setText(bean.getTitle());
                mCaseShowAdapter.clearAction();
                filtrateOptionCase.setSort(bean.getCode());
                mPresenter.setSort(filtrateOptionCase);
                mPresenter.onRefresh();
            });
        }
        popupWindow1.showAsDropDown(view);
    }

    @OnClick(R2.id.rl_classification)
    public void onMRlClassificationClicked(View view) {
        if (popupWindow2 == null){
            popupWindow2= new CaseShowPopupWindow(this, 2);
            popupWindow2.setListener(bean -> {
                mTvClassification.setText(bean.getTitle());
                // Only the code "0" shows the arrow icon next to the classification title. Every
                // other code hides it.
                if ("0".equalsIgnoreCase(bean.getCode())){
                    mIvClassification.setVisibility(View.VISIBLE);
                }else {
                    mIvClassification.setVisibility(View.GONE);
                }
                mCaseShowAdapter.clearAction();
                // Only the scheme type changes here. The sort and material already stored in the
                // shared object are sent along with it.
                filtrateOptionCase.setScheme_type(bean.getCode());
                mPresenter.setSort(filtrateOptionCase);
                mPresenter.onRefresh();
            });
        }
        popupWindow2.showAsDropDown(view);
    }

    @OnClick(R2.id.rl_stylor)
    public void onMRlStylorClicked(View view) {

        if (popupWindow3 == null){
            popupWindow3 = new CaseShowPopupWindow(this,3);
            popupWindow3.setListener(bean -> {
                mTvStylor.setText(bean.getTitle());
                // Same rule as the classification popup: code "0" shows the icon, anything else
                // hides it.
                if ("0".equalsIgnoreCase(bean.getCode())){
                    mIvStylor.setVisibility(View.VISIBLE);
                }else {
                    mIvStylor.setVisibility(View.GONE);
                }
                mCaseShowAdapter.clearAction();
                filtrateOptionCase.setMaterial_name(bean.getCode());
                mPresenter.setSort(filtrateOptionCase);
                mPresenter.onRefresh();
            });
        }
        popupWindow3.showAsDropDown(view);
    }

    /**
     * A fixed list of label and code pairs that the filter dialog offers as its options.
     */
    public List<FiltrateOptionCase> mockFiltrateData(){
        // 测试数据
        List<FiltrateOptionCase> datas = new ArrayList<>();
        datas.add(new FiltrateOptionCase("入墙式移门壁柜","RQS"));
        datas.add(new FiltrateOptionCase("墙外独立移门壁柜","QW"));
        datas.add(new FiltrateOptionCase("平开门标准衣柜","BZ"));
        datas.add(new FiltrateOptionCase("移门定制","YM"));
        datas.add(new FiltrateOptionCase("书柜及综合柜类","ZH-CWSN"));
        datas.add(new FiltrateOptionCase("书柜+写字桌组合","ZH-SJSC"));
        datas.add(new FiltrateOptionCase("客厅电视柜组合","ZH-YYST"));
        return datas;
    }

    private FiltrateDialog dialog;

    @OnClick(R2.id.rl_filtrate)
    public void onMRlFiltrateClicked(View view) {

        // The dialog is built once with this list. Later taps show the same instance, so it keeps
        // its earlier state.
        if (dialog == null){
            dialog = new FiltrateDialog(this, mockFiltrateData(), filtrateOptionCase -> {
                // The lambda parameter shadows the field. A null result changes nothing, but the
                // dialog is still dismissed.
                if (filtrateOptionCase != null){
                    // The dialog's object replaces the shared one, so popup choices made before
                    // are kept only if the dialog carries them.
                    this.filtrateOptionCase = filtrateOptionCase;
                    mCaseShowAdapter.clearAction();
                    mPresenter.setSort(filtrateOptionCase);
                    mPresenter.onRefresh();
                }
                dialog.dismiss();
            });
        }
        dialog.show();

    }

    @Override
    protected Object generateView() {
        return mSwipeToloadLayout;
    }

    @Override
    public void onWorksList(CaseShow caseShow) {
        showContent();
        mSwipeToloadLayout.setLoadingMore(false);
        mSwipeToloadLayout.setRefreshing(false);
        if (caseShow == null){
            mSwipeToloadLayout.setLoadMoreEnabled(false);
            return;
        }
        mCaseShowAdapter.loadMore(caseShow.getWorks_list());
        // Load-more is enabled only when the server-reported count is exactly 20: a count of 20
        // allows another page, while 13 ends paging. The list's own size is not checked.
        mSwipeToloadLayout.setLoadMoreEnabled(caseShow.getCount() == 20);
    }
}

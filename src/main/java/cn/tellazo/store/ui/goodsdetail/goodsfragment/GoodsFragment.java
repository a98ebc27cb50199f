/*
 * Shows one product's detail. After init() creates the presenter and sets up the WebView, the host
 * calls initData with a ProductInfoBean. initData fills the banner, texts, after-sale chips, first
 * evaluation and HTML description, then asks the presenter for parameters and supplier guarantees.
 * Those answers arrive in getParamSuccess and getGuaranteeSuccess and are only cached; dialogs
 * read them when their rows are clicked. Clicks are routed by comparing the clicked View with
 * bound fields, and some are forwarded to listeners the host sets. onToGraphClicked sends its body
 * through the single-click aspect and GoodsFragment$AjcClosure1.
 */
package cn.tellazo.store.ui.goodsdetail.goodsfragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkbase.BigPhotoActivity;
import cn.tellazo.dklibrary.dkbase.base.BaseFragment;
import cn.tellazo.dklibrary.dkui.DKWebView;
import cn.tellazo.dklibrary.dkui.RatingBarView;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.tellazo.dklibrary.dkutil.WebViewUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.AfterSaleServiceBean;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.ParameterBean;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.ParameterResult;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.ProductInfoBean;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.guarantee.GuaranteeBean;
import cn.tellazo.dklibrary.pojo.store.remote.goodsdetail.guarantee.GuaranteeResult;
import cn.tellazo.dklibrary.widget.banner.DkBanner;
import cn.tellazo.store.R;
import cn.tellazo.store.R2;
import cn.tellazo.store.ui.evaluate.EvaluateItemPicAdapter;
import cn.tellazo.store.ui.goodsdetail.GoodsDetailActivity;
import cn.tellazo.store.widget.AfterSaleDialog;
import cn.tellazo.store.widget.GuaranteeView;
import cn.tellazo.store.widget.ParameterDialog;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GoodsFragment extends BaseFragment implements GoodsFragmentContract.View {

    // AspectJ state for the single-click advice around onToGraphClicked
    private static Annotation ajc$anno$0;
    /**
     * Describes the execution of onToGraphClicked(View). It is built once by ajc$preClinit in the
     * static block and reused for every call's JoinPoint, while the annotation field above is
     * looked up on the first call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    @BindView(R2.id.tv_sale_count)
    TextView tvSaleCount;
    @BindView(R2.id.tv_notice)
    TextView tvNotice;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_standard)
    TextView tvStandard;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.tv_evaluate_more)
    TextView tvEvaluateMore;
    @BindView(R2.id.tv_evaluate_count)
    TextView tvEvaluateCount;
    @BindView(R2.id.tv_detail)
    TextView tvDetail;
    @BindView(R2.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R2.id.iv_shop_icon)
    ImageView ivShopIcon;
    @BindView(R2.id.ll_parameter)
    LinearLayout llParameter;
    @BindView(R2.id.ll_aftersale)
    LinearLayout llAftersale;
    @BindView(R2.id.tv_top)
    TextView tvTop;
    @BindView(R2.id.tv_detail_title)
    TextView mTvDetailTitle;
    @BindView(R2.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_sale_type)
    TextView tvSaleType;
    @BindView(R2.id.tv_freight)
    TextView tvFreight;
    @BindView(R2.id.tv_area)
    TextView tvArea;
    @BindView(R2.id.tv_lookcount)
    TextView tvLookcount;
    @BindView(R2.id.tv_comment)
    TextView tvComment;
    @BindView(R2.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R2.id.iv_user)
    ImageView ivUser;
    @BindView(R2.id.ratingbar)
    RatingBarView ratingbar;
    @BindView(R2.id.iv_service_more)
    ImageView ivServiceMore;
    @BindView(R2.id.ll_guarantee_contationer)
    AutoLinearLayout llGuaranteeContationer;
    @BindView(R2.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R2.id.cv_gooddetail)
    DkBanner<String> cvGooddetail;
    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.ll_provider)
    LinearLayout llProvider;
    @BindView(R2.id.ll_choose_diffkind)
    LinearLayout llChooseDiffkind;
    @BindView(R2.id.ll_after_service)
    LinearLayout llAfterService;
    @BindView(R2.id.webview)
    DKWebView webview;
    @BindView(R2.id.ll_evaluate)
    AutoLinearLayout llEvaluate;
    @BindView(R2.id.ll_notice)
    LinearLayout mLlNotice;
    private GoodsFragmentContract.Presenter presenter;
    private EvaluateItemPicAdapter itemPicAdapter;
    /**
     * Must be set through setMoreEvaluationListener before tv_evaluate_more is clicked, because
     * onViewClicked calls it without a null check.
     */
    private GoodsDetailActivity.EvaluationClick moreEvaluationListener;
    private ProductInfoBean product_info;
    /**
     * Written by initView and read by initData right after it, so the guarantee request uses the
     * current product's supplier.
     */
    private String supplierId;
    /**
     * Built on the first after-sale click with supplier_info as it was then; later guarantee
     * results do not reach an existing dialog.
     */
    private AfterSaleDialog afterSaleDialog;
    /**
     * Null until getParamSuccess gets a non-null result; the parameter dialog is built with
     * whatever value is here at its first click.
     */
    private List<ParameterBean> param_list;
    private ProductInfoBean.EvaluateBean evaluateBean;
    /**
     * Null until a non-null guarantee result arrives; after-sale clicks do nothing while it is
     * null.
     */
    private List<GuaranteeBean> supplier_info;
    private ParameterDialog parameterDialog;
    /**
     * Set by setViewClickListener. onViewClicked checks it for null, but the onToGraphClicked body
     * calls it directly.
     */
    private View.OnClickListener clickListener;
    /**
     * Replaced by setImagView. The evaluation image click handler reads it at click time, so it
     * always sees the latest list.
     */
    private List<String> imglist = new ArrayList<>();

    static {
        // Fills ajc$tjp_0 when the class loads, before any onToGraphClicked call can build a
        // JoinPoint from it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("GoodsFragment.java", GoodsFragment.class);
        // The signature names this class's public void onToGraphClicked(View view), the method the
        // closure wraps.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onToGraphClicked",
                        "cn.tellazo.store.ui.goodsdetail.goodsfragment.GoodsFragment", "android.view.View", "view", "", "void"),
                515);
    }

    @Override
    public int getLayoutId() {
        return R.layout.goods_fragment;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void init() {
        // The presenter exists only after init, so initData and onDestroy need init to have run
        // first; it is detached again in onDestroy.
        presenter = new GoodsFragmentPresenter();
        presenter.attachView(this);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewUtil.MyWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // This overload is only called from API 24, where only it handles "dk" links, so
                // each link is handled once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    String url = request.getUrl().toString();
                    if ("dk".equals(request.getUrl().getScheme())) {
                        analysisUrl(Uri.parse(url), url);
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            // Only the host is used and the url argument is ignored. An invalid host opens
            // nothing, yet the caller still returns true, so the link does not load either.
            private void analysisUrl(Uri uri, String url) {
                String host = uri.getHost();
                if (StringUtil.isValid(host)) {
                    getContext().startActivity(new Intent(getContext(), BigPhotoActivity.class).putExtra("url", host));
                }

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The String overload handles "dk" links only below API 24, where the request
                // overload is not called.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    if ("dk".equals(Uri.parse(url).getScheme())) {
                        analysisUrl(Uri.parse(url), url);
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(view, url);
            }


        });
    }

    private void initHomeCarouse(List<String> imgUrl) {
        // The indicator width is 60 design units, scaled by AutoUtils to the screen.
        cvGooddetail.setIndicatorPoint(AutoUtils.getDesignWidthSize(60), ViewGroup.LayoutParams.WRAP_CONTENT);
        cvGooddetail.setVpAdapter(imgUrl, GoodsBannerItem::new);
        // A banner click passes every URL plus the clicked position as "picindex" to the
        // full-screen viewer.
        cvGooddetail.setOnItemClickListener((v, data, position, sign) -> {
            String[] strings = imgUrl.toArray(new String[imgUrl.size()]);
            startActivity(new Intent(getActivity(), BigPhotoActivity.class).putExtra("urls", strings).putExtra("picindex", position));
        });

    }


    /**
     * Requires init to have run. initView must come before getGuarantee because initView sets
     * supplierId.
     */
    public void initData(ProductInfoBean productInfoBean) {

        initHomeCarouse(productInfoBean.getImg_src());
        initView(productInfoBean);

        //请求商家保障数据
        presenter.getGuarantee(supplierId);
    }

    @SuppressLint("SetTextI18n")
    private void initView(ProductInfoBean productInfoBean) {

        product_info = productInfoBean;
        supplierId = String.valueOf(productInfoBean.getSupplier_id());
        tvGoodName.setText(productInfoBean.getName());
        tvPrice.setText(getResources().getString(R.string.price_format, productInfoBean.getPrice()));
        setSaleType(productInfoBean);
        tvFreight.setText("运费：" + String.valueOf(productInfoBean.getFreight_charge()));
        tvSaleCount.setText("已售" + String.valueOf(productInfoBean.getSales()) + "件");
        tvLookcount.setText("浏览量" + String.valueOf(productInfoBean.getLook_count()));
        //商品地址
        tvArea.setText(productInfoBean.getAddress());
        //购买须知
        if (StringUtil.isValid(productInfoBean.getNotice())) {
            mLlNotice.setVisibility(View.VISIBLE);
            tvNotice.setText(productInfoBean.getNotice());
        } else {
            mLlNotice.setVisibility(View.GONE);
        }
        Logger.e("initView" + Thread.currentThread().getName());
        setGuaranteeView(productInfoBean);
        PicUtil.setNormalPhoto(ivShopIcon, productInfoBean.getSupplier_logo_src(), R.mipmap.ic_good_holder);
        tvShopName.setText(productInfoBean.getSupplier_name());
        //获取评论数
        evaluateBean = productInfoBean.getEvaluate();
        // getEvaluate() must be non-null. A count of 0 hides the whole evaluation block; otherwise
        // the header shows the total, e.g. "评价（12）", while only the single info entry is filled
        // in.
        if (evaluateBean.getCount() < 1) {
            llEvaluate.setVisibility(View.GONE);
        } else {
            tvEvaluateCount.setText("评价（" + evaluateBean.getCount() + "）");
            ProductInfoBean.EvaluateBean.InfoBean info = evaluateBean.getInfo();
            PicUtil.setHeadPhoto(ivUser, info.getAvatar());
            tvName.setText(info.getUsername());
            ratingbar.setStarCount(info.getStar());
            tvTime.setText(TimeUtil.getDateYMD(info.getEvaluate_time()));
            tvStandard.setText(info.getStandard_name());
            tvContent.setText(info.getContent());
            setImagView(info.getImg_src());
        }

        // 初始化webview
        WebViewUtil.initWebViewSettings(webview, getActivity());
        // The description HTML is loaded only when present; otherwise the title keeps its layout
        // visibility.
        if (productInfoBean.getContent() != null && !productInfoBean.getContent().isEmpty()) {
            mTvDetailTitle.setVisibility(View.VISIBLE);
            webview.loadData(productInfoBean.getContent());
        }
        // Parameters are fetched per product id, and the answer lands in getParamSuccess.
        presenter.getParam(String.valueOf(productInfoBean.getProduct_id()));

    }

    private void setImagView(String img_src) {
        itemPicAdapter = new EvaluateItemPicAdapter();
        // Nested scrolling is turned off so the grid does not take part in the outer
        // NestedScrollView's nested scrolling.
        rvPic.setNestedScrollingEnabled(false);
        // This linear manager is replaced by the grid below before any data is bound.
        rvPic.setLayoutManager(new LinearLayoutManager(getActivity()));
        itemPicAdapter = new EvaluateItemPicAdapter();
        // position indexes into imglist as read at click time, which matches the list bound below.
        itemPicAdapter.setOnItemClickListener((viewHolder, url, position) -> {
            String[] strings = imglist.toArray(new String[imglist.size()]);
            startActivity(new Intent(getActivity(), BigPhotoActivity.class).putExtra("urls", strings).putExtra("picindex", position));
        });
        rvPic.setAdapter(itemPicAdapter);
        imglist = parseImageList(img_src);
        //两张或四张图片时使用两列布局，否则使用三列布局
        int col = (imglist.size() == 2 | imglist.size() == 4) ? 2 : 3;
        // With 4 images the grid is two by two; 5 images give a row of three and a row of two; 1
        // image takes one cell of three columns.
        rvPic.setLayoutManager(new GridLayoutManager(getActivity(), col));
        itemPicAdapter.bind(imglist);
    }

    /**
     * 解析格式,多个以|分割，第二个参数ignore
     * ww.jpg:10|kk.jpg:2
     */
    public static List<String> parseImageList(String imgStr) {
        List<String> list = new ArrayList<>();
        // Null or otherwise invalid input, as judged by StringUtil.isValid, yields an empty list.
        if (StringUtil.isValid(imgStr)) {
            try {
                if (!imgStr.contains("|")) {
                    // A single entry keeps the text before the first ':', so "ww.jpg:10" gives
                    // "ww.jpg". An entry with no ':' is kept whole.
                    list.add(imgStr.split(":")[0]);
                } else {
                    // split takes a regex, so the pipe is escaped: "ww.jpg:10|kk.jpg:2" gives
                    // "ww.jpg" and "kk.jpg".
                    String[] temp = imgStr.split("\\|");
                    for (String s : temp) {
                        list.add(s.split(":")[0]);
                    }
                }
            } catch (Exception ex) {
                Logger.e("图片解析错误");
            }

        }
        return list;
    }


    //销售类型
    private void setSaleType(ProductInfoBean productInfoBean) {
        // The sale type row is hidden whatever the product holds.
        tvSaleType.setVisibility(View.GONE);
    }

    //商品保证选择
    private void setGuaranteeView(ProductInfoBean productInfoBean) {
        Logger.e(Thread.currentThread().getName());
        List<AfterSaleServiceBean> after_sale_service = productInfoBean.getAfter_sale_service();
        // With no services, both after-sale rows are hidden and no chips are added.
        if (after_sale_service == null || after_sale_service.size() == 0) {
            llAftersale.setVisibility(View.GONE);
            llAfterService.setVisibility(View.GONE);
            return;
        }

        int size = productInfoBean.getAfter_sale_service().size();
        // At most four chips are shown. 3 services show 3 and hide the more icon; exactly 4 show 4
        // and keep it; 6 show the first 4 and keep it.
        if (size < 4) {
            ivServiceMore.setVisibility(View.GONE);
        } else if (size > 4) {
            size = 4;
        }
        for (int i = 0; i < size; i++) {
            // Zero width with weight 1 gives each chip an equal share of the row.
            AutoLinearLayout.LayoutParams param = new AutoLinearLayout.LayoutParams(0, AutoLinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            AfterSaleServiceBean afterSaleServiceBean = productInfoBean.getAfter_sale_service().get(i);
            GuaranteeView guaranteeView = new GuaranteeView(getActivity());
            guaranteeView.setText(afterSaleServiceBean.getTitle());
            guaranteeView.setTextSize(12);
            guaranteeView.setIcon(R.drawable.ic_nice);
            // The container is not cleared first, so calling initData twice appends another set of
            // chips.
            llGuaranteeContationer.addView(guaranteeView, param);

        }
    }

    @Override
    public void onDestroy() {
        // The WebView is torn down through the base class before super.onDestroy, and the
        // presenter is detached last.
        super.destoryWebview(webview);
        super.onDestroy();
        presenter.detachView();
    }


    @Override
    public void getGuaranteeSuccess(GuaranteeResult result) {
        // A null result keeps any earlier supplier_info.
        if (result != null) {
            supplier_info = result.getSupplier_info();
        }

    }

    @OnClick({R2.id.iv_back, R2.id.ll_after_service, R2.id.ll_choose_diffkind, R2.id.ll_parameter,
            R2.id.ll_aftersale, R2.id.ll_provider, R2.id.tv_evaluate_more, R2.id.tv_top, R2.id.tv_detail, R2.id.tv_comment})
    public void onViewClicked(View view) {
        // Each check is an independent if that compares the clicked View by identity; finishing
        // the activity does not return early.
        if (ivBack == view) {
            getActivity().finish();
        }
        if (view == llAfterService || view == llAftersale) {
            if (supplier_info == null) {
                return;
            }
            if (afterSaleDialog == null) {
                afterSaleDialog = new AfterSaleDialog(getActivity());
                afterSaleDialog.initData(supplier_info);
            }
            afterSaleDialog.show();
        }
        if (llProvider == view) {
            // product_info must already be set by initView; the supplier id is passed as a string
            // to the store page route.
            ARouter.getInstance().build("/store/StoreActivity").withString("supplier_id", String.valueOf(product_info.getSupplier_id())).navigation();
        }

        if (tvEvaluateMore == view) {
            moreEvaluationListener.onClick(view);
        }
        if (llChooseDiffkind == view || tvComment == view) {
            if (clickListener != null) {
                // Only the comment tab is tagged "tvComment" before forwarding, so the listener
                // can tell it from the kind chooser, whose tag is left as is.
                if (tvComment == view) {
                    view.setTag("tvComment");
                }
                clickListener.onClick(view);
            }
        }
        if (tvTop == view) {
            // All tabs are reset to black33 first, so only the tapped one shows colorAccent.
            resetTitleColor();
            tvTop.setTextColor(getResources().getColor(R.color.colorAccent));
            nestedScrollView.scrollTo(0, 0);
        }
        if (tvDetail == view) {
            //选中状态
            nestedScrollView.scrollTo(0, webview.getTop() - AutoUtils.getPercentHeightSize(98));
            resetTitleColor();
            tvDetail.setTextColor(getResources().getColor(R.color.colorAccent));
        }

        if (llParameter == view) {
            // Built once. If parameters have not arrived yet, the dialog is initialised with null
            // and is never rebuilt.
            if (parameterDialog == null) {
                parameterDialog = new ParameterDialog(getActivity());
                parameterDialog.initData(param_list);
            }
            parameterDialog.show();
        }
    }

    private void resetTitleColor() {
        tvTop.setTextColor(getResources().getColor(R.color.black33));
        tvDetail.setTextColor(getResources().getColor(R.color.black33));
        tvComment.setTextColor(getResources().getColor(R.color.black33));
    }

    public void setMoreEvaluationListener(GoodsDetailActivity.EvaluationClick listener) {
        this.moreEvaluationListener = listener;

    }

    @Override
    public void getParamSuccess(ParameterResult result) {
        if (result != null) {
            param_list = result.getParam_list();
        }
    }

    public void setViewClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    /**
     * Reached only through the closure's run. It tags the view "toGraphsActivity" and forwards it
     * to clickListener, which must be set.
     */
    static final void onToGraphClicked_aroundBody0(GoodsFragment fragment, View view, JoinPoint joinPoint) {
        view.setTag("toGraphsActivity");
        fragment.clickListener.onClick(view);
    }

    // Runs the click body through the single-click aspect
    @onSingleClick
    @OnClick({R2.id.art_iv_more, R2.id.tv_eveluate_count})
    public void onToGraphClicked(View view) {
        try {
            // this serves as both the executing and the target object; the clicked view is the
            // single argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            // The order must match the indexes GoodsFragment$AjcClosure1.run reads: fragment, then
            // view, then join point.
            Object[] args = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new GoodsFragment$AjcClosure1(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // Reflection runs only on the first call; after that the result comes from the static
            // field.
            if (annotation == null) {
                annotation = GoodsFragment.class.getDeclaredMethod("onToGraphClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$0 = annotation;
            }
            // The click body runs only if the aspect proceeds the join point, which calls the
            // closure's run.
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable undeclared$) {
            // Rethrows the original Throwable unchanged, checked or not, through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    @OnClick(R2.id.ll_evaluate)
    public void evaluateDetail() {
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown as is. The RuntimeException
     * return type only lets callers write throw rethrow$(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

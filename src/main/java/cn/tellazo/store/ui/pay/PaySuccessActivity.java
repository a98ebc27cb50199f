/*
 * Shows the delivery address passed in at launch, offers links to the order and to the home
 * screen, and fills a two-column grid with recommended products from the presenter. initComponents
 * must run before initData: it injects the routed fields, then creates and attaches the presenter
 * that initData uses, and builds the adapter that setResultList feeds. Clicks on the two links
 * pass through the single-click aspect, which gets a closure over the activity, view and join
 * point and decides whether onViewClicked_aroundBody0 runs. orderId picks both the link label and
 * the click target: negative means the order list, otherwise the detail of that one order.
 */
package cn.tellazo.store.ui.pay;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.ali.ActivityManager;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkui.FredRecyclerView;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.pojo.store.remote.SearchResult;
import cn.tellazo.dklibrary.pojo.store.remote.address.AddressBean;
import cn.tellazo.store.R;
import cn.tellazo.store.R2;
import cn.tellazo.store.ui.RecommendAdapter;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zhy.autolayout.utils.AutoUtils;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/store/PaySuccessActivity")
public class PaySuccessActivity extends BaseActivity implements Contract.View{

    /**
     * Caches the onSingleClick annotation of onViewClicked; it is looked up by reflection on the
     * first click and reused after that.
     */
    private static Annotation ajc$anno$0;
    /**
     * Static description of the onViewClicked execution join point, built once in ajc$preClinit
     * and used to make each click's JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    @BindView(R2.id.tv_receiver)
    TextView tvReceiver;
    @BindView(R2.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.tv_orderdetail)
    TextView tvOrderdetail;
    @BindView(R2.id.tv_home)
    TextView tvHome;
    @BindView(R2.id.rv_recommend)
    FredRecyclerView rvRecommend;

    private RecommendAdapter recommendAdapter;

    private Contract.Presenter mPresenter;

    /**
     * Set by ARouter injection from the JSON "addressBean" extra and may stay null, in which case
     * the address views are left untouched.
     */
    @Autowired
    AddressBean addressBean;

    /**
     * A negative value means there is no single order to show, which changes both the link label
     * and where a click on it leads.
     */
    @Autowired(name = "order_id")
    int orderId;

    @Autowired(name = "order_group")
    String orderGroup;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PaySuccessActivity.java", PaySuccessActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "cn.tellazo.store.ui.pay.PaySuccessActivity",
                        "android.view.View", "view", "", "void"), 148);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    public void addTitleType() {
        addTextTitle("支付成功");
    }

    @Override
    public void initComponents() {
        // Injection comes first so addressBean, orderId and orderGroup hold their Intent values
        // before they are read below.
        ARouter.getInstance().inject(this);
        mPresenter = new Presenter();
        // The presenter keeps this view to deliver search results and errors; onDestroy detaches
        // it again.
        mPresenter.attachView(this);
        if (addressBean!=null) {
            tvReceiver.setText(StringUtil.fromHtml(getString(R.string.receiver,addressBean.username)));
            // Address parts are joined with no separator, e.g. parts A, B, C, D and E give
            // "ABCDE".
            String address = addressBean.province+ addressBean.city+addressBean.county+addressBean.town+addressBean.detail;
            tvAddress.setText(StringUtil.fromHtml(getString(R.string.receive_address,address)));
            tvPhoneNum.setText(addressBean.phone);
        }

        recommendAdapter = new RecommendAdapter();
        // Tapping a recommended product opens its detail screen with that product's id.
        recommendAdapter.setOnItemClickListener((holder, product, size) -> ARouter.getInstance()
                .build("/store/GoodsDetailActivity")
                .withInt("product_id",product.getProduct_id())
                .navigation());

        // Both scroll directions are turned off, so the grid does not scroll by itself.
        rvRecommend.setHasFixedSize2(true).setLayoutManager2(new GridLayoutManager(this,2) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        }).setAdapter(recommendAdapter);

        rvRecommend.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Even positions form the left column of the two-column grid and get a left gap of
                // 35 units, odd positions a gap of 15; both get a top gap of 37. For example,
                // position 3 is odd, so it is a right-column item. Units are scaled to the screen
                // width by AutoUtils.
                if (parent.getChildLayoutPosition(view)%2==0){
                    outRect.top=AutoUtils.getPercentWidthSize(37);
                    outRect.left=AutoUtils.getPercentWidthSize(35);
                }else {
                    outRect.left=AutoUtils.getPercentWidthSize(15);
                    outRect.top=AutoUtils.getPercentWidthSize(37);
                }

            }
        });

        // The label must agree with the branch taken in onViewClicked_aroundBody0.
        if (orderId<0){
            tvOrderdetail.setText("查看我的订单列表");
        }else {
            tvOrderdetail.setText("查看订单");
        }


    }

    @Override
    public void initData() {
        // Asks for recommendations with the presenter's default search; the result comes back
        // through setResultList.
        mPresenter.searchByWord();
    }


    /**
     * Body of the click handler, run only if the single-click aspect proceeds. A view matches at
     * most one of the two checks; any other view does nothing.
     */
    static final void onViewClicked_aroundBody0(PaySuccessActivity activity, View view, JoinPoint joinPoint) {

        if (activity.tvOrderdetail==view){
            // A negative orderId opens the full order list; otherwise, e.g. with orderId 12, the
            // detail screen for order 12 opens with its group.
            if (activity.orderId<0){
                ARouter.getInstance()
                        .build("/store/MyOrderActivity")
                        .navigation();
            }else {
                ARouter.getInstance()
                        .build("/store/MyOrderDetailActivity")
                        .withInt("order_id", activity.orderId)
                        .withString("order_group",activity.orderGroup)
                        .navigation();
            }

        }

        if (activity.tvHome==view){
            ActivityManager.getAppManager().finishAllWithoutTopActivity();
        }

    }

    /**
     * ButterKnife sends both links here; this method only builds the join point and closure and
     * hands them to the aspect.
     */
    @onSingleClick
    @OnClick({R2.id.tv_orderdetail, R2.id.tv_home})
    public void onViewClicked(View view) {
        try {
            // The single-click aspect decides whether the click body runs
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] closureState = {this, view, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new PaySuccessActivity$AjcClosure1(closureState)
                    .linkClosureAndJoinPoint(69648);
            // The reflective lookup runs only while the cache is empty; later clicks reuse the
            // stored annotation.
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = PaySuccessActivity.class.getDeclaredMethod("onViewClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$0 = annotation;
            }
            // The aspect decides whether the closure, and so the click body, runs.
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable undeclared$) {
            // Lets checked throwables from the aspect escape without wrapping or a throws clause.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void setResultList(SearchResult searchResult) {
        // Passes the returned product list to the grid's adapter.
        recommendAdapter.bind(searchResult.getProduct_list());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mPresenter is null if initComponents never ran; detaching also cancels a search still in
        // flight.
        if (mPresenter!=null){
            mPresenter.detachView();
        }
    }

    /**
     * Throws any throwable as an unchecked type through generic erasure; the return type only lets
     * callers write "throw rethrow$(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

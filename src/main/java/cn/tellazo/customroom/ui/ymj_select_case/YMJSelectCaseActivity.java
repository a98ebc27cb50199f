/*
 * Shows a scheme picker opened by route with a scheme id and JSON area data. initComponents
 * creates the presenter, and initData relies on it: initData starts a looping fill animation over
 * a loading overlay and requests the scheme. onScheme either closes the screen after a toast, when
 * there are no schemes, or fills a pager with the schemes. Tapping a scheme opens the 2D room
 * screen with request code 1, and an OK result from it is passed back to this screen's caller.
 * Request errors also close the screen after 2 seconds.
 */
package cn.tellazo.customroom.ui.ymj_select_case;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ClipDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.customroom.R;
import cn.tellazo.customroom.R2;
import cn.tellazo.customroom.pojo.remote.custom_room.CustomRoomCase;
import cn.tellazo.customroom.pojo.remote.custom_room.SchemesBean;
import cn.tellazo.customroom.pojo.remote.custom_room.YMJSchemeRoomCase;
import cn.tellazo.customroom.ui.select_case.SelectCaseAdapter;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkotto.DKHandler;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.elbelor.lib.onSingleAction;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CancelAdapt;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Route(path = "/custom/YMJSelectCaseActivity")
public class YMJSelectCaseActivity extends BaseActivity implements Contract.View, CancelAdapt {

    /**
     * When StringUtil.isValid rejects it, initData sends no request, and the loading animation
     * keeps looping until the user leaves.
     */
    @Autowired(name = "key_ymj_scheme_id")
    protected String ymjSchemeId;
    /**
     * Raw JSON text; the presenter parses it when it builds the request.
     */
    @Autowired(name = "key_area_data")
    protected String areaData;



    /**
     * Set only after roomCaseIsNull passes, so viewClick can read the scheme id from it.
     */
    protected YMJSchemeRoomCase customRoomCase;


    protected String sType;

    @BindView(R2.id.vp)
    ViewPager mVp;
    @BindView(R2.id.tv_width_height)
    TextView mTvWidthHeight;
    private Contract.Presenter mPresenter;
    private List<SchemesBean> schemesList;
    @BindView(R2.id.rl_customflash)
    RelativeLayout rlCustomflash;
    private Subscription subscribe;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setFullScreen();
        super.onCreate(savedInstanceState);

    }

    ClipDrawable clipDrawable;

    @Override
    public int getLayoutId() {
        return R.layout.custom_activity_ymj_select_case;
    }

    @Override
    public void initData() {


        // The loading overlay stays visible until initViewPager hides it.
        rlCustomflash.setVisibility(View.VISIBLE);

        clipView = findViewById(R.id.iv_clip);

        // The cast requires the iv_clip image to hold a ClipDrawable; its level, from 0 to 10000,
        // sets how much of the image is drawn.
        clipDrawable = (ClipDrawable) clipView.getDrawable();
        showProgres();

        // The handler has to exist before the request, because an empty or failed response posts
        // the delayed finish through it.
        handler = new DKHandler(this);
        if (StringUtil.isValid(ymjSchemeId)) {
            mPresenter.getYMJScheme(ymjSchemeId, areaData);
        }

    }


    @Override
    public void initComponents() {
        mPresenter = new Presenter();
        mPresenter.attachView(this);
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Each restart in showProgres replaces this field, and earlier chains have already
        // completed their 100 ticks, so only the current chain needs stopping.
        if (!subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
        // Removes a pending delayed finish so that it cannot run after destruction.
        if (runnable != null && handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void onScheme(YMJSchemeRoomCase customRoomCase) {




        // A missing or empty scheme list stops here: a toast is shown, finish is scheduled, and
        // the loading animation runs until then.
        if (roomCaseIsNull(customRoomCase)) return;
        this.customRoomCase = customRoomCase;
        initViewPager();
    }

    // Fills the clip drawable step by step and starts over once it is full
    private void showProgres() {

        // Each of the 100 ticks, 20 ms apart, adds 100 to the level, so the level reaches 10000
        // (fully drawn) at tick 99, about 2 seconds in; that tick resets the level to 0 and starts
        // a new chain, and bindToLifecycle ends it with the activity.
        subscribe = Observable
                .interval(20, TimeUnit.MILLISECONDS)
                .take(100)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<Long>() {
                    @Override
                    public void _next(Long aLong) {

                        clipDrawable.setLevel(clipDrawable.getLevel() + 100);

                        if (aLong == 99) {
                            clipDrawable.setLevel(0);
                            showProgres();
                        }

                    }

                    @Override
                    public void _error(Throwable e) {
                    }
                });


    }

    private boolean roomCaseIsNull(CustomRoomCase customRoomCase) {
        if (customRoomCase == null || customRoomCase.getSchemes() == null || customRoomCase.getSchemes().size() == 0) {
            // Shows a toast saying there are no related cases.
            DkToastUtil.toToast("没有相关案例");
            postDelayToFinish();
            return true;
        }
        return false;
    }

    private Runnable runnable;

    @Override
    public void error(Throwable e) {
        // The finish is scheduled 2 seconds ahead, and then the base class handles the error.
        postDelayToFinish();
        super.error(e);
    }

    private void postDelayToFinish() {
        // Kept in a field so that onDestroy can remove it from the handler.
        runnable = () -> finish();
        handler.postDelayed(runnable, 2000);
    }

    private ImageView clipView;
    private DKHandler handler;

    private void initViewPager() {

        rlCustomflash.setVisibility(View.GONE);

        // This list is not empty, because onScheme calls this method only after roomCaseIsNull
        // passes, so get(0) below is in range.
        schemesList = customRoomCase.getSchemes();

        SelectCaseAdapter fragmentAdapter = new SelectCaseAdapter(schemesList);
        mVp.setAdapter(fragmentAdapter);
        //加入监听
        fragmentAdapter.setOnItemClickListener((bean, position) -> this.viewClick(bean));
        // Updates the size label when a page is selected; the first page's label is set separately
        // below.
        mVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                SchemesBean schemesBean = schemesList.get(position);
                if (schemesBean != null) {
                    // Html.fromHtml turns the &nbsp; entities into spaces between the width and
                    // height, both given in millimetres.
                    mTvWidthHeight.setText(Html.fromHtml("宽度：" + schemesBean.getScheme_width() + "mm &nbsp;&nbsp;&nbsp; 高度：" + schemesBean.getScheme_height() + "mm"));

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //设置动画
        mVp.setPageTransformer(false, new SelectCaseAdapter.CustPagerTransformer(this));
        SchemesBean bean = schemesList.get(0);
        if (bean != null) {
            mTvWidthHeight.setText(Html.fromHtml("宽度：" + bean.getScheme_width() + "mm &nbsp;&nbsp;&nbsp; 高度：" + bean.getScheme_height() + "mm"));
        }
    }

    /**
     * Opens the 2D room screen for the tapped scheme with request code 1, forwarding this
     * activity's own hasDesk extra (false if it is absent).
     */
    @onSingleAction(value = 1200)
    public void viewClick(SchemesBean bean) {

        boolean booleanExtra = getIntent().getBooleanExtra("hasDesk", false);
        Postcard postcard = ARouter
                .getInstance()
                .build("/custom/CloakRoom2DActivity")
                .withParcelable("key_custom_mode", bean)
                .withString("scheme_id", customRoomCase.getScheme_id())
                .withBoolean("hasDesk", booleanExtra);
        postcard
                .navigation(this, 1);
    }

    @onSingleClick
    @OnClick({R2.id.iv_back_navigation, R2.id.tv_back_navigation})
    public void onViewClicked(View view) {
        finish();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the request-code-1 screen is forwarded, and it closes this picker
        // too; a cancel leaves the user on the pager.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void addTitleType() {

    }
}

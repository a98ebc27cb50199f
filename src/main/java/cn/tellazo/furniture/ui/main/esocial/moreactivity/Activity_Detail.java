/*
 * Detail screen for one activity. It reads its route arguments, loads the activity by id, fills
 * the title, participant count and date range, and shows the HTML content in a web view, with a
 * loading dialog that covers each page load. The join button's label and behaviour depend on the
 * "type" argument and on whether the server marks the activity as ended. On a load error the
 * screen shows the error and closes itself after a delay.
 */
package cn.tellazo.furniture.ui.main.esocial.moreactivity;

import android.graphics.Bitmap;
import android.support.v4.content.ContextCompat;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.api.home.HomeServiceFactory;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkui.DKWebView;
import cn.tellazo.dklibrary.dkui.loading.NormalDialog;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.tellazo.dklibrary.dkutil.WebViewUtil;
import cn.tellazo.dklibrary.pojo.home.ActivityDetailResult;
import cn.tellazo.dklibrary.pojo.home.ArticleDetailBean;
import cn.tellazo.furniture.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/app/MoreActivity_Detail")
public class Activity_Detail extends BaseActivity implements BaseView {
    /**
     * 0 when the opener passed no id, and that 0 is still sent to the detail request.
     */
    @Autowired(name = "activity_id")
    int activityId;
    @BindView(R.id.wb)
    public DKWebView wb;
    NormalDialog normalDialog;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.bt_join)
    Button btJoin;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    /**
     * The value "myactivity" switches the button to a sign-up info action that ignores whether the
     * activity has ended.
     */
    @Autowired(name = "type")
    String type;
    private String content;
    /**
     * Starts false and is set only in setButtonState's non-"myactivity" branch, so a tap before
     * the detail arrives still opens the join form.
     */
    private boolean isEnd;

    @Override
    public void addTitleType() {
        addTextTitle("易道活动");
    }

    @Override
    public void initComponents() {
        // Fills activityId and type, which initData, setButtonState and onViewClicked all read.
        ARouter.getInstance().inject(this);
        normalDialog = new NormalDialog(this);
        WebViewUtil.initWebViewSettings(wb, this);
        wb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The dialog shows on every page start and is dismissed on page finish, so content
                // loaded by initData also shows it.
                normalDialog.show();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                normalDialog.dismiss();
                super.onPageFinished(view, url);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.destoryWebview(wb);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        DkToastUtil.cancle();
        super.onPause();
    }

    @Override
    public void initData() {
        subscription = HomeServiceFactory.getGameDetail(activityId)
                .map(new HttpResultFunc<ActivityDetailResult>())
                .subscribe(new RxSubscriber<ActivityDetailResult>() {
                    @Override
                    public void _next(ActivityDetailResult activityDetailResult) {
                        ArticleDetailBean bean = activityDetailResult.getArticle_detail();
                        // A response without article_detail leaves every view empty and shows no
                        // error.
                        if (bean != null) {

                            setButtonState(bean);
                            content = bean.getContent();
                            wb.loadData(content);
                            // For example, a count of 12 is shown as "12人".
                            mTvCount.setText(bean.getCount() + "人");
                            mTvTitle.setText(bean.getTitle());
                            // Both timestamps are formatted with TimeUtil.getDateYMD and joined
                            // into one "from … to …" line.
                            mTvTime.setText("活动时间：" + TimeUtil.getDateYMD(bean.getActivity_begin_time()) + " 至 " +
                                    TimeUtil.getDateYMD(bean.getActivity_end_time()));

                        }
                    }

                    @Override
                    public void _error(Throwable e) {
                        error(e);
                        // Any failure to load the detail closes the screen.
                        postDelayedToFinish();
                    }
                });
    }

    private void setButtonState(ArticleDetailBean bean) {
        if ("myactivity".equals(type)) {
            btJoin.setText("报名信息");
        } else {
            // Only the exact string "yes" counts as ended; null or any other value leaves the
            // button enabled for joining.
            isEnd = "yes".equals(bean.getIs_end());
            if (isEnd) {
                btJoin.setText("活动已结束");
                btJoin.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_grey));
            }
        }
    }


    @OnClick(R.id.bt_join)
    public void onViewClicked() {

        // Both the "myactivity" case and an activity that has not ended open the join form with
        // the id under "activityId", a different key from the "activity_id" this screen is opened
        // with.
        if ("myactivity".equals(type)) {
            ARouter.getInstance()
                    .build("/app/WriteJoinInfoActivity")
                    .withInt("activityId", activityId)
                    .navigation();
        } else {
            if (!isEnd) {
                ARouter.getInstance()
                        .build("/app/WriteJoinInfoActivity")
                        .withInt("activityId", activityId)
                        .navigation();
            } else {
                DkToastUtil.toToast("活动已结束");
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.game_webview;
    }
}

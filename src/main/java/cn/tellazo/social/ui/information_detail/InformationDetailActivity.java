/*
 * Shows one news article. After the intent extras are injected, it picks an id and asks the
 * presenter to load that article. It then fills the title, synopsis, view count, time and web-view
 * body from the reply.
 */
package cn.tellazo.social.ui.information_detail;

import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkui.DKWebView;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.TimeUtil;
import cn.tellazo.dklibrary.pojo.social.remote.NewSDetailCase;
import cn.tellazo.social.R;
import cn.tellazo.social.R2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Description: 资讯详情
 */
@Route(path = "/social/InformationDetailActivity")
public class InformationDetailActivity extends BaseActivity implements Contract.View {
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_f_title)
    TextView mTvFTitle;
    @BindView(R2.id.tv_number)
    TextView mTvNumber;
    @BindView(R2.id.tv_time)
    TextView mTvTime;
    @BindView(R2.id.wbv_content)
    DKWebView mWbvContent;
    /**
     * Set when the list adapter opens this screen, since the adapter passes the whole bean; only
     * the bean's news id is used for the request.
     */
    @Autowired(name = "new_id")
    NewSDetailCase.NewsDetailBean mNewInfo;
    /**
     * Fallback for callers that pass only an id string; it is read only when mNewInfo is null.
     */
    @Autowired(name = "key_new_id")
    String mNew_id;
    private Contract.Presenter mPresenter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_information_detail;

    }

    @Override
    public void addTitleType() {
        addTextTitle("资讯详情");
    }

    @Override
    public void initComponents() {
        mPresenter = new Presenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        // Injection has to come before the checks below, because both fields are null until it
        // runs.
        ARouter.getInstance().inject(this);
        // The bean takes priority over the string id; if neither yields an id, no request is made
        // and the views stay empty.
        if (mNewInfo == null) {
            if (mNew_id != null) {
                mPresenter.getNewsInfo(mNew_id);
            }
        } else {
            if (mNewInfo.getNews_id() != null) {
                mPresenter.getNewsInfo(mNewInfo.getNews_id());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void onSuccess(NewSDetailCase nsdc) {
        // A null reply or a null detail leaves the views untouched.
        if (nsdc != null) {
            NewSDetailCase.NewsDetailBean news_detail = nsdc.getNews_detail();
            if (news_detail != null) {
                mWbvContent.loadData(StringUtil.safeString(news_detail.getContent()));
                mTvFTitle.setText(StringUtil.safeString(news_detail.getSynopsis()));
                mTvTitle.setText(StringUtil.safeString(news_detail.getTitle()));
                mTvNumber.setText(StringUtil.safeString(news_detail.getLook_count()));
                mTvTime.setText(TimeUtil.friendly_time(news_detail.getCreate_time()));
            }
        }
    }
}

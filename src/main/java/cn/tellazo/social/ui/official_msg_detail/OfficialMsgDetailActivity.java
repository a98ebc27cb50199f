/*
 * Screen that shows one official message's content in a web view, opened by route with the message
 * id and title as extras. initComponents creates and attaches the presenter. initData injects the
 * route extras and requests the detail, and onOfficialMessageDetail loads the returned content
 * into the web view.
 */
package cn.tellazo.social.ui.official_msg_detail;

import butterknife.BindView;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkui.DKWebView;
import cn.tellazo.dklibrary.pojo.social.remote.msg.OfficalMsgDetailCase;
import cn.tellazo.social.R;
import cn.tellazo.social.R2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/social/OfficialMsgDetailActivity")
public class OfficialMsgDetailActivity extends BaseActivity implements Contract.View {
    /**
     * Filled from the "new_id" extra that the list screen sends as a string.
     */
    @Autowired(name = "new_id")
    protected String newId;
    @Autowired(name = "title")
    protected String title;
    @BindView(R2.id.wbv)
    DKWebView mWbv;
    private Contract.Presenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.social_activity_official_msg_detail;
    }

    @Override
    public void addTitleType() {
        addTextTitle(title);
    }

    @Override
    public void initData() {
        // Injection must come before the request, since newId stays null until the extras are
        // copied in.
        ARouter.getInstance().inject(this);
        mPresenter.getOfficialMessageDetail(newId);
    }

    @Override
    public void initComponents() {
        // Attaching here matters because the presenter hands the view to DialogShowFunc when it
        // builds the request in initData.
        mPresenter = new Presenter();
        mPresenter.attachView(this);

    }

    @Override
    public void onOfficialMessageDetail(OfficalMsgDetailCase omdc) {
        // A null result, or a result without a message detail, leaves the web view unchanged.
        if (omdc == null) {
            return;
        }
        if (omdc.getMessage_detail() == null) {
            return;
        }
        mWbv.loadData(omdc.getMessage_detail().getContent());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}

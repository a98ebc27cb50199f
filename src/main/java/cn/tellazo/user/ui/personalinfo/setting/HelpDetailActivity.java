/*
 * Shows one help article. The route supplies an integer id, initComponents injects it into the id
 * field, and initData requests the article for that id and writes its title and content into the
 * two bound text views.
 */
package cn.tellazo.user.ui.personalinfo.setting;

import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.user.R;
import cn.tellazo.user.R2;
import cn.tellazo.user.api.UserServiceFactory;
import cn.tellazo.user.pojo.helper_center.HelpDetail;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/user/HelpDetailActivity")
public class HelpDetailActivity extends BaseActivity implements BaseView {


    /**
     * Filled from the "id" extra by the injection in initComponents; it stays 0 if the caller
     * passed none, and that 0 is then sent in the request.
     */
    @Autowired(name = "id")
    int id;

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_content)
    TextView tvContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_detail;
    }

    @Override
    public void initComponents() {
        // Populates id from the intent, so initData relies on this having run first.
        ARouter.getInstance().inject(this);

    }

    @Override
    public void addTitleType() {
        addTextTitle("帮助详情");
    }

    @Override
    public void initData() {
         // The response is unwrapped by HttpResultFunc and passed through DialogShowFunc bound to
         // this activity; a failure goes to BaseView's error() and leaves both text views
         // untouched.
         UserServiceFactory.getHelpDetail(id,this)
                .map(new HttpResultFunc<>())
                .compose(new DialogShowFunc<>(this))
                .subscribe(new RxSubscriber<HelpDetail>() {
                    @Override
                    public void _next(HelpDetail help) {
                        // Assumes getDetail() is non-null in every successful response.
                        tvTitle.setText(help.getDetail().getTitle());
                        tvContent.setText(help.getDetail().getContent());
                    }

                    @Override
                    public void _error(Throwable e) {
                        error(e);
                    }
                });
    }

}

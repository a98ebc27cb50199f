/*
 * Lets the user submit a scheme as a case. It shows the origin scheme picture and requests a web
 * snapshot of the scheme's show page, sized to the entity image view. The returned picture becomes
 * the case image unless an uploaded picture replaces it. Commit checks title, content and picture
 * in that order, sends them with the scheme id, and on success opens ApplyCaseSuccess and
 * finishes. The field pic is shared: the snapshot callback and uploadPicSuccess write it, and
 * commit reads it.
 */
package cn.tellazo.demand.ui.apply_case;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.demand.R;
import cn.tellazo.demand.R2;
import cn.tellazo.demand.api.TellazoApi;
import cn.tellazo.demand.api.DemandServiceFactory;
import cn.tellazo.demand.pojo.remote.ViewPort;
import cn.tellazo.demand.pojo.remote.WebPort;
import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkbase.uploadpic.UploadPicActivity;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc2;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc3;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 提交案例
 */
@Route(path = "/demand/ApplyCaseActivity")
public class ApplyCaseActivity extends UploadPicActivity {
    @BindView(R2.id.et_titie)
    EditText mEtTitie;
    @BindView(R2.id.et_content)
    EditText mEtContent;
    @BindView(R2.id.iv_upload_entity)
    ImageView mIvUploadEntity;
    @BindView(R2.id.iv_scheme)
    ImageView mIvScheme;
    /**
     * Whichever of the snapshot callback or uploadPicSuccess writes last decides the picture sent
     * on commit.
     */
    private String pic;

    @Autowired(name = "origin_scheme_id")
    String schemeId;

    @Autowired(name = "origin_scheme_pic")
    String schemePic;

    /**
     * The scheme id and login token are concatenated in as they are. For example, schemeId "42"
     * yields the domain URL followed by "?test=1&type=show&scheme_id=42&token=" and the token.
     */
    public String getUrl() {
        return DKApplication.getDomain3DUrl() + "?test=1&type=show&scheme_id=" + schemeId + "&token=" + DKApplication.getToken();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_applycase;
    }

    @Override
    public void addTitleType() {
        addTextTitle("申请成为案例");
    }

    @Override
    public void initComponents() {
        // Calling the parent first keeps the upload base class's setup before the scheme image is
        // loaded.
        super.initComponents();

        PicUtil.setNormalPhoto(mIvScheme, schemePic);
    }

    @Override
    public void initData() {

        WebPort port = new WebPort();
        port.setDelay(0.5f);
        port.setWeb_url(getUrl());
        ViewPort port1 = new ViewPort();
        // getWidth and getHeight return 0 if the view has not been laid out yet, so the viewport
        // size depends on when initData runs.
        port1.setWidth(mIvUploadEntity.getWidth());
        port1.setHeight(mIvUploadEntity.getHeight());
        port.setViewPort(port1);
        // The result is stored in the inherited subscription field, which the commit request later
        // overwrites with its own subscription.
        subscription = TellazoApi.getInstance().snipWeb(port)
                .compose(new DialogShowFunc<>(this))
                .map(new HttpResultFunc3())
                .subscribe(new RxSubscriber<Object>() {
                    @Override
                    public void _next(Object o) {
                        // Keeps characters from index 5 up to, but not including, the last one. A
                        // 10-character string yields its middle 4 characters, a 6-character string
                        // yields "", and anything shorter throws StringIndexOutOfBoundsException.
                        pic = o.toString().substring(5, o.toString().length() - 1);
                        PicUtil.setNormalPhoto(mIvUploadEntity, pic, R.mipmap.ic_placeholder_rect);
                    }

                    @Override
                    public void _error(Throwable e) {
                        ApplyCaseActivity.this.error(e);
                    }
                });
    }


    @Override
    public void uploadPicSuccess(String pic) {
        super.uploadPicSuccess(pic);
        this.pic = pic;
        PicUtil.setNormalPhoto(mIvUploadEntity, pic);
    }

    @OnClick(R2.id.bt_commit)
    public void onMBtCommitClicked() {
        String title = mEtTitie.getText().toString();
        String content = mEtContent.getText().toString();
        // Checks run in the order title, content, picture; the first empty one shows its toast and
        // stops the commit.
        if (TextUtils.isEmpty(title)) {
            DkToastUtil.toToast("标题不能为空");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            DkToastUtil.toToast("内容不能为空");
            return;
        }
        // TextUtils.isEmpty also treats a null pic as empty, so commit is blocked until the
        // snapshot or an upload has set a picture.
        if (TextUtils.isEmpty(pic)) {
            DkToastUtil.toToast("场景图不能为空");
            return;
        }

        subscription = DemandServiceFactory
                .toBeWorks(schemeId, title, content, pic)
                .map(new HttpResultFunc2())
                .subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody body) {
                        ARouter.getInstance().build("/demand/ApplyCaseSuccess").navigation();
                        // Finishing removes the form from the back stack, so going back from the
                        // success page does not return to it.
                        ApplyCaseActivity.this.finish();
                    }

                    @Override
                    public void _error(Throwable e) {
                        ApplyCaseActivity.this.error(e);
                    }
                });
    }

    @OnClick(R2.id.iv_upload_entity)
    public void onMIvUploadEntityClicked() {
    }
}

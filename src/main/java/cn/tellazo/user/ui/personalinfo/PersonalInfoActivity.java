/*
 * Shows the signed-in user's avatar, nickname and phone number, refreshes them from the server on
 * every resume, and routes row taps to edit screens or the address list. Taps come from the view
 * binding into onViewClicked, which wraps handleViewClick in a closure and passes it to the
 * single-click aspect, so the handler runs only when the aspect proceeds. Unlike the second
 * variant, the title uses addTextTitle and no back arrow is wired. The static join point
 * description and the lazily cached annotation are shared by every instance.
 */
package cn.tellazo.user.ui.personalinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.user.R;
import cn.tellazo.user.R2;
import cn.tellazo.user.api.UserServiceFactory;
import cn.tellazo.user.pojo.TokenResult;
import cn.tellazo.user.pojo.User;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PersonalInfoActivity extends BaseActivity implements Contract.View {

    /**
     * Null until the first tap, then holds onViewClicked's onSingleClick annotation so later taps
     * skip reflection.
     */
    private static Annotation singleClickAnnotation;
    private static JoinPoint.StaticPart clickStaticPart = null;

    static {
        // Runs once at class load, so clickStaticPart exists before any instance can receive a
        // tap.
        initStaticParts();
    }

    /**
     * These fields are filled by the view binding and nulled by its unbind, so they are null
     * outside that window.
     */
    @BindView(R2.id.tv_nickname)
    TextView tvNickname;
    @BindView(R2.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R2.id.iv_head)
    ImageView mIvHead;
    @BindView(R2.id.ll_nickname)
    LinearLayout mLlNickname;

    // Join point description used by the single-click aspect around onViewClicked
    private static void initStaticParts() {
        Factory factory = new Factory("PersonalInfoActivity.java", PersonalInfoActivity.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onViewClicked", "cn.tellazo.user.ui.personalinfo.PersonalInfoActivity",
                        "android.view.View", "view", "", "void"), 71);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    public void initComponents() {
    }

    @Override
    public void addTitleType() {
        // The title text goes through the base class, and no bound title view is needed here.
        addTextTitle("个人信息");
    }


    @Override
    public void initData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Dispatches on the tapped view's id, and unmatched ids do nothing. For example, the address
     * row opens the address list with no extras, and the password row opens ModifyInfoActivity
     * with modify_type 1.
     */
    static final void handleViewClick(PersonalInfoActivity activity, View view, JoinPoint joinPoint) {
        int id = view.getId();
        if (id == R.id.iv_head) {
            ARouter.getInstance().build("/user/PersonalAvatarActivity").navigation();
        } else if (id == R.id.ll_nickname) {
            // Passes the nickname as shown at tap time along with modify_type 0.
            ARouter.getInstance().build("/user/ModifyInfoActivity")
                    .withString("nick_name", activity.tvNickname.getText().toString())
                    .withInt("modify_type", 0).navigation();
        } else if (id == R.id.ll_phone) {
            // the phone row has no action
        } else if (id == R.id.ll_changepassword) {
            ARouter.getInstance().build("/user/ModifyInfoActivity").withInt("modify_type", 1).navigation();
        } else if (id == R.id.ll_myaddress) {
            ARouter.getInstance().build("/address/AddressListActivity").navigation();
        }
    }

    @onSingleClick
    @OnClick({R2.id.iv_head, R2.id.ll_nickname, R2.id.ll_phone, R2.id.ll_changepassword, R2.id.ll_myaddress})
    public void onViewClicked(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            // The order must match the indexes read in PersonalInfoActivity$AjcClosure1.run:
            // activity, view, join point.
            Object[] state = {this, view, joinPoint};
            // 69648 are the closure flags expected by the AspectJ runtime
            ProceedingJoinPoint proceedingJoinPoint = new PersonalInfoActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = singleClickAnnotation;
            // The first tap reads the annotation reflectively and stores it, and later taps reuse
            // it.
            if (annotation == null) {
                annotation = PersonalInfoActivity.class.getDeclaredMethod("onViewClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                singleClickAnnotation = annotation;
            }
            // handleViewClick runs only if the aspect proceeds this join point; otherwise the tap
            // has no effect.
            aspect.SingleClickProcess(proceedingJoinPoint, (onSingleClick) annotation);
        } catch (Throwable throwable) {
            // Any throwable, including a checked NoSuchMethodException from getDeclaredMethod,
            // propagates unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume fetches user info again, and HttpResultFunc turns the response into a
        // TokenResult for the subscriber.
        UserServiceFactory.getUserInfo(this).map(new HttpResultFunc<>()).subscribe(new RxSubscriber<TokenResult>() {
            @Override
            public void _next(TokenResult tokenResult) {
                saveDataAndResetUi(tokenResult);
            }

            @Override
            public void _error(Throwable e) {
                PersonalInfoActivity.this.error(e);
                // Stored user info is reset only when a non-null message contains the re-login
                // text checked here, and the error is reported in every case.
                if (e.getMessage() != null && e.getMessage().contains("重新登录")) {
                    DKApplication.resetUserInfo();
                }
            }
        });
    }

    /**
     * A response without user_info leaves storage and views untouched.
     */
    private void saveDataAndResetUi(TokenResult tokenResult) {
        User user = tokenResult.user_info;
        if (null == user) {
            return;
        }
        // The token stored with the user comes from the response when the response carries a
        // valid token. Otherwise the app's current token is kept.
        if (StringUtil.isValid(tokenResult.token)) {
            user.setToken(tokenResult.token);
        } else {
            user.setToken(DKApplication.getToken());
        }
        // Storage is updated before any view, so a failure while updating the views does not undo
        // the save.
        DKApplication.saveUserInfo(user);

        PicUtil.setHeadPhoto(mIvHead, user.getAvatar());

        tvNickname.setText(user.getUsername());
        tvPhoneNumber.setText(user.getMobile());
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown as it is. The return
        // type exists so callers can write throw rethrow(t).
        throw (T) thrown;
    }
}

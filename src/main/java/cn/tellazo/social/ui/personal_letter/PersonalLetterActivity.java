/*
 * Shows the private-message thread for one demand and one other user, whose ids arrive as the
 * demand_id and at_user_id route extras. initComponents wires up the presenter, the list adapter,
 * pull-to-refresh and the photo picker. initData then loads the footer page, and pull-to-refresh
 * loads the header page relative to the adapter's first message. Sending text, or picking and
 * uploading a photo, goes through the presenter, and a successful send clears the input and
 * reloads the footer. Both click handlers pass through SingleClickAspectJ, which decides whether
 * the handler body runs.
 */
package cn.tellazo.social.ui.personal_letter;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dkui.dialog.PhotoPicker;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.pojo.social.remote.DemandPrivateMessageCase;
import cn.tellazo.social.R;
import cn.elbelor.aop.SingleClickAspectJ;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/social/PersonalLetterActivity")
public class PersonalLetterActivity extends BaseActivity implements Contract.View {

    private static Annotation ajc$anno$0;
    private static Annotation ajc$anno$1;
    /**
     * Static join point descriptions for the two click methods, set once by ajc$preClinit when the
     * class loads.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    @BindView(R.id.swipe_toload_layout)
    SwipeToLoadLayout mSwipeToloadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView mRvMsgs;

    @BindView(R.id.iv_add_photo)
    ImageView mIvAddPhoto;
    @BindView(R.id.et_msg)
    EditText mEtMsg;
    @BindView(R.id.tv_send_msg)
    TextView mTvSendMsg;

    @Autowired(name = "demand_id")
    String demandId;

    @Autowired(name = "at_user_id")
    String atUserId;

    String messageId;

    private Contract.Presenter mPresenter;
    private PersonalLetterAdapter2 adapter;

    private PhotoPicker mPhotoPicker;
    private RxPermissions rxPermissions;

    static {
        ajc$preClinit();
    }

    // Join point descriptors for the click handlers routed through SingleClickAspectJ
    private static void ajc$preClinit() {
        Factory factory = new Factory("PersonalLetterActivity.java", PersonalLetterActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMIvAddPhotoClicked",
                "cn.tellazo.social.ui.personal_letter.PersonalLetterActivity", "android.view.View", "view", "", "void"),
                111);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMTvSendMsgClicked",
                "cn.tellazo.social.ui.personal_letter.PersonalLetterActivity", "android.view.View", "view", "", "void"),
                123);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_letter;
    }

    @Override
    public void addTitleType() {
        addTextTitle("私信详情");
    }

    @Override
    public void initComponents() {
        // The presenter is attached before the refresh listener and the picker callback, which
        // both call it, are installed.
        mPresenter = new Presenter();
        mPresenter.attachView(this);

        adapter = new PersonalLetterAdapter2();

        baseSwipeToLoadLayout = mSwipeToloadLayout;

        // Refresh asks for messages relative to the id of the adapter's first message, and the
        // answer arrives in onMessageDetailHead.
        mSwipeToloadLayout.setOnRefreshListener(() -> mPresenter.getMessageDetailHeader(demandId, atUserId, adapter.getHeaderMsgId()));

        mRvMsgs.setLayoutManager(new LinearLayoutManager(this));
        mRvMsgs.setAdapter(adapter);

        mPhotoPicker = new PhotoPicker(this);
        // Each picked file path is uploaded, and on success uploadPicSuccess sends it as an image
        // message.
        mPhotoPicker.setPhotoPickerListener(path -> mPresenter.uploadPic(path));

        rxPermissions = new RxPermissions(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result so the picker receives the results it asked for.
        mPhotoPicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initData() {
        // The first page is requested through the footer call, and its result reaches
        // adapter.loadMore in onMessageDetailFooter.
        mPresenter.getMessageDetailFooter(demandId,atUserId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Skips the detach when initComponents never ran and no presenter exists.
        if (mPresenter != null) {
            mPresenter.detachView();
        }

    }

    /**
     * Body of the add-photo click, made static so AjcClosure1 can call it with the activity. It
     * asks for camera permission and opens the picker dialog only if permission is granted; a
     * denial shows a toast instead.
     */
    static final void onMIvAddPhotoClicked_aroundBody0(PersonalLetterActivity activity, View view, JoinPoint point) {
        activity.rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        activity.mPhotoPicker.showDialog(false);
                    } else {
                        DkToastUtil.toToast("相机权限获取失败");
                    }
                });
    }

    @onSingleClick
    @OnClick(R.id.iv_add_photo)
    public void onMIvAddPhotoClicked(View view) {
        // Packs the activity, view and join point into AjcClosure1 and lets the aspect decide,
        // using this method's annotation, whether to proceed into
        // onMIvAddPhotoClicked_aroundBody0.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] state = {this, view, point};
            ProceedingJoinPoint proceedingPoint = new PersonalLetterActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // The reflective lookup runs once, and later clicks reuse the cached annotation.
            if (annotation == null) {
                annotation = PersonalLetterActivity.class.getDeclaredMethod("onMIvAddPhotoClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$0 = annotation;
            }
            aspect.SingleClickProcess(proceedingPoint, (onSingleClick) annotation);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Body of the send click. It sends the current input text to atUserId under demandId, and the
     * input is cleared only later, in onSendMessage.
     */
    static final void onMTvSendMsgClicked_aroundBody2(PersonalLetterActivity activity, View view, JoinPoint point) {
        activity.mPresenter.sendTextMessage(activity.demandId, activity.mEtMsg.getText().toString(), activity.atUserId);
    }

    @onSingleClick
    @OnClick(R.id.tv_send_msg)
    public void onMTvSendMsgClicked(View view) {
        // Same routing as the add-photo handler, but AjcClosure3 leads to
        // onMTvSendMsgClicked_aroundBody2.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, view);
            SingleClickAspectJ aspect = SingleClickAspectJ.aspectOf();
            Object[] state = {this, view, point};
            ProceedingJoinPoint proceedingPoint = new PersonalLetterActivity$AjcClosure3(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$1;
            if (annotation == null) {
                annotation = PersonalLetterActivity.class.getDeclaredMethod("onMTvSendMsgClicked", View.class)
                        .getAnnotation(onSingleClick.class);
                ajc$anno$1 = annotation;
            }
            aspect.SingleClickProcess(proceedingPoint, (onSingleClick) annotation);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onMessageDetailHead(DemandPrivateMessageCase demandPrivateMessageCase) {

        closeSwipeLoayout();

        // Load-more is turned on only when the header page has at least one message; a null or
        // empty list turns it off.
        mSwipeToloadLayout.setLoadingMore(!(demandPrivateMessageCase.getNewest_messages() == null || demandPrivateMessageCase.getNewest_messages().size() == 0));

        // Unlike the footer path, the header page is handed to the adapter with 0 as the first
        // argument.
        adapter.loadMore(0, demandPrivateMessageCase.getNewest_messages());
    }

    @Override
    public void onMessageDetailFooter(DemandPrivateMessageCase demandPrivateMessageCase) {

        closeSwipeLoayout();

        adapter.loadMore(demandPrivateMessageCase.getNewest_messages());
    }

    @Override
    public void onSendMessage(BaseResponseBody baseResponseBody) {
        // Clears the input and the adapter's action state, then requests the footer page again,
        // whose result comes back in onMessageDetailFooter.
        mEtMsg.setText("");
        adapter.clearAction();
        mPresenter.getMessageDetailFooter(demandId, atUserId);
    }

    /**
     * Called with the key of the uploaded picture, which is sent as an image message with a fixed
     * aspect ratio of 1.
     */
    @Override
    public void uploadPicSuccess(String fileKey) {
        // The image is addressed to atUserId, as in text sends.
        mPresenter.sendImageMessage(demandId, fileKey, 1f, atUserId);
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally. The RuntimeException return type lets callers write throw
        // sneakyThrow(...) and satisfy Java's rule that the method must end in a return or a
        // throw.
        throw (T) thrown;
    }
}

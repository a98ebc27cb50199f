/*
 * Evaluation screen with five ratings, whose mode depends on whether an order object was passed
 * in. With ordersBean, it shows the product and cabinet size, tracks star ratings for material,
 * service, process, installation and delivery plus a comment, and submits them through
 * evaluateOrder. Without it, it loads the saved evaluation for order_id and fills the same views.
 * It then makes the stars unclickable and locks the comment and commit button, so the screen is
 * read-only. setCommitState is shared by the read-only mode and the submit, which reopens the form
 * only when the request fails.
 */
package cn.tellazo.store.ui.myorder.orderstate;

import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.api.store.StoreServiceFactory;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkbase.base.BaseView;
import cn.tellazo.dklibrary.dknet.responbody.BaseResponseBody;
import cn.tellazo.dklibrary.dknet.rxjava.DialogShowFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc;
import cn.tellazo.dklibrary.dknet.rxjava.HttpResultFunc2;
import cn.tellazo.dklibrary.dknet.rxjava.RxSubscriber;
import cn.tellazo.dklibrary.dkui.DKTextWatcher;
import cn.tellazo.dklibrary.dkui.RatingBarView;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.qiniu.PicUtil;
import cn.tellazo.dklibrary.pojo.store.remote.CustomOrderDetailResult;
import cn.tellazo.dklibrary.pojo.store.remote.evaluatelist.CustomOrderEvaluate;
import cn.tellazo.store.R;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * des:评价
 */
@Route(path = "/store/YDEvaluateActivity")
public class YDEvaluateActivity extends BaseActivity implements RatingBarView.OnRatingListener, BaseView {

    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_standard)
    TextView tvStandard;
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.rb_material)
    RatingBarView rbMaterial;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.rb_service)
    RatingBarView rbService;
    @BindView(R.id.tv_access)
    TextView tvAccess;
    @BindView(R.id.rb_access)
    RatingBarView rbAccess;
    @BindView(R.id.tv_install)
    TextView tvInstall;
    @BindView(R.id.rb_install)
    RatingBarView rbInstall;
    @BindView(R.id.tv_delivery)
    TextView tvDelivery;
    @BindView(R.id.rb_delivery)
    RatingBarView rbDelivery;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.tv_text_count)
    TextView tvTextCount;

    //订单 id
    @Autowired(name = "order_id")
    int order_id;

    @Autowired(name = "order")
    CustomOrderDetailResult.OrderDetailBean ordersBean;

    //  材料  星
    private int materials_star = 5;
    //  工艺  星
    private int process_star = 5;
    //  服务  星
    private int service_star = 5;
    //  配送  星
    private int delivery_star = 5;
    //  安装  星
    private int install_star = 5;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ydevaluate;
    }

    @Override
    public void addTitleType() {
        addTextTitle("评价");
    }

    @Override
    public void initData() {
    }

    @Override
    public void initComponents() {
        // Edit mode. Only this branch registers the rating listeners and the character counter, so
        // in read-only mode the stars never update the star fields.
        if (ordersBean != null) {
            etComment.addTextChangedListener(new DKTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Shows the running length, for example "120/200". Over 200 characters only a
                    // toast appears, and the text stays as typed.
                    tvTextCount.setText(s.length() + "/200");
                    if (s.length() > 200) {
                        DkToastUtil.toToast("最多200字");
                    }
                }
            });
            //添加数据改变监听事件监听
            rbMaterial.setOnRatingListener(this);
            rbService.setOnRatingListener(this);
            rbAccess.setOnRatingListener(this);
            rbInstall.setOnRatingListener(this);
            rbDelivery.setOnRatingListener(this);
            // The order object's id takes precedence over the injected order_id extra.
            order_id = ordersBean.getOrder_id();
            setText();
        } else {

            // Read-only mode fetches the saved evaluation by order_id, which is 0 if the extra was
            // missing, and shows it through setText(detail).
            subscription = StoreServiceFactory.getOrderEvaluate(order_id)
                    .map(new HttpResultFunc<CustomOrderEvaluate>())
                    .compose(new DialogShowFunc<>(this))
                    .subscribe(new RxSubscriber<CustomOrderEvaluate>() {
                        @Override
                        public void _next(CustomOrderEvaluate customOrderEvaluate) {

                            CustomOrderEvaluate.DetailBean detail = customOrderEvaluate.getDetail();
                            setText(detail);


                        }

                        @Override
                        public void _error(Throwable e) {
                            error(e);

                        }
                    });



        }
    }

    /**
     * Fills the screen from a saved evaluation. Sizes are divided by 1000 for the metre labels;
     * for example, a width of 2400 shows as 2.4. rbAccess gets the process star, matching how
     * onRating stores it. Each bar receives its saved count and is then made unclickable.
     */
    private void setText(CustomOrderEvaluate.DetailBean detailBean) {

        PicUtil.setNormalPhoto(ivPic,detailBean.getScheme_pic());
        tvTitle.setText(detailBean.getScheme_type_text());
        String standard = "柜体参数：长" + detailBean.getScheme_width()/1000.0f + "米，宽" + detailBean.getScheme_deep()/1000.0f
                + "米，高" + detailBean.getScheme_height()/1000.0f + "米";
        tvStandard.setText(standard);

        rbMaterial.setStar(detailBean.getMaterials_star(),false);
        rbService.setStar(detailBean.getService_star(),false);
        rbAccess.setStar(detailBean.getProcess_star(),false);
        rbInstall.setStar(detailBean.getInstall_star(),false);
        rbDelivery.setStar(detailBean.getDelivery_star(),false);

        rbMaterial.setClickable(false);
        rbService.setClickable(false);
        rbAccess.setClickable(false);
        rbInstall.setClickable(false);
        rbDelivery.setClickable(false);

        // The form is locked before the saved comment is filled in; the disabled field still shows
        // the text.
        setCommitState();

        etComment.setText(detailBean.getContent());


    }

    /**
     * Edit-mode header built from the passed order. It uses the same conversion to metres; for
     * example, a depth of 600 shows as 0.6.
     */
    public void setText() {
        PicUtil.setNormalPhoto(ivPic, ordersBean.getImg_src());
        tvTitle.setText(ordersBean.getProduct_name());
        String standard = "柜体参数：长" + ordersBean.getScheme_width()/1000f + "米，宽" + ordersBean.getScheme_deep()/1000f
                + "米，高" + ordersBean.getScheme_height()/1000f + "米";
        tvStandard.setText(standard);

    }

    @Override
    public void onRating(RatingBarView bar, int rate) {
        // Dispatches by bar id. rb_access and tv_access carry the process star.
        int id = bar.getId();
        if (id == R.id.rb_material) {
            setRatingText(tvMaterial, rate);
            materials_star = rate;
        } else if (id == R.id.rb_service) {
            service_star = rate;
            setRatingText(tvService, rate);
        } else if (id == R.id.rb_access) {
            process_star = rate;
            setRatingText(tvAccess, rate);
        } else if (id == R.id.rb_install) {
            install_star = rate;
            setRatingText(tvInstall, rate);
        } else if (id == R.id.rb_delivery) {
            delivery_star = rate;
            setRatingText(tvDelivery, rate);
        }
    }

    //  给相应的控件设置星数文字
    private void setRatingText(TextView ratingTextView, int rate) {
        // Maps 1–5 to a label. Any other value leaves the text as it was.
        switch (rate) {
            case 1:
                ratingTextView.setText("非常差");
                break;
            case 2:
                ratingTextView.setText("差");
                break;
            case 3:
                ratingTextView.setText("一般");
                break;
            case 4:
                ratingTextView.setText("好");
                break;
            case 5:
                ratingTextView.setText("非常好");
                break;
        }

    }

    @OnClick(R.id.bt_commit)
    public void onViewClicked(View view) {

        // Locks the form before the request; it is unlocked again if the request fails.
        setCommitState();
        // The comment is sent as typed, without trimming.
        String content = etComment.getText().toString();


        // The arguments go in the order material, service, process, install, delivery, then
        // comment. Any bar the user never touched is sent as 5.
        subscription = StoreServiceFactory.evaluateOrder(order_id, materials_star, service_star, process_star,
                install_star, delivery_star, content)
                .map(new HttpResultFunc2())
                .compose(new DialogShowFunc<>(this))
                .subscribe(new RxSubscriber<BaseResponseBody>() {
                    @Override
                    public void _next(BaseResponseBody baseResponseBody) {
                        DkToastUtil.toToast("评价完成");
                        // The one-second delay keeps the toast visible before the screen closes.
                        view.postDelayed(() -> YDEvaluateActivity.this.finish(), 1000);
                    }

                    @Override
                    public void _error(Throwable e) {
                        error(e);
                        // Reverses setCommitState so the user can edit and send again.
                        etComment.setEnabled(true);
                        btCommit.setVisibility(View.VISIBLE);

                    }
                });
    }

    /**
     * Disables the comment field and removes the commit button from the layout. It is used both
     * for read-only display and while a submit is pending.
     */
    private void setCommitState(){
        etComment.setEnabled(false);
        btCommit.setVisibility(View.GONE);
    }

}

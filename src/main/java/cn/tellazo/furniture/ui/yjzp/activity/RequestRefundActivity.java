/*
 * Screen for requesting a refund on one order item. It collects toggled reason tags, a description
 * and a contact phone. It validates them in order and submits through RefundSubmitPresenter, with
 * no photos. The presenter is attached in initData and detached in onDestroy. tagLists is the
 * state shared by the tag click handler and the submit handler. A successful submit shows a toast
 * and closes the screen.
 */
package cn.tellazo.furniture.ui.yjzp.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkui.FlowLayout;
import cn.tellazo.dklibrary.dkutil.CustomTitleUtils;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.furniture.R;
import cn.tellazo.furniture.presenter.refund.RefundSubmitPresenter;
import cn.tellazo.furniture.presenter.refund.RefundSubmitView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 申请退款
 */
@Route(path = "/app/YJZPRequestRefundActivity")
public class RequestRefundActivity extends BaseActivity implements RefundSubmitView {

    @BindView(R.id.rela_header)
    RelativeLayout relaHeader;
    @BindView(R.id.iv_onback)
    ImageView ivOnback;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.linear_question)
    LinearLayout linearQuestion;
    @BindView(R.id.linear_contract)
    LinearLayout linearContract;
    @BindView(R.id.flow_reason_list)
    FlowLayout flowReasonList;
    @BindView(R.id.et_input_question)
    EditText etInputQuestion;
    @BindView(R.id.tv_question_length)
    TextView tvQuestionLength;
    @BindView(R.id.et_contract_phone)
    EditText etContractPhone;
    @BindView(R.id.tv_submit_request)
    TextView tvSubmitRequest;
    @BindView(R.id.linea_reason)
    LinearLayout lineaReason;

    private RefundSubmitPresenter mPresenter;

    /**
     * Selected reason texts in tap order, toggled by flowSelect; submit requires at least one
     * entry.
     */
    private List<String> tagLists;
    /**
     * Filled by the generated injector from the "order_detail_id" extra; it can be null and is
     * sent as is.
     */
    @Autowired(name = "order_detail_id")
    String orderDetailId;

    @Override
    public void addTitleType() {
        rightTitle.setText(R.string.request_refund);
        ivRightIcon.setImageResource(R.drawable.ic_request_refund);
        CustomTitleUtils.compat(this, getResources().getColor(R.color.mainColor));
    }

    /**
     * The presenter is created here, not in initComponents, so onDestroy's detachView depends on
     * initData having run.
     */
    @Override
    public void initData() {
        mPresenter = new RefundSubmitPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_request_refund;
    }

    @Override
    public void initComponents() {
        tagLists = new ArrayList<>();
        //初始化标签数据
        List<String> tags = new ArrayList<>();
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A single margin object with 30-pixel left and top margins is shared by all five tag
        // views.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(lp);
        layoutParams.leftMargin = 30;
        layoutParams.topMargin = 30;
        tags.add("商品降价");
        tags.add("选错规格");
        tags.add("不想要了");
        tags.add("写错地址");
        tags.add("其它原因");
        // Clears the flow layout before adding the five refund reasons, so only they remain.
        flowReasonList.removeAllViews();
        LayoutInflater mInflater = LayoutInflater.from(this);
        View.OnClickListener flowListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flowSelect((TextView) view);
            }
        };
        for (String messages : tags) {
            // Inflated without a parent, so the margins are applied through setLayoutParams.
            TextView tv = (TextView) mInflater.inflate(R.layout.flow_item_text, null);
            tv.setLayoutParams(layoutParams);
            tv.setText(messages);
            tv.setTextColor(getResources().getColor(R.color.black33));
            tv.setOnClickListener(flowListener);
            flowReasonList.addView(tv);
        }
        //问题描述长度
        etInputQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length over 200; for example, 42 characters show "42/200".
                tvQuestionLength.setText(editable.length() + "/200");
            }
        });
    }

    /**
     * Validation stops at the first failure, in this order: reason, description, empty phone,
     * phone format. Each failure shows its own toast.
     */
    @OnClick({R.id.iv_onback, R.id.tv_submit_request})
    public void OnClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_onback) {
            finish();
        } else if (id == R.id.tv_submit_request) {
            if (tagLists.isEmpty()) {
                DkToastUtil.toToast("请选择申请原因");
                return;
            }
            if (etInputQuestion.getText().toString().trim().length() <= 0) {
                DkToastUtil.toToast("请输入问题描述");
                return;
            }
            String phone = etContractPhone.getText().toString().trim();
            if (phone.length() <= 0) {
                DkToastUtil.toToast("请输入手机号");
                return;
            }
            if (!StringUtil.checkPhone(phone)) {
                DkToastUtil.toToast("请输入正确的手机号");
                return;
            }
            // Appends a comma after every tag and then drops the final character. For example,
            // 不想要了 and 写错地址 give "不想要了,写错地址,", which is trimmed to "不想要了,写错地址". The empty-list
            // check above is required: with no tags, sb.length() - 1 is -1 and substring would
            // throw.
            StringBuilder sb = new StringBuilder();
            for (String tag : tagLists) {
                sb.append(tag);
                sb.append(",");
            }
            String tags = sb.substring(0, sb.length() - 1);
            // Unlike the after-sale request, no photo list is passed.
            mPresenter.submitRefundSubmit(orderDetailId, tags, etInputQuestion.getText().toString().trim(), phone);
        }
    }

    /**
     * 标签选择
     */
    public void flowSelect(TextView textView) {
        // The tag's text identifies it. The five texts differ, so a repeated tap deselects the tag
        // and restores the unselected background and grey text.
        String messages = textView.getText().toString();
        if (tagLists.contains(messages)) {
            tagLists.remove(messages);
            textView.setBackgroundResource(R.drawable.shape_tag_unselect_back);
            textView.setTextColor(getResources().getColor(R.color.color70));
        } else {
            tagLists.add(messages);
            textView.setBackgroundResource(R.drawable.shape_tag_select_back);
            textView.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Called by the presenter once the refund request succeeds; it closes the screen.
     */
    @Override
    public void submitSuccess() {
        DkToastUtil.toToast("申请退款成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        // Assumes initData has created the presenter; if it has not, this call fails.
        mPresenter.detachView();
        super.onDestroy();
    }
}

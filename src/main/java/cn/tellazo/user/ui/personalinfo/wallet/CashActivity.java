/*
 * Withdrawal screen: it shows the logged-in user's balance, names the bank from the card number as
 * the user types, and checks the form before sending a withdrawal through the presenter. initData
 * fills the balance and adds listeners to the card and amount fields, and initComponents creates
 * and attaches the presenter. The submit click runs the checks in a fixed order. The presenter
 * reports success back through submitCashSuccess, which stores the new balance and closes the
 * screen, and onDestroy detaches the presenter.
 */
package cn.tellazo.user.ui.personalinfo.wallet;

import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkui.DKTextWatcher;
import cn.tellazo.dklibrary.dkutil.BankUtil;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.user.R;
import cn.tellazo.user.R2;
import cn.tellazo.user.pojo.User;
import cn.elbelor.lib.onSingleClick;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * ARouter opens this screen by this path string, so callers that navigate here must use it
 * exactly.
 */
@Route(path = "/user/CashActivity")
public class CashActivity extends BaseActivity implements CashContract.View {

    /**
     * 持卡人
     */
    @BindView(R2.id.et_cardholder)
    EditText etCardholder;
    /**
     * 银行卡号
     */
    @BindView(R2.id.et_card_number)
    EditText etCardNumber;
    /**
     * 提现金额
     */
    @BindView(R2.id.et_cash_balance)
    EditText etCashBalance;
    /**
     * 可提现余额
     */
    @BindView(R2.id.tv_current_balance)
    TextView tvCurrentBalance;
    /**
     * 全部提现
     */
    @BindView(R2.id.tv_all_cash)
    TextView tvAllCash;
    /**
     * 提交
     */
    @BindView(R2.id.bt_withdraw_cash)
    Button btWithdrawCash;
    /**
     * 开户银行
     */
    @BindView(R2.id.tv_bank)
    TextView tvBank;
    //当前用户
    User user;
    /**
     * 提示信息
     */
    @BindView(R2.id.tv_hint)
    TextView mTvHint;
    /**
     * 可提现余额
     */
    String currentBalance;

    /**
     * Created and attached in initComponents and detached in onDestroy, so it is only usable
     * between those two calls.
     */
    CashContract.Presenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_cash;
    }

    @Override
    public void addTitleType() {
        this.addTextTitle("余额提现");
    }

    @Override
    public void initData() {
        // The cast assumes the application's stored user is a User; getMoney() is shown as the
        // withdrawable balance, 0.00 when empty, and is later parsed as a float when submitting.
        user = (User) DKApplication.getUserInfo();
        tvCurrentBalance.setText(StringUtil.safeString(user.getMoney(), "0.00"));
        etCardNumber.addTextChangedListener(new DKTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                //根据卡号前六位识别开户银行
                if (s.length() >= 6) {
                    tvBank.setText(BankUtil.getname(s.toString().substring(0, 6)));
                }
            }
        });
        etCashBalance.setOnFocusChangeListener((v, hasFocus) -> {
            // The hint appears only when the amount field loses focus while empty; gaining focus
            // or holding any text hides it.
            mTvHint.setVisibility(!hasFocus && etCashBalance.getText().length() == 0 ? View.VISIBLE : View.INVISIBLE);
        });
    }

    @Override
    public void initComponents() {
        presenter = new CashPresenterImpl();
        presenter.attachView(this);
    }

    @onSingleClick
    @OnClick({R2.id.tv_all_cash, R2.id.bt_withdraw_cash})
    public void onvClick(View view) {
        // Ids are compared to R values, while the click is bound through the R2 ids that
        // ButterKnife needs.
        int id = view.getId();
        if (id == R.id.tv_all_cash) {
            // Copies the displayed balance into the amount field; the hint is hidden because the
            // field is no longer empty.
            etCashBalance.setText(tvCurrentBalance.getText().toString());
            mTvHint.setVisibility(View.INVISIBLE);
        } else if (id == R.id.bt_withdraw_cash) {
            String cardholder = etCardholder.getText().toString();
            String bank = tvBank.getText().toString();
            String cardNumber = etCardNumber.getText().toString();
            String cashBalance = etCashBalance.getText().toString();
            // The checks run in this order: cardholder, card number, bank, amount, balance and
            // minimum. The first one that fails shows a toast and returns, so only one message
            // appears per click.
            if ("".equals(cardholder)) {
                DkToastUtil.toToast("请填写持卡人");
                return;
            }
            // A number is rejected if it is shorter than 16 characters or if BankUtil.binarySearch
            // returns -1 for it.
            if (cardNumber.length() < 16 || BankUtil.binarySearch(cardNumber) == -1) {
                DkToastUtil.toToast("请填写正确的卡号");
                return;
            }
            // The bank name comes from the label filled by the card-number watcher, so this fails
            // when no bank was recognised.
            if (!StringUtil.isValid(bank.trim())) {
                DkToastUtil.toToast("开户银行不匹配");
                return;
            }
            // The field takes only digits and one point, so a lone point is the only amount that
            // is not a number.
            if (!StringUtil.isValid(cashBalance) || ".".equals(cashBalance)) {
                DkToastUtil.toToast("请填写提现金额");
                return;
            }
            // Both sides are parsed with Float.parseFloat; the balance shown is never empty.
            if (Float.parseFloat(cashBalance) <= Float.parseFloat(tvCurrentBalance.getText().toString())) {
                float money = Float.parseFloat(cashBalance);
                // The minimum is 100 units: 99.5 is rejected, while 100 and 250.5 pass. The same
                // float was already checked against the balance just above.
                if (money == 0 || money < 100) {
                    DkToastUtil.toToast("提现最少一百元，请修改提现金额");
                    return;
                }
                // The request runs asynchronously, and a successful response comes back through
                // submitCashSuccess.
                presenter.submitCash((int) money, cardholder, bank, cardNumber);
            } else {
                DkToastUtil.toToast("余额不足");
            }
        }
    }

    @Override
    public void submitCashSuccess(String money) {
        //提现成功后把新的余额设置进去
        user.setMoney(money);
        DkToastUtil.toToast("提现申请已提交~");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching cancels any pending withdrawal request, so submitCashSuccess is not called
        // after the screen is gone.
        presenter.detachView();
    }
}

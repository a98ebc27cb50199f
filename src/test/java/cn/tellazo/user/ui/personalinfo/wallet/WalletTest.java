/*
 * Tests the wallet screens against user 1's seeded balance, withdrawals and benefits. cashForm()
 * fills the cash-out form the way a user types it. The tests then check the bank lookup, the
 * refusal rules on the amount and the stored withdrawal and balance. The records and income tests
 * size their expectations from the store's rows, not fixed counts, and read the last row only
 * after the list is laid out.
 */
package cn.tellazo.user.ui.personalinfo.wallet;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.tellazo.user.R;
import cn.tellazo.user.UserTesting;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The wallet: cash-out, its records and progress, the income detail. */
public class WalletTest extends UserTesting {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Activity cashForm() {
        login(1);
        Activity cash = open("/user/CashActivity");
        type(cash, R.id.et_cardholder, "李设计");
        // Typed as a user types: the bank is looked up once the first six digits are in.
        type(cash, R.id.et_card_number, "622588");
        // The full number comes in a second type call, after the six-digit prefix.
        type(cash, R.id.et_card_number, "6225880000000001");
        return cash;
    }

    @Test
    public void cashOutSendsTheAmountToTheCard() {
        Activity cash = cashForm();
        // The seeded balance of user 1 is 128.50.
        assertEquals("128.50", text(cash, R.id.tv_current_balance));
        assertEquals("招商银行", text(cash, R.id.tv_bank));
        type(cash, R.id.et_cash_balance, "100");
        click(cash, R.id.bt_withdraw_cash);
        waitUntil(cash::isFinishing);
        JsonObject withdraw = server.store.find("withdraws", "card_num", "6225880000000001");
        assertEquals("100.00", withdraw.get("money").getAsString());
        assertEquals("招商银行", withdraw.get("bank").getAsString());
        // The balance is reduced by the amount: 128.50 - 100 = 28.50, and the withdrawal is stored
        // as 100.00.
        assertEquals("28.50", server.store.find("users", "id", 1).get("money").getAsString());
    }

    @Test
    public void cashOutOfALonePointBelowHundredOrAboveBalanceIsRefused() {
        Activity cash = cashForm();
        // Order of refusals: a lone "." counts as no amount, 20 is under the 100 minimum, and 200
        // is over the 128.50 balance.
        type(cash, R.id.et_cash_balance, ".");
        click(cash, R.id.bt_withdraw_cash);
        assertEquals("请填写提现金额", ShadowToast.getTextOfLatestToast());
        type(cash, R.id.et_cash_balance, "20");
        click(cash, R.id.bt_withdraw_cash);
        assertEquals("提现最少一百元，请修改提现金额", ShadowToast.getTextOfLatestToast());
        type(cash, R.id.et_cash_balance, "200");
        click(cash, R.id.bt_withdraw_cash);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // None of the three attempts sent a withdrawal request.
        assertNull(server.last("user/withdraw"));
    }

    @Test
    public void pastedCardNumberFindsItsBank() {
        login(1);
        Activity cash = open("/user/CashActivity");
        // The whole number typed in one go also finds the bank, unlike the prefix-then-number path
        // of cashForm.
        type(cash, R.id.et_card_number, "6225880000000001");
        assertEquals("招商银行", text(cash, R.id.tv_bank));
    }

    @Test
    public void recordsListWithdrawalsAndOpenTheirProgress() {
        login(1);
        Activity records = open("/user/CashRecordActivity");
        RecyclerView list = records.findViewById(R.id.swipe_target);
        // The expected count comes from the store, so the test keeps working if the seed gains
        // rows for user 1.
        int count = server.store.where("withdraws", row -> row.get("user_id").getAsInt() == 1).size();
        waitUntil(() -> list.getAdapter().getItemCount() == count);
        settle();
        // Newest first: the seed's withdrawal is the last row.
        assertEquals("已到账", ((TextView) list.getChildAt(count - 1).findViewById(R.id.tv_audit_state)).getText().toString());

        list.getChildAt(count - 1).performClick();
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity progress = followStartedActivity();
        waitUntil(() -> text(progress, R.id.tv_result).equals("已到账"));
        assertEquals("已转入招商银行", text(progress, R.id.tv_time_arrival));
        // The progress screen asks for the seeded withdrawal, id 1, the row clicked.
        assertEquals("1", server.last("user/getMyWithdrawDetail").fields.get("withdraw_id"));
    }

    @Test
    public void incomeDetailListsTheBenefitsOfItsType() {
        login(1);
        Activity income = open(ARouter.getInstance().build("/user/IncomeDetailActivity").withString("type", "DESIGN_BENEFIT"));
        RecyclerView list = income.findViewById(R.id.swipe_target);
        // The expected count is user 1's benefits of the type passed in the route's extra.
        int expected = server.store.where("benefits", row -> row.get("user_id").getAsInt() == 1
                && row.get("type").getAsString().equals("DESIGN_BENEFIT")).size();
        waitUntil(() -> list.getAdapter().getItemCount() == expected);
        settle();
        // The screen passes the type extra on as the request's type field.
        assertEquals("DESIGN_BENEFIT", server.last("user/getMyBenefitDetail").fields.get("type"));
        // The last row shows the seed's design benefit as +50.00.
        assertEquals("+50.00", ((TextView) list.getChildAt(expected - 1).findViewById(R.id.tv_cash_money)).getText().toString());
    }
}

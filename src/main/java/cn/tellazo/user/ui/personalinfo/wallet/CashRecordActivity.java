/*
 * Withdrawal-record list screen built on BaseRecyclerViewActivity for Recordbean items. It
 * supplies only its title, a CashRecordPresenterImpl through getPresenter and a CashRecordAdapter
 * through getAdapter; the base class works with those two.
 */
package cn.tellazo.user.ui.personalinfo.wallet;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkbase.base.baserecycler.BaseRecyclerViewActivity;
import cn.tellazo.dklibrary.dkbase.base.baserecycler.BaseRecyclerViewPresenter;
import cn.tellazo.user.pojo.Recordbean;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/user/CashRecordActivity")
public class CashRecordActivity extends BaseRecyclerViewActivity<Recordbean> {

    @Override
    public void addTitleType() {
        this.addTextTitle("提现记录");
    }

    @Override
    protected BaseRecyclerViewPresenter getPresenter() {

        // Each call builds a new presenter instance.
        return new CashRecordPresenterImpl();
    }

    @Override
    protected BaseRecyclerAdapter<Recordbean, CashRecordAdapter.ViewHolder> getAdapter() {

        // Each call builds a new adapter, typed to CashRecordAdapter.ViewHolder.
        return new CashRecordAdapter();
    }
}

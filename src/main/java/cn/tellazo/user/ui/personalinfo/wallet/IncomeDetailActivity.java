/*
 * Screen at route "/user/IncomeDetailActivity" that lists income details for one type. It builds
 * an IncomeDetailPresenterImpl carrying the routed type and shows its items with
 * CashRecordAdapter.
 */
package cn.tellazo.user.ui.personalinfo.wallet;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkbase.base.baserecycler.BaseRecyclerViewActivity;
import cn.tellazo.dklibrary.dkbase.base.baserecycler.BaseRecyclerViewPresenter;
import cn.tellazo.user.pojo.Recordbean;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/user/IncomeDetailActivity")
public class IncomeDetailActivity extends BaseRecyclerViewActivity<Recordbean> {

    @Autowired(name = "type")
    String type;

    @Override
    public void addTitleType() {
        addTextTitle("赏金收益");
    }

    @Override
    protected BaseRecyclerViewPresenter getPresenter() {
        // Turns off the swipe layout's load-more gesture, so scrolling to the end does not ask for
        // more pages.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        IncomeDetailPresenterImpl incomeDetailPresenter = new IncomeDetailPresenterImpl();
        incomeDetailPresenter.setType(type);
        return incomeDetailPresenter;
    }

    @Override
    protected BaseRecyclerAdapter<Recordbean, CashRecordAdapter.ViewHolder> getAdapter() {
        // CashRecordAdapter accepts any Recordbean and chooses its fields by the item's concrete
        // type.
        return new CashRecordAdapter();
    }
}

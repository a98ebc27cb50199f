/*
 * Shows the "我的E家" program list as a paged list that refreshes on return. EZonePresenter fetches
 * the pages and EZoneListAdapter draws each row. A row tap opens the detail route with the program
 * id and the stored user id and token.
 */
package cn.tellazo.furniture.ui.main.ezone;

import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkbase.base.baserecycler.BaseRecyclerViewActivity;
import cn.tellazo.dklibrary.dkbase.base.baserecycler.BaseRecyclerViewPresenter;
import cn.tellazo.dklibrary.pojo.home.remote.EZoneListResult;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/app/EZoneListActivity")
public class EZoneListActivity extends BaseRecyclerViewActivity<EZoneListResult.ProgramListBean> {

    @Override
    public void addTitleType() {
        addTextTitle("我的E家");
    }

    @Override
    protected BaseRecyclerViewPresenter getPresenter() {
        return new EZonePresenter();
    }

    @Override
    protected BaseRecyclerAdapter<EZoneListResult.ProgramListBean, EZoneListAdapter.ViewHolder> getAdapter() {
        EZoneListAdapter listAdapter = new EZoneListAdapter();
        // The program id is sent as a string. The user id and token are read from DKApplication
        // when the row is tapped, not when the adapter is built.
        listAdapter.setOnItemClickListener((holder, bean, position) ->
                ARouter.getInstance().build("/app/EZoneDetailActivity")
                        .withString("program_id", String.valueOf(bean.getProgram_id()))
                        .withString("user_id", DKApplication.getUserId_2())
                        .withString("user_token", DKApplication.getToken())
                        .navigation());
        return listAdapter;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        onRefresh();
    }
}

/*
 * One page of the user's activity list, filtered by a type string, ongoing or end. setType stores
 * the type in the fragment's arguments, and getPresenter passes it to MyActivityPresenter. Tapping
 * an entry opens the activity detail route with the activity id and the type myactivity.
 */
package cn.tellazo.furniture.ui.main.myactivity;

import android.os.Bundle;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkbase.base.baserecycler.BaseRecyclerViewFragment;
import cn.tellazo.dklibrary.dkbase.base.baserecycler.BaseRecyclerViewPresenter;
import cn.tellazo.dklibrary.pojo.home.GameResult;
import cn.tellazo.furniture.ui.adapter.HomeGameAdapter;

import com.alibaba.android.arouter.launcher.ARouter;

public class MyActivityFragment extends BaseRecyclerViewFragment<GameResult.ActivityListBean> {

    public static final String TYPE_ONGOING = "ongoing";
    public static final String TYPE_END = "end";

    private String type;

    @Override
    protected BaseRecyclerViewPresenter getPresenter() {
        MyActivityPresenter myActivityPresenter = new MyActivityPresenter();
        // Read from the arguments, which the system keeps for a page that it recreates.
        type = getArguments().getString("type");
        myActivityPresenter.setType(type);
        return myActivityPresenter;
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        HomeGameAdapter homeGameAdapter = new HomeGameAdapter();
        homeGameAdapter.setOnItemClickListener((holder, bean, position) ->
                ARouter.getInstance().build("/app/MoreActivity_Detail")
                        .withString("type", "myactivity")
                        .withInt("activity_id", bean.getActivity_id())
                        .navigation()
        );
        return homeGameAdapter;
    }

    /**
     * Stores the type in a new arguments bundle, replacing any earlier one. It has to be called
     * before the fragment is added, as MyActivity does.
     */
    protected void setType(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        setArguments(bundle);
    }
}

/*
 * Shows the products the user has bought and returns the tapped one to the caller.
 * AddGoodPresenter supplies the rows and AddGoodAdapter draws them. The click listener set here
 * turns the item into JSON under "goodbean", sets RESULT_OK and finishes.
 */
package cn.tellazo.store.ui.post_addthing;

import android.content.Intent;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkbase.base.baserecycler.BaseRecyclerViewActivity;
import cn.tellazo.dklibrary.dkbase.base.baserecycler.BaseRecyclerViewPresenter;
import cn.tellazo.dklibrary.pojo.store.remote.AddGoodResult;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;

/**
 * Desc:添加商品
 */

@Route(path = "/store/AddGoodActivity")
public class AddGoodActivity extends BaseRecyclerViewActivity<AddGoodResult.ListBean> {


    @Override
    public void addTitleType() {
        addTextTitle("添加商品");
    }

    @Override
    protected BaseRecyclerViewPresenter getPresenter() {
        return new AddGoodPresenter();
    }

    @Override
    protected BaseRecyclerAdapter<AddGoodResult.ListBean, AddGoodAdapter.ViewHolder> getAdapter() {
        AddGoodAdapter addGoodAdapter = new AddGoodAdapter();

        addGoodAdapter.setOnItemClickListener((viewHolder, item, position) -> {

            Intent intent = new Intent();
            // The receiver must parse this Gson JSON back into AddGoodResult.ListBean.
            intent.putExtra("goodbean",new Gson().toJson(item));
            setResult(RESULT_OK,intent);
            finish();

        });

        return addGoodAdapter;
    }
}

/*
 * Shows the user's cases in a recycler list screen and hands the tapped one back to the screen
 * that opened it. AddCasePresenter fills the list. The adapter's click listener turns the tapped
 * item into JSON under the key "casebean", sets RESULT_OK and finishes, so the caller gets it only
 * if it started this screen for a result.
 */
package cn.tellazo.store.ui.post_addthing;

import android.content.Intent;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkbase.base.baserecycler.BaseRecyclerViewActivity;
import cn.tellazo.dklibrary.dkbase.base.baserecycler.BaseRecyclerViewPresenter;
import cn.tellazo.dklibrary.pojo.store.AddCaseBean;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;

/**
 * Desc:添加案例
 */

@Route(path = "/store/AddCaseActivity")
public class AddCaseActivity extends BaseRecyclerViewActivity<AddCaseBean> {


    @Override
    public void addTitleType() {
        addTextTitle("添加案例");
    }

    @Override
    protected BaseRecyclerViewPresenter getPresenter() {
        return new AddCasePresenter();
    }

    @Override
    protected BaseRecyclerAdapter<AddCaseBean, AddCaseAdapter.ViewHolder> getAdapter() {
        AddCaseAdapter addCaseAdapter = new AddCaseAdapter();
        addCaseAdapter.setOnItemClickListener((viewHolder, item, position) -> {
            Intent intent = new Intent();
            // The item travels as a Gson JSON string, so the receiver must parse it back into an
            // AddCaseBean with a matching field layout.
            intent.putExtra("casebean",new Gson().toJson(item));
            setResult(RESULT_OK,intent);
            finish();
        });
        return addCaseAdapter;
    }

}

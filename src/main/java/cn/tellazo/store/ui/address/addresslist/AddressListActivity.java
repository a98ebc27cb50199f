/*
 * Shows the user's saved delivery addresses and lets them add, edit or delete one. When started
 * with the "fromConfirmOrder" extra set to true, tapping a row returns that address as the result
 * instead. A Presenter fetches and removes addresses and calls back into the view methods here,
 * while the adapter routes row, edit and delete taps back in. Add and edit both open the editing
 * screen with request code 5, and any result for that code starts a fresh fetch, so the list shows
 * changes made there.
 */
package cn.tellazo.store.ui.address.addresslist;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.pojo.store.remote.address.AddressBean;
import cn.tellazo.store.R;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

public class AddressListActivity extends BaseActivity implements AddressManagerAdapter.OnAddressClickListener, AddressManagerAdapter.OnItemClickListener, Contract.View {

    @BindView(R.id.rv_address_manager)
    RecyclerView rvAddress;

    AddressManagerAdapter adapter;

    private Presenter mPresenter;

    /**
     * True only when launched with "fromConfirmOrder"; it decides whether a row tap picks the
     * address and finishes.
     */
    private boolean selectAddress;

    /**
     * Holds the last list the Presenter delivered. removeAddressSuccess edits it in place, so
     * getAddressListSuccess must have set it first.
     */
    private List<AddressBean> areaList;

    @Override
    protected Object generateView() {
        return rvAddress;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    public void addTitleType() {
        addTextTitle("管理收货地址");
    }

    @Override
    public void initComponents() {
        // The presenter is attached here so it exists before initData asks it for the list.
        mPresenter = new Presenter();
        mPresenter.attachView(this);
        selectAddress = getIntent().getBooleanExtra("fromConfirmOrder", false);
        initRecyclerView();
    }

    @Override
    public void initData() {
        mPresenter.getAddressList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    private void initRecyclerView() {

        adapter = new AddressManagerAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnAddressClickListener(this);

        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        rvAddress.setAdapter(adapter);
    }


    @OnClick(R.id.ll_add)
    public void onLlAddClick(View view) {
        if (view.getId() == R.id.ll_add) {
            ARouter.getInstance()
                    .build("/address/ModityAddressActivity")
                    .navigation(this,5);

        }
    }

    @Override
    public void onEdit(AddressBean AddressBean) {
        ARouter.getInstance()
                .build("/address/ModityAddressActivity")
                .withSerializable("AddressBean",AddressBean)
                .navigation(this,5);
    }

    @Override
    public void onDelete(AddressBean AddressBean) {
        // The row stays on screen until the Presenter reports success through
        // removeAddressSuccess.
        mPresenter.removeAddress(AddressBean);
    }

    @Override
    public void onItemClick(AddressBean addressBean) {
        // Outside selection mode a row tap does nothing.
        if (selectAddress){
            Intent intent=new Intent();
            intent.putExtra("AddressBean",addressBean);
            setResult(Activity.RESULT_OK,intent);
            finish();
        }
    }

    @Override
    public void getAddressListSuccess(List<AddressBean> AddressBean) {
        showContent();
        // The list is kept so later deletions can remove from it without fetching again.
        areaList = AddressBean;
        adapter.bind(areaList);
    }

    @Override
    public void removeAddressSuccess(AddressBean addressBean) {

        // Removes the entry by AddressBean equality, then rebinds the whole list; when the last
        // row goes, the empty placeholder is shown.
        areaList.remove(addressBean);

        adapter.bind(areaList);

        if (areaList.isEmpty()){
            showEmpty(R.mipmap.ill_noadress, R.string.no_address);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for request code 5 whatever the result code, so a cancelled edit also refetches;
        // the null check skips the reload if the presenter has not been created.
        if (requestCode==5&&mPresenter!=null){

            mPresenter.getAddressList();
        }
    }
}

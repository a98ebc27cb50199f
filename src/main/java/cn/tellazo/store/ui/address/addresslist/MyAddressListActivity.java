/*
 * Address picker reached through the route "/myAddress/MyAddressListActivity". It loads saved
 * addresses through the shared Presenter, and when the user taps one it returns it under
 * "AddressBean" with RESULT_OK and closes. The title's "管理" action opens the management list and a
 * separate control opens the editing screen. Both are started without a request code, so this
 * screen does not reload when they finish.
 */
package cn.tellazo.store.ui.address.addresslist;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkui.DKLinearLayoutManager;
import cn.tellazo.dklibrary.pojo.store.remote.address.AddressBean;
import cn.tellazo.store.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

@Route(path = "/myAddress/MyAddressListActivity")
public class MyAddressListActivity extends BaseActivity implements Contract.View {

    @BindView(R.id.rv_address_manager)
    RecyclerView mRvAddress;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    ChoiceAddressAdapter mAdapter;

    private Presenter mPresenter;

    @Override
    public void getAddressListSuccess(List<AddressBean> addressBeans) {
        // Null and empty lists both hide the RecyclerView and show mLlEmpty instead.
        if (addressBeans == null || addressBeans.size() == 0) {
            mRvAddress.setVisibility(View.GONE);
            mLlEmpty.setVisibility(View.VISIBLE);

        } else {


            mRvAddress.setVisibility(View.VISIBLE);
            mLlEmpty.setVisibility(View.GONE);
            mAdapter.bind(addressBeans);
        }
    }

    @Override
    public void removeAddressSuccess(AddressBean addressBean) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_address_list;
    }

    @Override
    public void addTitleType() {
        TextView textView=new TextView(this);
        // Padding and text size go through AutoUtils percentage helpers so they scale with the
        // screen.
        textView.setPadding(0,0, AutoUtils.getPercentWidthSize(31),0);
        textView.setTextColor(getResources().getColor(R.color.black33));
        textView.setTextSize(AutoUtils.getPercentHeightSize(14));
        textView.setText("管理");
        // The lambda opens the management list without a request code, so no result comes back
        // here.
        addIconTitle("选择收货地址", textView,view -> {
            ARouter.getInstance().build("/address/AddressListActivity").navigation();
        });
    }

    @Override
    public void initData() {
        mPresenter.getAddressList();
    }

    @Override
    public void initComponents() {
        // Attached before initData fetches, since the Presenter calls back into this view.
        mPresenter = new Presenter();
        mPresenter.attachView(this);
        initRecyclerView();

    }

    private void initRecyclerView() {

        mAdapter = new ChoiceAddressAdapter();
        mAdapter.setOnItemClickListener((holder, data, position) -> {
            // Uses the same "AddressBean" extra key as AddressListActivity's selection mode, so a
            // caller reads either screen's result the same way.
            setResult(RESULT_OK,new Intent().putExtra("AddressBean",data));
            finish();
        });
        mRvAddress.setLayoutManager(new DKLinearLayoutManager(this));
        mRvAddress.setAdapter(mAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }


    @OnClick(R.id.tv_create_new_address)
    public void onCreateNewAddressClick(View v) {
        ARouter.getInstance().build("/address/ModityAddressActivity").navigation();
    }
}

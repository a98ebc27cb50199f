/*
 * Shows the user's saved addresses and lets them add, edit, delete or mark one as default. When
 * opened with the fromConfirmOrder flag, it also hands a tapped address back to the caller. Row
 * taps arrive through AddressAdapter's listener and go to the Presenter, which answers through
 * Contract.View to update the list. The add footer and the edit action both open the editor with
 * request code 5, and a successful result triggers a full reload.
 */
package cn.tellazo.store.ui.address2;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkutil.CustomTitleUtils;
import cn.tellazo.dklibrary.dkutil.statubar.QMUIDisplayHelper;
import cn.tellazo.dklibrary.pojo.store.remote.address.AddressBean;
import cn.tellazo.store.R;
import cn.tellazo.store.R2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.List;

@Route(path = "/address/AddressListActivity")
public class MyAddressActivity extends BaseActivity implements AddressAdapter.OnAddressAdapterClickListener, Contract.View {


    /**
     * True only when the launching intent carried fromConfirmOrder=true; it decides whether
     * tapping a row picks that address.
     */
    @Autowired(name="fromConfirmOrder")
    boolean selectAddress;

    @BindView(R2.id.right_title)
    TextView rightTitle;
    @BindView(R2.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R2.id.iv_onback)
    ImageView ivOnback;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R2.id.rv_address)
    RecyclerView rvAddress;

    private AddressAdapter addressAdapter;
    private Presenter mPresenter;


    View footerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_address;
    }

    @Override
    public void addTitleType() {
        rightTitle.setText("我的地址");
        CustomTitleUtils.compat(this, getResources().getColor(cn.tellazo.dklibrary.R.color.mainColor));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initComponents() {
        addressAdapter = new AddressAdapter();
        addressAdapter.setOnAddressAdapterClickListener(this);

        rvAddress.setLayoutManager(new LinearLayoutManager(this));
        rvAddress.setAdapter(addressAdapter);
        // Gives every child, including the footer, a 10dp top gap, so rows are spaced apart and
        // the first one sits 10dp below the top.
        rvAddress.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = QMUIDisplayHelper.dp2px(getApplicationContext(), 10);
            }
        });

        footerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.footer_view_address_add, null);
        addressAdapter.addFooterView(footerView);
        // The cast relies on addFooterView having placed the footer inside a LinearLayout.
        // Inflating with a null root leaves the view with no layout params, so running this before
        // addFooterView would fail.
        LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams) footerView.getLayoutParams());
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        // The width is the screen width less 30dp. For example, on a 3x display 1080px minus 90px
        // gives 990px, and centring leaves 15dp on each side.
        layoutParams.width = QMUIDisplayHelper.getScreenWidth(this) - QMUIDisplayHelper.dp2px(this, 30);
        layoutParams.height = QMUIDisplayHelper.dp2px(getApplicationContext(), 123);
        footerView.setLayoutParams(layoutParams);

        // The view must be attached before loadAddressList, because the request and its callbacks
        // go through it.
        mPresenter = new Presenter();
        mPresenter.attachView(this);
        mPresenter.loadAddressList();

        if (selectAddress) {
            addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Checks the index against the data list before the chosen bean is returned in
                    // the AddressBean extra with RESULT_OK.
                    if (addressAdapter.getData().size() > position) {
                        Intent intent = new Intent();
                        intent.putExtra("AddressBean", (Serializable) addressAdapter.getData().get(position));
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            });
        }

        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/address/ModityAddressActivity").navigation(MyAddressActivity.this, 5);
            }
        });

    }


    @Override
    public void onEdit(AddressBean bean) {
        // Request code 5 matches the check in onActivityResult, so saving an edit reloads the
        // list.
        ARouter.getInstance().build("/address/ModityAddressActivity").withSerializable("AddressBean", bean).navigation(this, 5);
    }


    @OnClick(R2.id.iv_onback)
    public void onViewClick(View view) {
        finish();
    }

    @Override
    public void onDelete(AddressBean bean, int position) {

        mPresenter.removeAddress(bean, position);
    }

    @Override
    public void onChangeDefault(AddressBean bean) {
        mPresenter.onChangeDefault(bean);
    }

    @Override
    public void showAddressList(List<AddressBean> addressBeans) {
        // A null or empty list leaves the rows already shown in place.
        if (addressBeans != null && !addressBeans.isEmpty()) {
            addressAdapter.setNewData(addressBeans);
        }
    }

    @Override
    public void changeSuccess() {
        // Reloads the whole list rather than patching one row, so every row's default icon is
        // redrawn from the server's data.
        mPresenter.loadAddressList();
    }

    @Override
    public void deleteSuccess(int position) {
        // Removes the row at the position AddressAdapter read when the delete was confirmed; no
        // reload follows.
        addressAdapter.remove(position);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 5 with RESULT_OK causes a reload. The null check covers a result that
        // arrives before initComponents has created the presenter.
        if (requestCode == 5 && resultCode == RESULT_OK) {
            if (mPresenter != null) {
                mPresenter.loadAddressList();
            }
        }
    }
}

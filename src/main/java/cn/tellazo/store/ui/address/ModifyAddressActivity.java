/*
 * Edits an existing receiving address or creates a new one, depending on whether an AddressBean
 * extra came with the intent. The form state is held in the name and id fields for province, city,
 * area and street. These are filled either from the bean in initView or from the region and street
 * pickers. After the presenter loads the streets of the chosen area, getStreetResult shows or
 * hides the street row. The save action in the title checks the form, then calls addAddress for a
 * new address or changeAddress for an existing one, and either success finishes with RESULT_OK.
 */
package cn.tellazo.store.ui.address;

import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellazo.dklibrary.Constant;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkutil.DkToastUtil;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.pojo.store.remote.address.AddressBean;
import cn.tellazo.dklibrary.pojo.store.remote.address.ConfigAddress;
import cn.tellazo.dklibrary.pojo.store.remote.address.ConfigAddressBean;
import cn.tellazo.dklibrary.widget.TitleTextView;
import cn.tellazo.store.R;
import cn.tellazo.store.R2;
import cn.tellazo.store.widget.AddressPickerDialog;
import cn.tellazo.store.widget.AddressPickerDialog_Area;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.List;

/**
 * 修改的时候可以用，新增的时候也可以用
 */
@Route(path = "/address/ModityAddressActivity")
public class ModifyAddressActivity extends BaseActivity implements Contract.View {
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.tv_street)
    TextView tvStreet;
    @BindView(R2.id.et_address_detail)
    EditText etAddressDetail;
    @BindView(R2.id.sw_default)
    Switch swDefault;
    @BindView(R2.id.ll_street)
    LinearLayout mStreetLL;
    @BindView(R2.id.line1)
    View mLineView;
    /**
     * Mirrors the switch state; set in initView and on switch clicks, and sent to the presenter as
     * "1" or "0".
     */
    private boolean isDefault;
    private Contract.Presenter mPresenter;
    private int province_id;
    private int city_id;
    /**
     * town_id changes only when the bean is loaded or a street is picked; picking a new region
     * does not reset it.
     */
    private int town_id;
    private int county_id;
    private String provinceName, cityName, areaName, streetName;
    private ConfigAddressBean province;      //后台配置的省级数据
    private ConfigAddressBean city;          //后台配置的市级数据
    private ConfigAddressBean area;         //后台配置的区/县级数据
    private ConfigAddressBean street;         //后台配置的街道级数据
    /**
     * Non-null only when editing; it decides between changeAddress and addAddress on save.
     */
    private AddressBean addressBean;

  

    /**
     * Takes the current Constant.OFFSET as this instance's request code and bumps the shared
     * counter, so each new instance gets a different code.
     */
    private int GET_PHONENUM = Constant.OFFSET++;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_adress;
    }

    @Override
    public void addTitleType() {
        TitleTextView titleTextView = new TitleTextView(this);
        titleTextView.setText("保存");
        addIconTitle("添加新地址", titleTextView, view -> {
            String receiver_name = etName.getText().toString();
            String phone_number = etPhone.getText().toString();
            String detailAddress = etAddressDetail.getText().toString();
            String isDefault = this.isDefault ? "1" : "0";

            if (!StringUtil.isValid(receiver_name)) {
                DkToastUtil.toToast("收件人不为空");
                return;
            }
            if (!StringUtil.isValid(phone_number)) {
                DkToastUtil.toToast("电话号码不为空");
                return;
            }
            if (!StringUtil.isValid(provinceName)) {
                DkToastUtil.toToast("城市信息不为空");
                return;
            }
            // The street name is demanded only when street has a nonzero id; getStreetResult sets
            // an id 0 placeholder for an area without streets, so such an area skips this check.
            if (street != null) {
                if (street.getId() != 0) {
                    if (!StringUtil.isValid(streetName)) {
                        DkToastUtil.toToast("街道不为空");
                        return;
                    }
                }

            }

            // Together with the next check this accepts 5 to 120 characters; 4 characters fails
            // here and 121 fails below.
            if (!StringUtil.isValid(detailAddress) || detailAddress.length() < 5) {
                DkToastUtil.toToast("详细不为空并且不少于5个字");
                return;
            }

            if (!StringUtil.isValid(detailAddress) || detailAddress.length() > 120) {
                DkToastUtil.toToast("详细不为空并且不能超过120个字");
                return;
            }

            if (addressBean == null) {
                // A new address saved before any street lookup gets an empty placeholder here, so
                // street.getCode() sends an empty code.
                if(street == null){
                    street = new ConfigAddressBean();
                    street.setName("");
                    street.setId(0);
                    street.setCode("");
                }
                mPresenter.addAddress(receiver_name, phone_number, provinceName, cityName, areaName, streetName, detailAddress, isDefault, street.getCode(), province_id, city_id, county_id, town_id);
            } else {
                // Editing sends the bean's area_id and code; the street picker overwrites that
                // code when a street is chosen.
                mPresenter.changeAddress(receiver_name, phone_number, provinceName, cityName, areaName, streetName, detailAddress, isDefault, addressBean.area_id, addressBean.code, province_id, city_id, county_id, town_id);
            }
        });
    }


    @Override
    public void initComponents() {
        mPresenter = new Presenter();
        mPresenter.attachView(this);

        // Null when adding, in which case initView is skipped and the form starts empty.
        addressBean = (AddressBean) getIntent().getSerializableExtra("AddressBean");
        if (addressBean != null) {
            initView();
        }
    }

    private void initView() {
        etName.setText(addressBean.username);
        etPhone.setText(addressBean.phone);
        tvAddress.setText(addressBean.province + " " + addressBean.city + " " + addressBean.county);
        tvStreet.setText(addressBean.town);
        provinceName = addressBean.province;
        cityName = addressBean.city;
        areaName = addressBean.county;
        streetName = addressBean.town;
        province_id = addressBean.province_id;
        city_id = addressBean.city_id;
        county_id = addressBean.county_id;
        town_id = addressBean.town_id;
        // Only the area id is known from the bean, and that id is all the street lookup and street
        // picker use.
        area = new ConfigAddressBean();
        area.setId(county_id);
        etAddressDetail.setText(addressBean.detail);
        swDefault.setChecked(addressBean.is_default == 1);
        // Read back from the switch so the saved flag matches what is shown.
        isDefault = swDefault.isChecked();
        //初始化街道信息
        mPresenter.getStreet(area.getId(), areaName);
    }

    @Override
    public void initData() {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching nulls the presenter's view and cancels pending requests, so no callback
        // reaches this destroyed activity.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }


    @OnClick({R2.id.sw_default, R2.id.ll_address, R2.id.ll_street,R2.id.iv_get_phonenumber})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.sw_default) {
            isDefault = swDefault.isChecked();
        } else if (id == R.id.ll_address) {
            // Picking a new region clears the street, because the old street may not belong to the
            // new area; a city without areas (area null) has no street either.
            new AddressPickerDialog(this, (province, city, area) -> {
                this.province = province;
                this.city = city;
                this.area = area;
                this.provinceName = province.getName();
                this.cityName = city.getName();
                this.areaName = area == null ? "" : area.getName();
                province_id = province.getId();
                city_id = city.getId();
                county_id = area == null ? 0 : area.getId();
                //只显示三级地址，街道只用加载出来就行
                tvAddress.setText(provinceName + " " + cityName + " " + areaName);
                //地址一改变，街道就要清空
                street = null;
                streetName = "";
                tvStreet.setText("");
                if (area == null) {
                    // No area means no streets: null hides the street row and sets the id 0
                    // placeholder without a request.
                    getStreetResult(null);
                } else {
                    mPresenter.getStreet(area.getId(), areaName);
                }
            }).show();
        } else if (id == R.id.ll_street) {
            // Blocks the street picker only when no area has been picked and no existing address
            // is being edited.
            if (area == null && addressBean == null) {
                DkToastUtil.toToast("请先选择城市");
                return;
            }

            new AddressPickerDialog_Area(this, area, areaName, o -> {
                street = (ConfigAddressBean) o;
                // A picked street sets streetName, town_id and, when editing, the bean's code; a
                // null result keeps the old name and town_id and leaves an empty placeholder,
                // which makes the save check skip the street.
                if (street != null) {
                    streetName = street.getName();
                    town_id = street.getId();
                    if (addressBean != null) {
                        addressBean.code = street.getCode();
                    }
                    tvStreet.setText(streetName);
                }else{
                    street = new ConfigAddressBean();
                    street.setName("");
                    street.setId(0);
                    street.setCode("");
                }
            }).show();
        } else if (id == R.id.iv_get_phonenumber) {
            // Opens the contact picker limited to phone entries; the chosen row comes back to
            // onActivityResult under GET_PHONENUM.
            Intent intent = new Intent(Intent.ACTION_PICK, Uri.parse("content://contacts"));
            intent.setType("vnd.android.cursor.dir/phone_v2"); //联系人的数据类型
            startActivityForResult(intent, GET_PHONENUM);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GET_PHONENUM && resultCode == RESULT_OK) {
            // Loads only the number column of the picked row; the result is delivered to
            // AddressCursorLoader rather than returned here.
            CursorLoader cursorLoader = new CursorLoader(this, data.getData(), new String[]{ContactsContract.CommonDataKinds.Phone.DATA1}, null, null, null);
            cursorLoader.registerListener(1, new AddressCursorLoader());
            cursorLoader.startLoading();
        }
    }


    @Override
    public void loadAddressSuccess(List<ConfigAddressBean> mConfigAddress) {

    }

    @Override
    public void addAddressSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void changeAddressSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Called with the streets of the current area. When the list is non-empty it shows the street
     * row and divider and sets street to the first entry, whose id then drives the save check.
     * Otherwise it hides them and sets an id 0 placeholder.
     */
    @Override
    public void getStreetResult(ConfigAddress configAddress) {
   
        if (configAddress != null) {
            if (configAddress.getList() != null && !configAddress.getList().isEmpty()) {
                mStreetLL.setVisibility(View.VISIBLE);
                mLineView.setVisibility(View.VISIBLE);
                street = (ConfigAddressBean) configAddress.getList().get(0);
            } else {
                mStreetLL.setVisibility(View.GONE);
                mLineView.setVisibility(View.GONE);
                street = new ConfigAddressBean();
                street.setName("");
                street.setId(0);
                street.setCode("");        }
        } else {
            mStreetLL.setVisibility(View.GONE);
            mLineView.setVisibility(View.GONE);
            street = new ConfigAddressBean();
            street.setName("");
            street.setId(0);
            street.setCode("");        }
    }


    /**
     * Copies the first number of the loaded cursor into the phone field with spaces and hyphens
     * removed, so "012 345-678" becomes "012345678", and then closes the cursor.
     */
    public class AddressCursorLoader implements Loader.OnLoadCompleteListener<Cursor> {
        @Override
        public void onLoadComplete(Loader<Cursor> loader, Cursor data) {
            if (data == null) return;
            int column_index = data.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1);
            if (data.moveToFirst()) {
                String dianhua = data.getString(column_index);
                if (StringUtil.isValid(dianhua)) {
                    etPhone.setText(dianhua.replace(" ", "").replace("-", ""));
                }
            }
            data.close();
        }
    }


}

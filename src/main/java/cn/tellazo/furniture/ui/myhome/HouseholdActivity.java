/*
 * Shows the list returned by ZPPresenter.getHouseBuilding for the building passed in the
 * "building" extra, and lets the user open one entry. initData reads that extra, attaches the
 * presenter and starts the request. The reply comes back through showHouseHoldBuildings, which
 * fills the header texts and installs a new adapter. Tapping a row opens HouseCaseActivity with
 * that row's house_id, and the address icon opens BuindingByCityActivity for the building's city.
 * Of the ZPView callbacks, only showHouseHoldBuildings does anything here.
 */
package cn.tellazo.furniture.ui.myhome;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkutil.CustomTitleUtils;
import cn.tellazo.dklibrary.pojo.home.BuildingType;
import cn.tellazo.dklibrary.pojo.home.BuindingInfo;
import cn.tellazo.dklibrary.pojo.home.HouseCase;
import cn.tellazo.dklibrary.pojo.home.HouseHoldBuilding;
import cn.tellazo.dklibrary.pojo.home.PropertyInfo;
import cn.tellazo.furniture.R;
import cn.tellazo.furniture.ui.myhome.adapter.HouseHoldBuildingAdapter;

public class HouseholdActivity extends BaseActivity implements ZPView, View.OnClickListener {

    @BindView(R.id.iv_onback)
    ImageView ivOnback;
    @BindView(R.id.listview)
    ListView mListView;
    @BindView(R.id.current_property_tv)
    TextView mCurrentPropertyTV;
    @BindView(R.id.count_zp_type_tv)
    TextView mCountZPTypeTV;
    @BindView(R.id.my_address_iv)
    ImageView mMyAddressIV;

    /**
     * Created in showHouseHoldBuildings; the row click listener reads the clicked entry from it.
     */
    private HouseHoldBuildingAdapter houseHoldBuildingAdapter;
    /**
     * Taken from the "building" extra. It supplies the id for the request and the city for the
     * address button.
     */
    private PropertyInfo.Bbuildings.Data building;
    private ZPPresenter zpPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_household;
    }

    @Override
    public void addTitleType() {
        CustomTitleUtils.compat(this, getResources().getColor(R.color.mainColor));
    }

    @Override
    public void initData() {
        // The lines after this dereference the extra directly, so this screen needs it to be
        // present.
        building = (PropertyInfo.Bbuildings.Data) getIntent().getSerializableExtra("building");
        zpPresenter = new ZPPresenter();
        // The view is attached before the request so that the reply can be delivered to
        // showHouseHoldBuildings.
        zpPresenter.attachView(this);
        zpPresenter.getHouseBuilding(building.getBuildings_id(), 20, 1, 0);
        mListView.setOnItemClickListener((adapterView, view, i, l) -> {
            Intent intent = new Intent(this, HouseCaseActivity.class);
            // The row is cast to HouseHoldBuilding.Buildings.Data, the element type of the list
            // that is handed to the adapter.
            intent.putExtra("house_id",
                    ((HouseHoldBuilding.Buildings.Data) houseHoldBuildingAdapter.getItem(i)).getHouse_id());
            startActivity(intent);
        });
    }

    @Override
    public void initComponents() {
        ivOnback.setOnClickListener(view -> finish());
        mMyAddressIV.setOnClickListener(this);
    }

    @Override
    public void showBuildingType(BuildingType buildingType) {

    }

    @Override
    public void showBuindingData(BuindingInfo buindingInfo) {

    }

    @Override
    public void showHouseCaseList(HouseCase houseCase) {

    }

    @Override
    public void showPropertyInfo(PropertyInfo propertyInfo) {

    }

    @Override
    public void showHouseHoldBuildings(HouseHoldBuilding propertyInfo) {
        // A null reply leaves the header and the list as they were.
        if (propertyInfo != null) {
            mCurrentPropertyTV.setText(propertyInfo.getBuildings_list().getName());
            mCountZPTypeTV.setText(String.valueOf(propertyInfo.getBuildings_list().getCount()));
            // Each reply builds a fresh adapter over the new list, which replaces whatever was
            // shown before.
            houseHoldBuildingAdapter = new HouseHoldBuildingAdapter(this, propertyInfo.getBuildings_list().getList());
            mListView.setAdapter(houseHoldBuildingAdapter);
        }
    }

    @Override
    public void onClick(View view) {

        super.onClick(view);
        switch (view.getId()) {
            // Only the address icon is routed here. Other ids reach the switch but nothing matches
            // them.
            case R.id.my_address_iv:
                Intent intent = new Intent(this, BuindingByCityActivity.class);
                intent.putExtra("city", building.getCity());
                startActivity(intent);
                break;
        }
    }
}

/*
 * Searches buildings by city or by keyword and lists them. The city and keyword extras of the
 * launching intent decide the first ZPPresenter request, and tapping the search icon repeats it
 * with the text now in the box. The only ZPView callback handled is showPropertyInfo, which sets
 * the match count and replaces the list. The presenter must be attached in initData before
 * loadData runs, and onNewIntent reruns loadData with the new extras.
 */
package cn.tellazo.furniture.ui.myhome;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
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
import cn.tellazo.furniture.ui.myhome.adapter.PropertyAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/app/BuindingByCityActivity")
public class BuindingByCityActivity extends BaseActivity implements ZPView, View.OnClickListener {

    @BindView(R.id.iv_onback)
    ImageView ivOnback;

    @BindView(R.id.current_city_tv)
    TextView mCurrentCityTV;
    @BindView(R.id.listview)
    ListView mListView;
    @BindView(R.id.search_key_edt)
    EditText mSearchKeyEdt;
    @BindView(R.id.count_tv)
    TextView mCountTV;
    @BindView(R.id.search_iv)
    ImageView mSearchIV;

    private PropertyAdapter propertyAdapter;
    private ZPPresenter zpPresenter;
    /**
     * Taken from the intent extras and null when an extra is absent; loadData and the search click
     * treat null like an empty string.
     */
    private String city;
    private String keyword;

    @Override
    public void addTitleType() {
        CustomTitleUtils.compat(this, getResources().getColor(R.color.mainColor));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent() keeps returning the old intent for an existing instance, so the new extras
        // are read from the parameter before reloading.
        city = intent.getStringExtra("city");
        keyword = intent.getStringExtra("keyword");
        loadData();
    }

    @Override
    public void initData() {
        city = getIntent().getStringExtra("city");
        keyword = getIntent().getStringExtra("keyword");
        zpPresenter = new ZPPresenter();
        // Attached before loadData, which sends the first request through this presenter.
        zpPresenter.attachView(this);
        loadData();
        mSearchKeyEdt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mSearchKeyEdt.setCursorVisible(true);// 再次点击显示光标
                }
                // Returning false passes the touch on to the EditText's own handling, so focus and
                // typing still work.
                return false;
            }
        });
    }

    private void loadData() {
        // A keyword takes precedence: with one, the city is ignored and the search runs over "全国";
        // without one, the city is shown and searched with an empty keyword.
        if (TextUtils.isEmpty(keyword)) {
            mCurrentCityTV.setText(city);
            zpPresenter.getPropertyInfoByCity("", "", city, 1, 20);
        } else {
            mSearchKeyEdt.setText(keyword);
            mCurrentCityTV.setText("全国");
            // Puts the cursor at the end of the filled-in keyword.
            mSearchKeyEdt.setSelection(mSearchKeyEdt.getText().toString().length());
            zpPresenter.getPropertyInfoByCity(keyword, "", "全国", 1, 20);
        }
    }

    @Override
    public void initComponents() {
        ivOnback.setOnClickListener(v->finish());
        mSearchIV.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.search_iv:
                // Searches the current text in the box, falling back to "全国" when no city extra
                // was given; e.g. city null and text "abc" searches "abc" in "全国".
                zpPresenter.getPropertyInfoByCity(mSearchKeyEdt.getText().toString(), "", TextUtils.isEmpty(city) ? "全国" : city, 1, 20);
                break;
        }
    }

    @Override
    public void showBuildingType(BuildingType buildingType) {

    }

    @Override
    public void showBuindingData(BuindingInfo buindingInfo) {

    }

    @Override
    public void showPropertyInfo(PropertyInfo propertyInfo) {
        // A null result is skipped, so the previous count and list stay on screen.
        if (null != propertyInfo) {
            mCountTV.setText(String.valueOf(propertyInfo.getBuildings_list().getCount()));
            // A fresh adapter is built for each result rather than updating the old one.
            propertyAdapter = new PropertyAdapter(this, propertyInfo.getBuildings_list().getList());
            mListView.setAdapter(propertyAdapter);
        }
    }

    @Override
    public void showHouseCaseList(HouseCase houseCaseList) {

    }

    @Override
    public void showHouseHoldBuildings(HouseHoldBuilding houseHoldBuilding) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buinding_by_city;
    }
}

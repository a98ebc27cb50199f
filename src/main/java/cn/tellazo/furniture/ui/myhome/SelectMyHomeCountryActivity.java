/*
 * Lets the user pick a city and find buildings in it. initData requests location permissions,
 * attaches a ZPPresenter and starts the app's shared location service with its own listener. Each
 * location callback shows either the located city or a failure state. It then asks the presenter
 * for hot building data, using the city name (empty on failure) plus longitude and latitude. The
 * presenter answers through showBuindingData, which fills the search box and a flow layout of
 * tappable building names. The search icon and both city labels lead to BuindingByCityActivity,
 * and onStop unregisters the listener and stops locating.
 */
package cn.tellazo.furniture.ui.myhome;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellazo.dklibrary.dkbase.DKApplication;
import cn.tellazo.dklibrary.dkbase.base.BaseActivity;
import cn.tellazo.dklibrary.dkutil.CustomTitleUtils;
import cn.tellazo.dklibrary.dkutil.Logger;
import cn.tellazo.dklibrary.pojo.home.BuildingType;
import cn.tellazo.dklibrary.pojo.home.BuindingInfo;
import cn.tellazo.dklibrary.pojo.home.HouseCase;
import cn.tellazo.dklibrary.pojo.home.HouseHoldBuilding;
import cn.tellazo.dklibrary.pojo.home.PropertyInfo;
import cn.tellazo.dklibrary.service.LocationService;
import cn.tellazo.furniture.R;
import cn.tellazo.furniture.ui.dialog.OperateSelectCityDialog;
import cn.tellazo.furniture.widget.XCFlowLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;

import java.util.ArrayList;

@Route(path = "/app/SelectMyHomeCountryActivity")
public class SelectMyHomeCountryActivity extends BaseActivity implements ZPView, View.OnClickListener {
    /**
     * Created once per activity, so the same instance registered in initData can be unregistered
     * in onStop.
     */
    private MyLocationListener myListener = new MyLocationListener();
    /**
     * Taken from the application object in initData; onStop dereferences it, so initData must run
     * before the activity stops.
     */
    private LocationService locationService;
    /**
     * These view fields are filled by SelectMyHomeCountryActivity_ViewBinding from the layout and
     * set back to null by its unbind.
     */
    @BindView(R.id.iv_onback)
    ImageView ivOnback;
    @BindView(R.id.ic_point_iv)
    ImageView mPointIV;
    @BindView(R.id.current_city_tv)
    TextView mCurrentCityTV;
    @BindView(R.id.select_city_tv)
    TextView mSelectCityTV;
    @BindView(R.id.ic_down)
    ImageView mDownTV;
    @BindView(R.id.ll_loc_city)
    ViewGroup locCityGroup;
    @BindView(R.id.ll_sel_city)
    ViewGroup selCityGroup;
    @BindView(R.id.hot_buinding_name_edt)
    EditText mHotBuindingNameEdt;
    @BindView(R.id.hot_search_ll)
    LinearLayout mHotSearchLL;
    @BindView(R.id.search_iv)
    ImageView mSearchIV;
    @BindView(R.id.flowlayout)
    XCFlowLayout mNormalTag;

    /**
     * Request code sent with the batched permission request and handed back to
     * onRequestPermissionsResult.
     */
    private final int SDK_PERMISSION_REQUEST = 127;
    /**
     * Set in initData before locating starts, so the listener can call getHotBuindInfoData on the
     * first callback.
     */
    private ZPPresenter zpPresenter;

    @Override
    public void addTitleType() {
        CustomTitleUtils.compat(this, getResources().getColor(R.color.mainColor));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_my_home_country;
    }

    @Override
    public void initData() {
        // The permission request is asynchronous, so locating starts below without waiting for the
        // user's answer.
        getPersimmions();
        zpPresenter = new ZPPresenter();
        // Attaching before locationService.start lets the presenter deliver showBuindingData for
        // the first location result.
        zpPresenter.attachView(this);
        locationService = ((DKApplication) getApplication()).locationService;
        //注册监听
        locationService.registerListener(myListener);
        //开始定位
        locationService.start();
    }

    @Override
    public void initComponents() {
        ivOnback.setOnClickListener(view -> finish());
        mSearchIV.setOnClickListener(this);
        mCurrentCityTV.setOnClickListener(this);
        mSelectCityTV.setOnClickListener(this);
        // Shows the cursor on press and returns false, so the EditText still handles the touch
        // itself (focus, keyboard).
        mHotBuindingNameEdt.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mHotBuindingNameEdt.setCursorVisible(true);
            }
            return false;
        });
    }

    @SuppressLint("NewApi")
    private void getPersimmions() {
        ArrayList<String> permissions = new ArrayList<String>();
        /***
         * 定位权限为必须权限，用户如果禁止，则每次进入都会申请
         */
        // 定位精确位置
        if(checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if(checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
		/*
		 * 读写权限非必要权限(建议授予)，用户禁止后不再申请
		 */
        // 读写权限
        addPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // When everything is already granted the list is empty and no dialog appears.
        if (permissions.size() > 0) {
            requestPermissions(permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
        }
    }

    @SuppressLint("NewApi")
    private boolean addPermission(ArrayList<String> permissionsList, String permission) {
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) { // 如果应用没有获得对应权限,则添加到列表中,准备批量申请
            if (shouldShowRequestPermissionRationale(permission)) {
                return true;
            }else{
                permissionsList.add(permission);
                return false;
            }

        }else{
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     *
     * 热门楼盘信息
     */
    @Override
    public void showBuindingData(BuindingInfo buindingInfo) {
        if (buindingInfo!=null){
            // An empty default name leaves the box's current text untouched.
            if (!TextUtils.isEmpty(buindingInfo.getDefault_buinding())){
                mHotBuindingNameEdt.setText(buindingInfo.getDefault_buinding());
            }
            // Moves the cursor to the end of whatever text the box now holds, replaced or not.
            mHotBuindingNameEdt.setSelection(mHotBuindingNameEdt.getText().toString().length());
            if (buindingInfo.getHot_buinding_list() != null && !buindingInfo.getHot_buinding_list().isEmpty()) {
                mHotSearchLL.setVisibility(View.VISIBLE);
                // Margins are raw pixel values: 5 left, 40 right, 5 bottom.
                ViewGroup.MarginLayoutParams lp0 = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp0.leftMargin = 5;
                lp0.rightMargin = 40;
                lp0.bottomMargin = 5;
                // Clears earlier tags so a repeated callback replaces the list instead of
                // appending to it.
                mNormalTag.removeAllViews();
                TextView html;
                // Each tag captures its own item, so a tap opens SelectHouseDetailActivity with
                // that building's id as the string extra "id".
                for (final BuindingInfo.BuindData mText : buindingInfo.getHot_buinding_list()) {
                    html = new TextView(this);
                    html.setText(mText.getBuinding_name());
                    html.setTextColor(Color.WHITE);
                    // setTextSize(float) takes scaled pixels, so 18 follows the user's font size
                    // setting.
                    html.setTextSize(18);
                    html.setOnClickListener(v -> {
                        Intent intent = new Intent(SelectMyHomeCountryActivity.this, SelectHouseDetailActivity.class);
                        intent.putExtra("id",String.valueOf(mText.getBuilding_id()));
                        startActivity(intent);
                    });
                    mNormalTag.addView(html,lp0);
                }
            } else {
                mHotSearchLL.setVisibility(View.GONE);
            }
        }else {
            mHotSearchLL.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPropertyInfo(PropertyInfo propertyInfo) {

    }

    @Override
    public void showHouseHoldBuildings(HouseHoldBuilding buildings) {

    }

    @Override
    public void showBuildingType(BuildingType buildingType) {

    }

    @Override
    public void showHouseCaseList(HouseCase houseCase) {

    }


    /**
     * 定位结果回调
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
           // The city can be null or empty when locating fails; the UI branch below is chosen from
           // this value alone.
           String cityName = location.getCity();
            // These location error types are only logged; they do not change which branch runs.
            if (location.getLocType() == BDLocation.TypeServerError) {
                Logger.e("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
            } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                Logger.e("网络不同导致定位失败，请检查网络是否通畅");
            } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                Logger.e("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
            }
            // The failure UI is set up only when the label does not yet read "定位失败" (location
            // failed), so repeated failed callbacks do not request data again. The request still
            // sends whatever coordinates the result holds, with an empty city.
            if (TextUtils.isEmpty(cityName) && !"定位失败".equals(mCurrentCityTV.getText().toString())){
                mPointIV.setImageResource(R.mipmap.ic_point_error);
                mDownTV.setVisibility(View.GONE);
                mCurrentCityTV.setText("定位失败");
                mCurrentCityTV.setTextColor(mCurrentCityTV.getResources().getColor(R.color.red));
                mCurrentCityTV.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mSelectCityTV.setVisibility(View.VISIBLE);
                zpPresenter.getHotBuindInfoData("",
                        String.valueOf(location.getLongitude()),
                        String.valueOf(location.getLatitude()));
                locCityGroup.setVisibility(View.GONE);
                selCityGroup.setVisibility(View.VISIBLE);
            }else if (!TextUtils.isEmpty(cityName)){
                mPointIV.setImageResource(R.mipmap.ic_city_point);
                mDownTV.setVisibility(View.VISIBLE);
                mCurrentCityTV.setText(cityName);
                mCurrentCityTV.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mCurrentCityTV.setTextColor(mCurrentCityTV.getResources().getColor(R.color.white));
                mSelectCityTV.setVisibility(View.GONE);
                locationService.stop();
                zpPresenter.getHotBuindInfoData(cityName,
                        String.valueOf(location.getLongitude()),
                        String.valueOf(location.getLatitude()));
                locCityGroup.setVisibility(View.VISIBLE);
                selCityGroup.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onStop() {
        // 取消监听 SDK
        locationService.unregisterListener(myListener);
        locationService.stop();
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.search_iv://搜索
                Intent searchIntent = new Intent(SelectMyHomeCountryActivity.this,BuindingByCityActivity.class);
                // An empty keyword adds city "全国" (nationwide); otherwise no city extra is sent.
                // The keyword is sent in both cases, possibly empty.
                if (TextUtils.isEmpty(mHotBuindingNameEdt.getText().toString())){
                    searchIntent.putExtra("city","全国");
                }
                searchIntent.putExtra("keyword",mHotBuindingNameEdt.getText().toString());
                startActivity(searchIntent);
                break;
            // Both city labels fall through to the same picker; choosing a city opens
            // BuindingByCityActivity with only that city name.
            case R.id.current_city_tv://定位城市
            case R.id.select_city_tv://选择城市
                OperateSelectCityDialog operateSelectCityDialog = new OperateSelectCityDialog(SelectMyHomeCountryActivity.this);
                operateSelectCityDialog.setItem(cityModel -> {
                    Intent intent = new Intent(SelectMyHomeCountryActivity.this,BuindingByCityActivity.class);
                    intent.putExtra("city",cityModel.getCity_name());
                    startActivity(intent);
                });
                operateSelectCityDialog.show();
                break;
            default:
                break;
        }
    }
}

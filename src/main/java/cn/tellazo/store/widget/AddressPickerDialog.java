/*
 * A modal picker with three linked wheels for province, city and area, filled from a Presenter to
 * which the dialog attaches itself as Contract.View. Each level keeps a list of beans, a parallel
 * list of names shown on its wheel, and the current bean. Choosing a province asks for its cities,
 * and each city reply or city choice asks for areas, so the lower wheels follow the level above.
 * Confirm hands the three current beans to the DKClickListener and closes. The presenter and views
 * exist only after onCreate, so no request is sent before the dialog is first created.
 */
package cn.tellazo.store.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import cn.tellazo.dklibrary.dkui.wheelpicker.WheelPicker;
import cn.tellazo.dklibrary.pojo.store.remote.address.ConfigAddress;
import cn.tellazo.dklibrary.pojo.store.remote.address.ConfigAddressBean;
import cn.tellazo.store.Contract;
import cn.tellazo.store.Presenter;
import cn.tellazo.store.R;

import com.trello.rxlifecycle.LifeEvent;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class AddressPickerDialog extends Dialog implements Contract.View {

    private Context context;
    private WheelPicker mProvincePicker;
    private WheelPicker mCityPicker;
    private WheelPicker mAreaPicker;

    /**
     * Beans and names at each level are filled from the same reply in the same order, so a wheel
     * position p indexes both lists.
     */
    private List<ConfigAddressBean> mProvinceBeans = new ArrayList<>();
    private List<ConfigAddressBean> mCityBeans = new ArrayList<>();
    private List<ConfigAddressBean> mAreaBeans = new ArrayList<>();

    /**
     * Current selection per level; set to the first entry of each reply and replaced when the user
     * scrolls that wheel.
     */
    private ConfigAddressBean mProvinceBean;
    private ConfigAddressBean mCityBean;
    private ConfigAddressBean mAreaBean;

    private List<String> mProvinceNames =  new ArrayList<>();
    private List<String> mCityNames =  new ArrayList<>();
    private List<String> mAreaNames =  new ArrayList<>();
    private Presenter mPresenter;

    /**
     * Only stores the arguments; the presenter, window and wheels are set up in onCreate.
     */
    public AddressPickerDialog(Context context, DKClickListener dkClickListener) {
        super(context, R.style.Theme_Light_Dialog);

        this.context = context;
        this.dkClickListener = dkClickListener;
    }

    private DKClickListener dkClickListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new presenter is made and attached on each onCreate, before initData sends requests
        // through it.
        mPresenter = new Presenter();
        mPresenter.attachView(this);

        // Centres the dialog, removes the decor padding and sizes the window to its content.
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        View addAddressLl = LayoutInflater.from(context).inflate(R.layout.dialog_addadress, null, false);

        // Cancel detaches the presenter before closing; confirm closes without detaching.
        addAddressLl.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (mPresenter != null){
                mPresenter.detachView();
            }
            dismiss();
        });

        addAddressLl.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // The beans passed on are the most recent selections or first entries, and any of them
            // is null if its list never arrived; the area is also null for a city without areas.
            dkClickListener.clickDetail(mProvinceBean, mCityBean, mAreaBean);
            dismiss();
        });

        LinearLayout llPickers = (LinearLayout) addAddressLl.findViewById(R.id.ll_wheel);
        mProvincePicker = (WheelPicker) llPickers.findViewById(R.id.provincePicker);
        mCityPicker = (WheelPicker) llPickers.findViewById(R.id.cityPicker);
        mAreaPicker = (WheelPicker) llPickers.findViewById(R.id.areaPicker);

        initData();

        // Each wheel gets its level as a view tag and the same look from initPicker.
        mProvincePicker.setTag(WheelTAG.PROVINCE);
        initPicker(mProvincePicker);
        mCityPicker.setTag(WheelTAG.CITY);
        initPicker(mCityPicker);
        mAreaPicker.setTag(WheelTAG.AREA);
        initPicker(mAreaPicker);

        // Picking a province stores its bean, asks for that province's cities and moves the city
        // wheel back to its first row; mCityBean keeps the old city until getCityResults replaces
        // it.
        mProvincePicker.setOnItemSelectedListener((picker, data, p) -> {
            mProvinceBean = mProvinceBeans.get(p);
            mPresenter.getCity(mProvinceBean.getId(), "");
            mCityPicker.setSelectedItemPosition(0);
        });
        // Picking a city works the same way one level down, asking for its areas and resetting the
        // area wheel.
        mCityPicker.setOnItemSelectedListener((picker, data, p) -> {
            mCityBean = mCityBeans.get(p);
            mPresenter.getArea(mCityBean.getId(), "");
            mAreaPicker.setSelectedItemPosition(0);
        });
        mAreaPicker.setOnItemSelectedListener((picker, data, p) -> {
            mAreaBean = mAreaBeans.get(p);
        });
        setContentView(addAddressLl);
    }

    private void initData() {
        // Province and city lists are requested together with fixed ids, and the wheels are
        // filled whenever each reply comes back, in any order; areas follow from getCityResults.
        mPresenter.getProvinces(0, "");
        mPresenter.getCity(1, "");
    }

    @Override
    public void show() {
        super.show();
    }

    enum WheelTAG {
        PROVINCE, CITY, AREA
    }

    /**
     * Shows three rows with curved, faded rendering; text size 36 and row spacing 150 are design
     * sizes scaled to the screen height through AutoUtils.
     */
    private void initPicker(WheelPicker picker) {
        picker.setVisibleItemCount(3);
        picker.setItemTextSize(AutoUtils.getPercentHeightSize(36));
        picker.setItemSpace(AutoUtils.getPercentHeightSize(150));
        picker.setItemTextColor(R.color.black33);
        picker.setCurtainColor(R.color.white_grey);
        picker.setCurved(true);
        picker.setAtmospheric(true);
    }

    public interface DKClickListener{
        void clickDetail(ConfigAddressBean province, ConfigAddressBean city, ConfigAddressBean area);
    }

    @Override
    public void error(int code) {

    }

    @Override
    public void error(String message) {

    }

    @Override
    public void error(Throwable throwable) {

    }

    @Override
    public void showEmpty(int type, int... id) {

    }

    @Override
    public void showProgressDialog() {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void getProvincesResult(ConfigAddress provinces) {
        // Clearing first makes a repeated reply replace the list rather than append to it. The
        // reply must hold at least one province, since get(0) on an empty list throws.
        mProvinceBeans.clear();
        mProvinceBeans.addAll(provinces.getList());
        acquireName(provinces.getList(), mProvinceNames);
        mProvinceBean = (ConfigAddressBean) provinces.getList().get(0);
        mProvincePicker.setData(mProvinceNames);
    }

    @Override
    public void getCityResults(ConfigAddress Cities) {
        mCityBeans.clear();
        mCityBeans.addAll(Cities.getList());
        acquireName(Cities.getList(), mCityNames);
        // Like the province reply, this needs a non-empty list. The first city is preselected and
        // its areas are requested at once, so the area wheel matches the city shown.
        mCityBean = (ConfigAddressBean) Cities.getList().get(0);

        mCityPicker.setData(mCityNames);
        mPresenter.getArea(mCityBeans.get(0).getId(), "");
        mAreaPicker.setSelectedItemPosition(0);

    }

    @Override
    public void getAreaResults(ConfigAddress Areas) {
        mAreaBeans.clear();
        mAreaBeans.addAll(Areas.getList());
        acquireName(Areas.getList(), mAreaNames);
        // An empty area reply leaves the area null, and confirm passes that null on.
        mAreaBean = Areas.getList().isEmpty() ? null : (ConfigAddressBean) Areas.getList().get(0);

        mAreaPicker.setData(mAreaNames);
    }

    @Override
    public void getStreetResult(ConfigAddress indicateStreet) {

    }
    /**
     * Clears names first, then appends each bean's name in list order, keeping names and beans
     * aligned by index.
     */
    public void acquireName(List<ConfigAddressBean> list, List<String> names){
        names.clear();
        for (ConfigAddressBean bean : list){
            names.add(bean.getName());
        }
    }

    @NonNull
    @Override
    public Observable<LifeEvent> lifecycle() {
        return null;
    }

    @NonNull
    @Override
    public <T> Observable.Transformer<T, T> bindUntilEvent(@NonNull LifeEvent event) {
        return null;
    }

    @NonNull
    @Override
    public <T> Observable.Transformer<T, T> bindToLifecycle() {
        return null;
    }

}

/*
 * A single-wheel dialog that lists the streets of one area for the user to pick. In onCreate it
 * attaches itself to a new Presenter, asks for the streets of the given area and county name, and
 * builds the wheel in code inside the ll_wheel layout. getStreetResult fills the wheel and
 * preselects the first street, the wheel's listener tracks later choices in mStreet, and confirm
 * hands mStreet to the library DKClickListener. The other Contract.View callbacks do nothing here.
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

import cn.tellazo.dklibrary.dkui.DKClickListener;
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

public class AddressPickerDialog_Area extends Dialog implements Contract.View {

    private Context context;
    private WheelPicker mStreetPicker;

    /**
     * May be null; the street request then uses id 0.
     */
    private final ConfigAddressBean mArea;
    private String mCountyName;

    private List<ConfigAddressBean> mStreetBeans = new ArrayList<>();


    private ConfigAddressBean mStreet;

    private List<String> mStreetNames = new ArrayList<>();
    private Presenter mPresenter;
    private DKClickListener mDKClickListener;

    /**
     * Only stores the arguments; requests and views start in onCreate.
     */
    public AddressPickerDialog_Area(Context context, ConfigAddressBean area, String countyName,
                                    DKClickListener dkClickListener) {
        super(context, R.style.Theme_Light_Dialog);

        mArea = area;
        mCountyName = countyName;

        this.context = context;
        mDKClickListener = dkClickListener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new Presenter();
        mPresenter.attachView(this);

        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        View addAddressLl = LayoutInflater.from(context).inflate(R.layout.dialog_addadress2, null, false);

        // Cancel detaches the presenter before closing; confirm closes without detaching.
        addAddressLl.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (mPresenter != null){
                mPresenter.detachView();
            }
            dismiss();
        });

        addAddressLl.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // The listener is optional; with none, confirm only closes. mStreet may still be null
            // if no streets arrived.
            if (mDKClickListener != null){
                mDKClickListener.clickDetail(mStreet);
            }
            dismiss();
        });

        LinearLayout llPickers = (LinearLayout) addAddressLl.findViewById(R.id.ll_wheel);
        // The wheel is made here rather than found in the layout, so it must be added to llPickers
        // below to appear.
        mStreetPicker = new WheelPicker(context);

        int areaId = 0;
        if (mArea != null) {
            areaId = mArea.getId();
        }
        // mStreetPicker is already assigned above, so the result handler has a wheel to fill when
        // the street list comes back.
        mPresenter.getStreet(areaId, mCountyName);

        initPicker(mStreetPicker);

        mStreetPicker.setOnItemSelectedListener((picker, data, p) -> {
            // p indexes mStreetBeans, which acquireName keeps in step with the names on the wheel.
            mStreet = mStreetBeans.get(p);
        });

        // The added wheel takes its own width and the full height of ll_wheel, and sits centred.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params1.gravity = Gravity.CENTER;

        llPickers.addView(mStreetPicker, params1);
        setContentView(addAddressLl);
    }

    /**
     * Same look as the three-level picker but with smaller text, a design size of 28 scaled to the
     * screen height.
     */
    private void initPicker(WheelPicker picker) {
        picker.setVisibleItemCount(3);
        picker.setItemTextSize(AutoUtils.getPercentHeightSize(28));
        picker.setItemSpace(AutoUtils.getPercentHeightSize(150));
        picker.setItemTextColor(R.color.black33);
        picker.setCurtainColor(R.color.white_grey);
        picker.setCurved(true);
        picker.setAtmospheric(true);
    }

    @Override
    public void getStreetResult(ConfigAddress indicateStreet) {
        // Clearing first means a repeated reply replaces the list instead of adding to it.
        mStreetBeans.clear();
        mStreetBeans.addAll(indicateStreet.getList());
        acquireName(indicateStreet.getList(), mStreetNames);
        // The first street is preselected so confirm has a value without scrolling; an empty reply
        // leaves mStreet null.
        mStreet = indicateStreet.getList().isEmpty() ? null
                : (ConfigAddressBean) indicateStreet.getList().get(0);

        mStreetPicker.setData(mStreetNames);
    }

    /**
     * Names are rebuilt in bean order so index p means the same street in both lists.
     */
    private void acquireName(List<ConfigAddressBean> list, List<String> names){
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

    }

    @Override
    public void getCityResults(ConfigAddress Cities) {

    }

    @Override
    public void getAreaResults(ConfigAddress Areas) {

    }
}

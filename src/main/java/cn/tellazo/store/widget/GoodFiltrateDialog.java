/*
 * Shows a full-height side panel where the user picks one supplier from two two-column grids
 * (recommended and bought) and types a minimum and a maximum value, then reports that choice to a
 * listener. The constructor fills both lists from the two GoodsFiltrate arguments, sizes and
 * places the window, inflates the layout, binds views with ButterKnife, and gives both adapters
 * one shared callback. Reset clears both grids and both text fields. Complete reads the selected
 * id, passes it with the raw text to the listener, then dismisses.
 */
package cn.tellazo.store.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellazo.dklibrary.pojo.store.remote.GoodsFiltrate;
import cn.tellazo.store.R;
import cn.tellazo.store.ui.search.adapter.GoodsFiltrateAdapter;
import cn.elbelor.lib.onSingleClick;

import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class GoodFiltrateDialog extends  Dialog {
    @BindView(R.id.ll_brand)
    AutoLinearLayout llBrand;
    @BindView(R.id.rv_options)
    RecyclerView rvOptions;
    @BindView(R.id.ed_width_min)
    EditText edWidthMin;
    @BindView(R.id.ed_width_max)
    EditText edWidthMax;
    @BindView(R.id.rv_buy)
    RecyclerView rvBuy;
    @BindView(R.id.iv_brand)
    ImageView ivBrand;
    @BindView(R.id.v_wline)
    View vWline;

    /**
     * These list references are handed to the adapters through bind, and later
     * setSupplierListRecommend and setSupplierListBought append to them in place.
     */
    private List<GoodsFiltrate.SupplierListBean> supplierListRecommend;
    private List<GoodsFiltrate.SupplierListBean> supplierListBought;
    /**
     * When no listener is set, pressing complete only dismisses the dialog.
     */
    private onGoodFiltrateListner listner;
    private GoodsFiltrateAdapter adapter,adapter2;

    public GoodFiltrateDialog setGoodFiltrateListner(onGoodFiltrateListner listner) {
        this.listner = listner;
        return this;
    }

    public GoodFiltrateDialog(@NonNull Context context, @StyleRes int themeResId,GoodsFiltrate filtrate,GoodsFiltrate boughtFiltrate) {
        super(context, themeResId);

        supplierListRecommend=new ArrayList<>();
        supplierListBought=new ArrayList<>();

        // A null argument leaves an empty list, so bind and any later addAll always have a list to
        // work on.
        if (filtrate!=null){
            supplierListRecommend = filtrate.getSupplier_list();
        }else {
            supplierListRecommend=new ArrayList<>();
        }

        if (boughtFiltrate!=null){
            supplierListBought = boughtFiltrate.getSupplier_list();
        }else {
            supplierListBought=new ArrayList<>();
        }

        // Android requires the no-title feature to be requested before setContentView, so this has
        // to run ahead of the inflation below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            // Wrap-content width, full height and END gravity dock the dialog against the right
            // edge as a drawer-like panel.
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            window.setGravity(Gravity.END);
            window.setWindowAnimations(R.style.dialogWindowAnim_for_right);

        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_goods_show_filtrate, null);
        setContentView(view);
        // Binding runs after setContentView so that the annotated fields are set before the grids
        // below use them.
        ButterKnife.bind(this, view);

        // type 1: recommended brands
        adapter = new GoodsFiltrateAdapter(1);
        rvOptions.setAdapter(adapter);
        rvOptions.setHasFixedSize(true);
        rvOptions.setLayoutManager(new GridLayoutManager(context,2));
        adapter.bind(supplierListRecommend);

        // type 2: bought brands
        adapter2 = new GoodsFiltrateAdapter(2);
        rvBuy.setAdapter(adapter2);
        rvBuy.setHasFixedSize(true);
        rvBuy.setLayoutManager(new GridLayoutManager(context,2));
        adapter2.bind(supplierListBought);
        // selecting in one list clears the selection of the other
        GoodsFiltrateAdapter.onGoodsFiltrateAdapterCallBack callBack = (type) -> {
            if (type==1){
                adapter2.reSetLogoSrc();
            }else{
                adapter.reSetLogoSrc();
            }
        };
        adapter.setCallBack(callBack);
        adapter2.setCallBack(callBack);
    }

    public GoodFiltrateDialog(@NonNull Context context,GoodsFiltrate filtrate,GoodsFiltrate boughtFiltrate) {
        this(context, R.style.Theme_Light_Dialog,filtrate,boughtFiltrate);
    }

    /**
     * This appends to the current list rather than replacing it, so calling it twice with the same
     * data shows each entry twice; it returns this for chaining.
     */
    public GoodFiltrateDialog setSupplierListRecommend(List<GoodsFiltrate.SupplierListBean> supplierListRecommend) {
        this.supplierListRecommend.addAll(supplierListRecommend);
        adapter.notifyDataSetChanged();
        return this;
    }

    public GoodFiltrateDialog setSupplierListBought(List<GoodsFiltrate.SupplierListBean> supplierListBought) {
        this.supplierListBought.addAll(supplierListBought);
        adapter2.notifyDataSetChanged();
        return this;
    }

    @OnClick(R.id.tv_reset)
    @onSingleClick
    public void onMTvResetClicked(View view) {
        // Both grids are cleared here.
        adapter.reSetLogoSrc();
        adapter2.reSetLogoSrc();
        edWidthMax.setText("");
        edWidthMin.setText("");
    }

    @OnClick(R.id.tv_complete)
    @onSingleClick
    public void onMTvCompleteClicked(View view) {
        setFiltrate();
        dismiss();
    }

    private void setFiltrate(){
        if (listner!=null){
            // The recommended grid wins. If it reports 7, then 7 is sent even when the bought grid
            // also has a selection. If both report null, null is sent.
            Integer brandId=adapter.getSupplierId();
            if (brandId==null){
                brandId=adapter2.getSupplierId();
            }
            // The min and max values go out as raw text, possibly empty strings, with no parsing
            // or range check.
            listner.onSupplierIdAndValueSection(brandId,edWidthMin.getText().toString(),edWidthMax.getText().toString());
        }
    }

    @OnClick(R.id.ll_brand)
    @onSingleClick
    public void onBrandClick(View view) {
        // Only the recommended grid collapses. The icon is chosen after the toggle, so the grid
        // becoming visible shows ic_open and the grid becoming hidden shows ic_stop.
        rvOptions.setVisibility(rvOptions.getVisibility()== View.VISIBLE? View.GONE:View.VISIBLE);
        ivBrand.setImageResource(rvOptions.getVisibility()== View.VISIBLE? R.mipmap.ic_open:R.mipmap.ic_stop);
    }

    /**
     * Callback through which the complete button delivers the chosen supplier id, or null, and the
     * two typed bounds.
     */
    public interface onGoodFiltrateListner{
        void onSupplierIdAndValueSection(Integer supplierId,String minValue,String maxValue);
    }
}

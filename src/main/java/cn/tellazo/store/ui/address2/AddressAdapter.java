/*
 * Renders each saved address as a list row and forwards the row's edit, delete and set-default
 * taps to one listener that the host registers. convert fills the row's text and default icon. It
 * then installs one click listener, shared by the three tappable views, that dispatches by view
 * id. A delete reaches the listener only after a confirmation dialog.
 */
package cn.tellazo.store.ui.address2;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import cn.tellazo.dklibrary.pojo.store.remote.address.AddressBean;
import cn.tellazo.dklibrary.widget.SystemBuildDialog;
import cn.tellazo.store.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    /**
     * Held once for the whole adapter and read on every tap; while it is null, taps on the three
     * views do nothing.
     */
    private OnAddressAdapterClickListener onAddressAdapterClickListener;

    public void setOnAddressAdapterClickListener(OnAddressAdapterClickListener onAddressAdapterClickListener) {
        this.onAddressAdapterClickListener = onAddressAdapterClickListener;
    }

    public AddressAdapter() {
        super(R.layout.adapter_address_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AddressBean item) {

        // The town is appended only when it is non-empty. For example, province "A", city "B",
        // county "C" and an empty town show "ABC".
        if (TextUtils.isEmpty(item.town)){
            helper.setText(R.id.tv_privince, item.province + item.city + item.county);
        }else{
            helper.setText(R.id.tv_privince, item.province + item.city + item.county + item.town);
        }

        helper.setText(R.id.tv_detail_address, item.detail);
        helper.setText(R.id.tv_name_phone, item.username +"\t"+ item.phone);
        // Only 0 shows the unselected icon; any other value, not only 1, shows the row as default.
        if (item.is_default == 0) {
            helper.setImageResource(R.id.iv_default, R.drawable.ic_address_unselected);
        } else {
            helper.setImageResource(R.id.iv_default, R.drawable.ic_address_selected);
        }

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // library module ids are not constants, so no switch here
                int id = view.getId();
                if (id == R.id.iv_edit) {
                    if (onAddressAdapterClickListener != null) {
                        onAddressAdapterClickListener.onEdit(item);
                    }
                } else if (id == R.id.iv_delete) {
                    if (onAddressAdapterClickListener != null) {
                        // The position is read from the holder when the dialog callback runs, not
                        // at bind time, so it reflects where the row sits after earlier removals.
                        // The int passed to the callback is not used.
                        SystemBuildDialog dialog = new SystemBuildDialog(mContext, new SystemBuildDialog.OnclickListener() {
                            @Override
                            public void onClick(int position) {

                                onAddressAdapterClickListener.onDelete(item, helper.getLayoutPosition());
                            }
                        });

                        dialog.setDataView("系统提示", "确定删除该收货地址吗?", "取消", "确定");
                        dialog.show();


                    }
                } else if (id == R.id.linear_change_default) {
                    if (onAddressAdapterClickListener != null) {
                        onAddressAdapterClickListener.onChangeDefault(item);
                    }
                }
            }
        };
        helper.setOnClickListener(R.id.iv_edit, clickListener);
        helper.setOnClickListener(R.id.iv_delete, clickListener);
        helper.setOnClickListener(R.id.linear_change_default, clickListener);

    }


    public interface OnAddressAdapterClickListener {

        void onEdit(AddressBean bean);

        void onDelete(AddressBean bean, int position);

        void onChangeDefault(AddressBean bean);

    }
}

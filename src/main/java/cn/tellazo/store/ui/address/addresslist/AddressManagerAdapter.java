/*
 * Binds address records to list rows, showing name, phone, a space-joined region line and a
 * default marker. Taps are forwarded to two optional listeners: one for the whole row and one for
 * the edit and delete controls. Listener fields are read when a tap happens, not when the row is
 * bound, so setting them later still takes effect, and a null listener makes the tap do nothing.
 * Each rebind replaces a row's click handlers with ones that capture that row's record.
 */
package cn.tellazo.store.ui.address.addresslist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.pojo.store.remote.address.AddressBean;
import cn.tellazo.store.R;

import com.zhy.autolayout.AutoLinearLayout;

public class AddressManagerAdapter extends BaseRecyclerAdapter<AddressBean,AddressManagerAdapter.AddressHolder> {
    private OnAddressClickListener onAddressClickListener;
    private OnItemClickListener onItemClickListener;

    @Override
    public AddressHolder onCreateItemHolder(LayoutInflater publicInflater, ViewGroup publicParent, int publicViewType) {
        View view = publicInflater.inflate(R.layout.item_rv_address, publicParent, false);
        return new AddressHolder(view);
    }

    @Override
    public void onBindViewHolder(AddressHolder publicHolder, final AddressBean publicData, int publicPosition) {
        // Text is set only for a valid name; otherwise the TextView keeps whatever text it already
        // held.
        if (StringUtil.isValid(publicData.username)) publicHolder.tvAddressName.setText(publicData.username);
        // Joins province, city, county and town, each followed by a space except town, skipping
        // invalid parts; province "A", city "B", invalid county and town "C" give "A B C". The
        // detail field is not included here.
        String address="";
        if (StringUtil.isValid(publicData.province))address+=publicData.province+" ";
        if (StringUtil.isValid(publicData.city))address+=publicData.city+" ";
        if (StringUtil.isValid(publicData.county))address+=publicData.county+" ";
        if (StringUtil.isValid(publicData.town))address+=publicData.town;

        if (StringUtil.isValid(address)) publicHolder.tvAddress.setText(address);
        if (StringUtil.isValid(publicData.phone)) publicHolder.tvAddressMobile.setText(publicData.phone);

        publicHolder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(publicData);
            }
        });

        publicHolder.atllDelete.setOnClickListener(view -> {
            if (onAddressClickListener != null) {
                onAddressClickListener.onDelete(publicData);
            }
        });

        publicHolder.atllEdit.setOnClickListener(v -> {
            if (onAddressClickListener != null) {
                onAddressClickListener.onEdit(publicData);
            }
        });

        // The marker is hidden first and shown only when is_default is 1, so a reused holder does
        // not keep an earlier row's marker.
        publicHolder.llDefult.setVisibility(View.GONE);
        if (publicData.is_default==1){
            publicHolder.llDefult.setVisibility(View.VISIBLE);
        }

    }

    public void setOnAddressClickListener(OnAddressClickListener onItemClickListener) {
        onAddressClickListener = onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Implemented by the screen to act on a row's edit and delete controls.
     */
    public interface OnAddressClickListener {
        void onEdit(AddressBean AddressBean);

        void onDelete(AddressBean AddressBean);
    }


    /**
     * Fired when the row itself is tapped, separately from the edit and delete controls.
     */
    public interface OnItemClickListener {
        void onItemClick(AddressBean addressBean);
    }

    /**
     * Looks up the row's views once when a row is inflated, so binding does not search the view
     * tree again.
     */
    class AddressHolder extends BaseRecyclerAdapter.ViewHolder {
        TextView tvAddressName;
        TextView tvAddressMobile;
        TextView tvAddress;
        AutoLinearLayout atllDelete;
        AutoLinearLayout atllEdit;
        LinearLayout llDefult;
        ImageView ivDefult;
        TextView tvDafult;

        public AddressHolder(View view) {
            super(view);
            tvAddressName = (TextView) view.findViewById(R.id.tv_name);
            tvAddressMobile = (TextView) view.findViewById(R.id.tv_address_mobile);
            tvAddress = (TextView) view.findViewById(R.id.tv_address);
            atllDelete = (AutoLinearLayout) view.findViewById(R.id.atll_delete);
            atllEdit = (AutoLinearLayout) view.findViewById(R.id.atll_edit);
            llDefult = (LinearLayout) view.findViewById(R.id.ll_default);
        }
    }
}

/*
 * Renders address records as selectable rows of name, phone and a combined address line. A row tap
 * is reported through the base adapter's item-click listener with the holder, record and position.
 * Unlike the management adapter it has no edit or delete controls, and it appends the detail field
 * to the address line.
 */
package cn.tellazo.store.ui.address.addresslist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellazo.dklibrary.dkbase.base.BaseRecyclerAdapter;
import cn.tellazo.dklibrary.dkutil.StringUtil;
import cn.tellazo.dklibrary.pojo.store.remote.address.AddressBean;
import cn.tellazo.store.R;

public class ChoiceAddressAdapter extends BaseRecyclerAdapter<AddressBean, ChoiceAddressAdapter.AddressHolder> {

    @Override
    public AddressHolder onCreateItemHolder(LayoutInflater inflater, ViewGroup publicParent, int publicViewType) {
        return new AddressHolder(inflater.inflate(R.layout.item_rv_choice_address, publicParent, false));
    }

    @Override
    public void onBindViewHolder(AddressHolder holder, AddressBean data, int position) {
        // Name and phone are set without a check, unlike the address parts below, which pass
        // through StringUtil.isValid.
        holder.tvName.setText(data.username);
        holder.tvPhoneNum.setText(data.phone);
        // Province "A", city "B", county "C", town "T" and detail "D" give "A B C TD", because
        // town gets no trailing space before detail.
        String address="";
        if (StringUtil.isValid(data.province))address+=data.province+" ";
        if (StringUtil.isValid(data.city))address+=data.city+" ";
        if (StringUtil.isValid(data.county))address+=data.county+" ";
        if (StringUtil.isValid(data.town))address+=data.town;
        if (StringUtil.isValid(data.detail))address+=data.detail;
        if (data.is_default == 1){
            holder.tvAddress.setText(address);
        }else {
            holder.tvAddress.setText(address);
        }
        // The listener is read at tap time and the tap is ignored while it is null; the position
        // passed is the one captured at bind time.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder, data, position);
            }
        });
    }

    class AddressHolder extends BaseRecyclerAdapter.ViewHolder{
        TextView tvName;
        TextView tvPhoneNum;
        TextView tvAddress;

        public AddressHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvPhoneNum = (TextView) itemView.findViewById(R.id.tv_phone_num);
            tvAddress = (TextView) itemView.findViewById(R.id.tv_address);
        }
    }
}

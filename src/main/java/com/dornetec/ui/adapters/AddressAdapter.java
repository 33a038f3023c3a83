/*
 * Binds a list of PersonalAddress objects to rows showing labelled name, phone and address, plus a
 * radio button for the default address. getView inflates a row only when none is recycled and
 * keeps its views in an AddressItemViewHolder stored as the row's tag. Tapping a radio button
 * makes that address the only default in the list and calls notifyDataSetChanged, so every visible
 * row rebinds its checked state.
 */
package com.dornetec.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dornetec.models.pojo.PersonalAddress;
import com.dornetec.pocketlife.R;

import java.util.List;

/**
 * 地址列表适配器
 */
@SuppressLint("InflateParams")
public final class AddressAdapter extends BaseAdapter {
    private Context context;
    /**
     * Stored as passed, not copied, so default flags changed here are also seen by whoever holds
     * the same list.
     */
    List<PersonalAddress> addresses;

    public AddressAdapter(Context context, List<PersonalAddress> addresses) {
        this.context = context;
        this.addresses = addresses;
    }

    @Override
    public int getCount() {
        return addresses.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if(convertView == null){
            AddressItemViewHolder holder = new AddressItemViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.item_personal_address,null);
            holder.defaultButton = (RadioButton) convertView.findViewById(R.id.address_item_bt);
            holder.name = (TextView) convertView.findViewById(R.id.address_item_name);
            holder.phone = (TextView) convertView.findViewById(R.id.address_item_phone);
            holder.address = (TextView) convertView.findViewById(R.id.address_item_addr);
            convertView.setTag(holder);
        }
        AddressItemViewHolder holder = (AddressItemViewHolder) convertView.getTag();
        // The listener is set on every bind, not only on inflate, because a recycled row must act
        // on the position it now shows.
        holder.defaultButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first leaves exactly one default; e.g. with item 0 default
                // and item 2 tapped, item 0 ends false and item 2 true.
                for (PersonalAddress address:addresses) {
                    address.setDefault(false);
                }
                addresses.get(position).setDefault(true);
                notifyDataSetChanged();
            }
        });
        // The checked state is always set from the data, so a recycled row never keeps the
        // previous item's state.
        holder.defaultButton.setChecked(addresses.get(position).isDefault());
        holder.name.setText("姓名："+addresses.get(position).getName());
        holder.phone.setText("电话："+ addresses.get(position).getTel());
        holder.address.setText("地址："+addresses.get(position).getAddress());
        return convertView;
    }
}

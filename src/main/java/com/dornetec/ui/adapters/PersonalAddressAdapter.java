/*
 * Lists personal addresses, each row showing a name, phone and address, plus a radio button that
 * marks one entry as the default. Rows are recycled through a holder kept in the view's tag. A tap
 * changes the default flags on the shared list in place and then redraws every row.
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

@SuppressLint("InflateParams")
public final class PersonalAddressAdapter extends BaseAdapter {
    /**
     * Shared with the caller and changed in place when a default is picked; getCount reads its
     * size, so it must not be null.
     */
    List<PersonalAddress> addresses;
    private Context context;

    public PersonalAddressAdapter(Context context, List<PersonalAddress> addresses) {
        this.context = context;
        this.addresses = addresses;
    }

    @Override
    public final int getCount() {
        return addresses.size();
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        AddressViewHolder holder;
        if (convertView == null) {
            holder = new AddressViewHolder();
            // Inflated with no parent, which is why the class suppresses the lint warning; the
            // root's layout params from XML are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_personal_address, null);
            holder.defaultButton = (RadioButton) convertView.findViewById(R.id.address_item_bt);
            holder.name = (TextView) convertView.findViewById(R.id.address_item_name);
            holder.phone = (TextView) convertView.findViewById(R.id.address_item_phone);
            holder.address = (TextView) convertView.findViewById(R.id.address_item_addr);
            convertView.setTag(holder);
        }
        holder = (AddressViewHolder) convertView.getTag();
        // Set on every bind rather than only on creation, because a recycled row may now stand for
        // a different position.
        holder.defaultButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Clearing every flag first leaves exactly one default after the tap; for example,
                // tapping row 2 of three unsets rows 0 and 1 and then sets row 2.
                for (PersonalAddress address : addresses) {
                    address.setDefault(false);
                }
                addresses.get(position).setDefault(true);
                notifyDataSetChanged();
            }
        });

        holder.defaultButton.setChecked(addresses.get(position).isDefault());
        holder.name.setText("姓名：" + addresses.get(position).getName());
        holder.phone.setText("电话：" + addresses.get(position).getTel());
        holder.address.setText("地址：" + addresses.get(position).getAddress());
        return convertView;
    }

    private class AddressViewHolder {
        RadioButton defaultButton;
        TextView name;
        TextView phone;
        TextView address;
    }
}

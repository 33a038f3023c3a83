/*
 * A ListView adapter over running-process entries. Each row shows an icon, app name, formatted
 * memory size and a radio button. The selection state lives in each AppProcessInfo.checked:
 * CheckClickListener toggles it and calls notifyDataSetChanged, and getView then redraws the
 * button from the flag.
 */
package com.dornetec.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.app.util.AppUtils;
import com.dornetec.models.pojo.mobile.AppProcessInfo;
import com.dornetec.pocketlife.R;

import java.util.List;

public final class MemoryCleanAdapter extends BaseAdapter {
    private List<AppProcessInfo> processes;
    private LayoutInflater inflater = null;

    public MemoryCleanAdapter(Context context, List<AppProcessInfo> processes) {
        inflater = LayoutInflater.from(context);
        // The caller's list is kept by reference, so outside changes show after a data-set change
        // notice.
        this.processes = processes;
    }

    @Override
    public int getCount() {
        return this.processes.size();
    }

    @Override
    public Object getItem(int position) {
        return this.processes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MemoryViewHolder viewHolder;
        // A fresh row is inflated only when there is no recycled one. Its views are looked up once
        // and kept in the tag, so later reuses skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_memory_clean, null);
            viewHolder = new MemoryViewHolder(this);
            viewHolder.image = (ImageView) convertView.findViewById(R.id.image);
            viewHolder.name = (TextView) convertView.findViewById(R.id.name);
            viewHolder.memory = (TextView) convertView.findViewById(R.id.memory);
            viewHolder.choice = (RadioButton) convertView.findViewById(R.id.choice_radio);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MemoryViewHolder) convertView.getTag();
        }
        AppProcessInfo processInfo = (AppProcessInfo) getItem(position);
        viewHolder.image.setImageDrawable(processInfo.icon);
        viewHolder.name.setText(processInfo.appName);
        viewHolder.memory.setText(AppUtils.formatFileSize(processInfo.memory));
        // Both branches are needed because a recycled row keeps the previous item's button state.
        if (processInfo.checked) {
            viewHolder.choice.setChecked(true);
        } else {
            viewHolder.choice.setChecked(false);
        }
        // The listener is replaced on every bind, so a recycled button toggles the item it now
        // shows rather than an earlier one.
        viewHolder.choice.setOnClickListener(CheckClickListener.create(this, processInfo));
        return convertView;
    }
}

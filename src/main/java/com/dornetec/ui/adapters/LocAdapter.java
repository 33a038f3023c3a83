/*
 * Shows a city-picker list in a RecyclerView. Row 0 is a header, row 1 is the current (located)
 * city, row 2 is a second header, and rows 3 and up hold the supplied cities in order.
 * getItemViewType picks a header or box layout per row, onCreateViewHolder inflates it, and
 * onBindViewHolder fills the text. Every row gets a click listener, but handleItemClick forwards
 * only city rows to onItemClickListener.
 */
package com.dornetec.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornetec.models.db.extdao.WeatherDist;
import com.dornetec.pocketlife.R;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public final class LocAdapter extends BaseItemAdapter<RecyclerView.ViewHolder> {

    /**
     * Indexed directly by row position. Only entries 0 and 2 are ever read, because row 1 is a box
     * row.
     */
    private static final String[] headerTitles = {"GPS定位城市", "", "热门城市"};

    private String currentCity;

    private List<WeatherDist> cities = new ArrayList<>();

    public LocAdapter(List<WeatherDist> cities, String currentCity) {
        this.cities.addAll(cities);
        // An empty or null name falls back to a fixed placeholder label, so row 1 never shows
        // blank.
        this.currentCity = TextUtils.isEmpty(currentCity) ? "未知" : currentCity;
    }

    // Rows 0 to 2 are the headers and the located city; only the city rows below them report clicks.
    static void handleItemClick(LocAdapter adapter, int position, RecyclerView.ViewHolder holder, View view) {
        // Positions at or above 3 map to cities; getItem(position) relies on this offset.
        if (adapter.onItemClickListener != null && position != 0 && position != 1 && position != 2) {
            adapter.onItemClickListener.onItemClick(holder.itemView, position);
        }
    }

    public WeatherDist getItem(int position) {
        // Offsets past the three fixed rows. For example, position 3 gives cities[0] and position
        // 5 gives cities[2]. Positions below 3 throw.
        return cities.get(position - 3);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is a header (rows 0 and 2). Row 1 and all city rows are type 2 boxes.
        if (position == 0 || position == 2) {
            return 1;
        }
        return 2;
    }

    @Override
    public int getItemCount() {
        // An empty city list still yields 3 rows: both headers and the current city.
        return cities.size() + 3;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The listener is built with this bind's position and holder.
        holder.itemView.setOnClickListener(LocItemClickListener.create(this, position, holder));
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).mTvHeader.setText(headerTitles[position]);
        } else {
            // Row 1 takes the current city; every other box row reads from the cities list.
            byte type = 0;
            if (position == 1) {
                type = 1;
            }
            String content = null;
            switch (type) {
                case 0:
                    // position 4, for example, shows cities[1].getCity().
                    content = cities.get(position - 3).getCity();
                    break;
                case 1:
                    content = currentCity;
                    break;
            }
            ((BoxViewHolder) holder).mTvCity.setText(content);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case 1:
                // Any view type other than 1 falls through to the box layout.
                holder = new HeaderViewHolder(View.inflate(parent.getContext(), R.layout.item_loc_header, null));
                break;
            default:
                holder = new BoxViewHolder(View.inflate(parent.getContext(), R.layout.item_loc_box, null));
                break;
        }
        return holder;
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_loc_header)
        TextView mTvHeader;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static final class BoxViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_loc_tv_box)
        TextView mTvCity;

        public BoxViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

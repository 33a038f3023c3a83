/*
 * Shows one list of schedules. Each bind fills the what, where and start-time texts and attaches a
 * ScheduleClickListener that holds the bind-time position. That listener calls the static
 * onItemViewClicked, which forwards the clicked view and position to the inherited item click
 * listener. Callers map a position back to its Schedule with getItem.
 */
package com.dornetec.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.util.AppUtils;
import com.dornetec.models.db.dao.Schedule;
import com.dornetec.pocketlife.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of one schedule list (to-do or done): what, where and the start time.
 */
public final class ScheduleListAdapter extends BaseItemAdapter<RecyclerView.ViewHolder> {

    /**
     * A private copy of the constructor's list. No method here adds or removes entries after that.
     */
    private List<Schedule> schedules = new ArrayList<>();

    public ScheduleListAdapter(List<Schedule> schedules) {
        this.schedules.addAll(schedules);
    }

    /**
     * Reports the view that was clicked, unlike the other adapters' handlers, which report the row
     * view. Nothing happens without a listener.
     */
    static void onItemViewClicked(ScheduleListAdapter adapter, int position, View view) {
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClick(view, position);
        }
    }

    public Schedule getItem(int position) {
        return schedules.get(position);
    }

    @Override
    public int getItemCount() {
        return schedules.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        // Listeners are recreated per bind, so a recycled row reports its latest position.
        h.itemView.setOnClickListener(ScheduleClickListener.create(this, position));
        Schedule schedule = schedules.get(position);
        h.mTvWhat.setText(schedule.getWhat());
        h.mTvWhere.setText(schedule.getWhere());
        // The start time is shown with dots between date parts, down to the minute.
        h.mTvTime.setText(AppUtils.formatTimestamp(schedule.getStart(), "yyyy.MM.dd HH:mm"));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row's width and height are set here to fill the width
        // and wrap the content.
        View view = View.inflate(parent.getContext(), R.layout.item_schedule_list, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_schedule_tv_what)
        TextView mTvWhat;
        @Bind(R.id.item_schedule_tv_where)
        TextView mTvWhere;
        @Bind(R.id.item_schedule_tv_time)
        TextView mTvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

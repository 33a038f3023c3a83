/*
 * Keeps the weekday selection in a SparseBooleanArray keyed by row position rather than in the
 * check boxes, so recycled rows show the right state. Each bind restores a box from that array and
 * attaches a new PushRepeatCheckListener. The listener routes later changes through the static
 * onItemCheckedChanged, which updates the array.
 */
package com.dornetec.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.util.AppUtils;
import com.dornetec.pocketlife.R;

/**
 * The seven weekdays with a check box each, Sunday first, so a row's position plus one is its
 * Calendar.DAY_OF_WEEK. getSelectedDays holds the positions of the checked rows.
 */
public final class PushRepeatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Only checked positions are stored. For example, checking Monday and Friday gives keys 1 and
     * 5, so size() is 2.
     */
    private SparseBooleanArray selectedDays = new SparseBooleanArray();

    public PushRepeatAdapter(Context context) {
        this.context = context;
    }

    static void onItemCheckedChanged(PushRepeatAdapter adapter, int position, CompoundButton button, boolean isChecked) {
        // Unchecking deletes the key rather than storing false, so size() stays equal to the
        // number of checked days.
        if (isChecked) {
            adapter.selectedDays.put(position, true);
        } else {
            adapter.selectedDays.delete(position);
        }
    }

    /**
     * Returns the live array, not a copy, so later checks change what a caller already holds.
     */
    public SparseBooleanArray getSelectedDays() {
        return selectedDays;
    }

    @Override
    public int getItemCount() {
        // Fixed at seven rows, positions 0 to 6, matching the weekday order described above.
        return 7;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        // The old listener goes first, so restoring a recycled row's state reports nothing.
        h.mCbDay.setOnCheckedChangeListener(null);
        h.mCbDay.setText(context.getString(R.string.caldr_weekday, AppUtils.weekdayName(position)));
        // get returns false for a missing key, so unchecked days need no entry.
        h.mCbDay.setChecked(selectedDays.get(position));
        h.mCbDay.setOnCheckedChangeListener(PushRepeatCheckListener.create(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout params are set by hand to fill the list's width
        // and wrap the content height.
        View view = View.inflate(parent.getContext(), R.layout.item_push_repeat, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_push_repeat_cb)
        CheckBox mCbDay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

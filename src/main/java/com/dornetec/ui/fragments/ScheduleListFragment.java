/*
 * Lists the schedules for one pager tab: position 0 shows to-do schedules, and any other position
 * shows done ones. newInstance stores the position, and initViews reads it and creates the
 * ScheduleAction. onResume builds a new adapter each time the page is shown. Tapping a row opens
 * CommonActivity with index 6 and that row's id.
 */
package com.dornetec.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.dornetec.models.db.action.ScheduleAction;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.CommonActivity;
import com.dornetec.ui.adapters.ScheduleListAdapter;
import com.dornetec.ui.widget.LinearItemDivider;
import android.support.v7.widget.LinearLayoutManager;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ScheduleListFragment extends BaseFragment {

    @Bind(R.id.schedule_list_rv) RecyclerView mRecyclerView;
    private ScheduleAction scheduleAction;
    /**
     * Tab index from the arguments; it picks the data set and is appended to the analytics page
     * name.
     */
    private int position;
    /** The divider this page added, taken off again before the next resume adds its own. */
    private LinearItemDivider divider;

    /**
     * The item is read from the adapter passed in, so a click resolves against the list that
     * adapter currently shows.
     */
    static void openSchedule(ScheduleListFragment fragment, ScheduleListAdapter adapter, View view, int itemPosition) {
        Intent intent = new Intent(fragment.activity, CommonActivity.class);
        intent.putExtra("com.dornetec.INDEX", 6);
        intent.putExtra("com.dornetec.ID", adapter.getItem(itemPosition).getId());
        fragment.startActivity(intent);
    }

    // A to-do list was loaded: show it.
    static void showToDoSchedules(ScheduleListFragment fragment, List list) {
        ScheduleListAdapter adapter = new ScheduleListAdapter(list);
        fragment.mRecyclerView.setAdapter(adapter);
        fragment.setAdapterListener(adapter);
    }

    private void setAdapterListener(ScheduleListAdapter adapter) {
        adapter.setOnItemClickListener(ScheduleListItemClickListener.create(this, adapter));
    }

    public static ScheduleListFragment newInstance(int position){
        Bundle args = new Bundle();
        args.putInt("com.dornetec.POSITION", position);
        ScheduleListFragment fragment = new ScheduleListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_schedule_list;
    }

    @Override
    protected final void initViews() {
        scheduleAction = new ScheduleAction(activity);
        // getInt returns 0 when the key is missing, which selects the to-do list.
        position = getArguments().getInt("com.dornetec.POSITION");
    }

    @Override
    public void onPause() {
        super.onPause();
        // The page name is tag plus position, for example tag followed by 1 for the second tab, so
        // each tab is timed separately.
        MobclickAgent.onPageEnd(tag + position);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(tag + position);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.removeItemDecoration(divider);
        mRecyclerView.addItemDecoration(divider = new LinearItemDivider(activity));
        if(position == 0) {
            // To-do schedules are queried on the io scheduler, and the adapter is attached on the
            // main thread.
            scheduleAction.getToDoSchedule()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(ScheduleListAction.create(this));
        }else {
            // Done schedules are read directly on the main thread, with no scheduler.
            ScheduleListAdapter adapter = new ScheduleListAdapter(scheduleAction.getDoneSchedule());
            mRecyclerView.setAdapter(adapter);
            setAdapterListener(adapter);
        }
    }

}

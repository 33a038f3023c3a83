/*
 * Shows a dialog with no title, holding a tab strip above a pager of calendar pages, and keeps a
 * Calendar that child pages update through setDate. onCreateView inflates and binds the views, and
 * onActivityCreated then wires the pager, tabs and tab colours, so binding must already have
 * happened. OK reads the stored date, moves the parent CalendarFragment's lunar view to it, and
 * dismisses; cancel only dismisses.
 */
package com.dornetec.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornetec.pocketlife.R;
import com.dornetec.ui.adapters.CalendarPagerAdapter;
import com.dornetec.ui.widget.SlidingTabLayout;

import java.util.Calendar;

public class DateDialogFragment extends DialogFragment {

    @Bind(R.id.date_dialog_st) SlidingTabLayout mSlidingTab;
    @Bind(R.id.date_dialog_vp) ViewPager mViewPager;

    /**
     * Starts at the current moment; setDate changes only year, month and day and leaves the time
     * of day as created.
     */
    private Calendar calendar = Calendar.getInstance();

    public static DateDialogFragment newInstance() {
        Bundle args = new Bundle();
        DateDialogFragment fragment = new DateDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * month is zero-based as in Calendar, e.g. 0 for January; a lenient Calendar rolls
     * out-of-range days forward, so day 32 of month 0 becomes February 1.
     */
    public final void setDate(int year, int month, int day) {
        calendar.set(year, month, day);
    }

    public final void showDialog(FragmentManager fragmentManager) {
        // The class's simple name serves as the fragment tag for the transaction.
        super.show(fragmentManager, DateDialogFragment.class.getSimpleName());
    }

    /**
     * Returns the field itself, so callers see later setDate changes and can alter the dialog's
     * date.
     */
    public final Calendar getCalendar() {
        return calendar;
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Pages are managed as children of this dialog, so they can reach it through
        // getParentFragment.
        mViewPager.setAdapter(new CalendarPagerAdapter(getChildFragmentManager()));
        mSlidingTab.setCustomTabView(R.layout.layout_tab_title, 0);
        mSlidingTab.setViewPager(mViewPager);
        mSlidingTab.setCustomTabColorizer(new DateDialogTabColorizer(this));
    }

    @OnClick(R.id.date_dialog_btn_cancel) void onBtnCancelClick() {
        dismiss();
    }

    @OnClick(R.id.date_dialog_btn_ok) void onBtnOkClick() {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Requires the dialog to be hosted as a child of a CalendarFragment; both the cast and the
        // mLunarView access depend on it.
        CalendarFragment calendarFragment = (CalendarFragment) getParentFragment();
        calendarFragment.mLunarView.goToMonthDay(year, month, day);
        dismiss();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 leaves the theme to the default chosen for the no-title style.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_date_dialog, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}

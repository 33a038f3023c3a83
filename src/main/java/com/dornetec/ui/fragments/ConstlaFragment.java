/*
 * Loads a horoscope for a sign index kept in preferences and a period index held in the fragment,
 * switching between loading, error and result views. initViews either hands the container to the
 * sign list when no index is stored, or builds the two pickers in the host's title and starts a
 * load. A pick changes one index and reloads, and each load cancels the one before it.
 * onDestroyView cancels any load in flight and removes the title it added.
 */
package com.dornetec.ui.fragments;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.common.prefs.PrefsHelper;
import com.dornetec.models.pojo.Constla;
import com.dornetec.network.DxApi;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.ToolsDetailActivity;
import com.dornetec.ui.adapters.ConstlaAdapter;
import com.dornetec.ui.widget.TopSheet;
import com.umeng.analytics.MobclickAgent;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Horoscope of the sign kept in prefs ("constellation") for one period. The title holds two
 * pickers: slot 0 the sign, slot 1 the period (today, tomorrow, week, month, year). With no sign
 * kept yet the sign list is shown first.
 */
public class ConstlaFragment extends BaseFragment {
    @Bind(R.id.constla_rv)
    RecyclerView mRecyclerView;

    @Bind(R.id.constla_layout_loading)
    LinearLayout mLayoutLoading;

    @Bind(R.id.constla_tv_error)
    TextView mTvError;

    private int constlaIndex;
    /**
     * Starts at 0, so the first load asks for the first period.
     */
    private int dateType;
    private View titleView;
    private Subscription subscription;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_constla;
    }

    @Override
    protected final void initViews() {
        // -1 marks that no sign has been chosen yet.
        constlaIndex = PrefsHelper.getInstance(activity).getPreferences().get("constellation", -1);
        if (constlaIndex == -1) {
            // Returns before titleView is set, so onDestroyView later skips removeTitleView.
            replaceFragment(R.id.tools_detail_container, new ConstlaListFragment());
            return;
        }
        String[] dateTitles = getResources().getStringArray(R.array.constla_date_types);
        titleView = View.inflate(activity, R.layout.layout_constla_title, null);
        TextView tvName = (TextView) titleView.findViewById(R.id.constla_title_tv_name);
        TextView tvDate = (TextView) titleView.findViewById(R.id.constla_title_tv_date);
        // The same index picks the title here and the sign sent in loadConstla, so
        // CONSTELLATION_TITLES and ZODIAC_SIGNS must stay in the same order.
        tvName.setText(DxApi.CONSTELLATION_TITLES[constlaIndex]);
        tvDate.setText(dateTitles[dateType]);
        TopSheet nameSheet = new TopSheet(activity, DxApi.CONSTELLATION_TITLES);
        // Slot 0 makes a pick change the sign and slot 1 the period, as branched in
        // onTopSheetItemClick.
        nameSheet.setOnItemClickListener(ConstlaItemClickListener.create(this, tvName, 0));
        tvName.setOnClickListener(TopSheetAnchorClickListener.create(nameSheet));
        TopSheet dateSheet = new TopSheet(activity, dateTitles);
        dateSheet.setOnItemClickListener(ConstlaItemClickListener.create(this, tvDate, 1));
        tvDate.setOnClickListener(TopSheetAnchorClickListener.create(dateSheet));
        ((ToolsDetailActivity) activity).addTitleView(titleView);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        loadConstla();
    }

    void onTopSheetItemClick(TextView view, int position, int selected) {
        if (position == 0) {
            constlaIndex = selected;
            // The new sign is saved, so it is the one shown the next time this fragment opens.
            PrefsHelper.getInstance(activity).getPreferences().putInt("constellation", selected);
            view.setText(DxApi.CONSTELLATION_TITLES[selected]);
        } else {
            dateType = selected;
            view.setText(getResources().getStringArray(R.array.constla_date_types)[selected]);
        }
        loadConstla();
    }

    private void loadConstla() {
        // Cancelling the earlier request keeps a slower response for an old pick from replacing
        // the new one.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        mLayoutLoading.setVisibility(View.VISIBLE);
        mTvError.setVisibility(View.GONE);
        // Clearing the adapter hides the previous result while loading.
        mRecyclerView.setAdapter(null);
        // The request runs on the io scheduler and the callbacks on the main thread, since they
        // change views. For example, picking slot 1, item 2 requests DATE_TYPES[2] for the current
        // sign.
        subscription = DxApi.createService(activity)
                .getConstla(DxApi.ZODIAC_SIGNS[constlaIndex], DxApi.DATE_TYPES[dateType])
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ConstlaLoadedAction.create(this), ConstlaErrorAction.create(this));
    }

    void onConstlaLoaded(Constla constla) {
        // A null result is shown the same way as a failed request.
        if (constla == null) {
            onConstlaError(null);
            return;
        }
        mLayoutLoading.setVisibility(View.GONE);
        mRecyclerView.setAdapter(new ConstlaAdapter(constla, dateType));
    }

    void onConstlaError(Throwable throwable) {
        mLayoutLoading.setVisibility(View.GONE);
        // The list was emptied in loadConstla, so only the error text shows.
        mTvError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Keeps a pending callback from reaching views after the view is destroyed.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (titleView != null) {
            ((ToolsDetailActivity) activity).removeTitleView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(tag);
    }
}

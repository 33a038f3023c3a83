/*
 * Shows the tracking entries of one parcel: newInstance packs a company index and a tracking
 * number into the arguments, and initViews reads them back, titles the screen with the company
 * name and requests the tracking data off the main thread. onExpressLoaded hides the loading
 * panel, then either lists the entries and saves a history record or shows the not-found text.
 * Back presses and menu selections both return to ExpInquiryFragment.
 */
package com.dornetec.ui.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dornetec.models.db.action.ExpHistAction;
import com.dornetec.models.db.dao.ExpHist;
import com.dornetec.models.pojo.Express;
import com.dornetec.network.DxApi;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.ToolsDetailActivity;
import com.dornetec.ui.adapters.ExpDetailAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExpDetailFragment extends BaseFragment {
    @Bind(R.id.exp_detail_rv)
    RecyclerView mRecyclerView;

    @Bind(R.id.exp_detail_layout_loading)
    LinearLayout mLayoutLoading;

    @Bind(R.id.exp_detail_tv_not_found)
    TextView mTvNotFound;

    /**
     * The index must be a valid position in both the express_company array and expCompanyCodes,
     * since initViews looks it up in both.
     */
    public static ExpDetailFragment newInstance(int index, String number) {
        Bundle args = new Bundle();
        args.putInt("com.dornetec.EXTRA_INDEX", index);
        args.putString("com.dornetec.EXTRA_NUMBER", number);
        ExpDetailFragment fragment = new ExpDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Shows the tracking result and stores its latest state in the history
    static void onExpressLoaded(ExpDetailFragment fragment, String number, int index, String companyName, List list) {
        // The loading panel is hidden on every outcome, including a null list.
        fragment.mLayoutLoading.setVisibility(View.GONE);
        if (list != null && list.size() != 0) {
            // Only entry 0 feeds the history record: its time and info become the record's last
            // time and current info.
            Express express = (Express) list.get(0);
            ExpHistAction action = new ExpHistAction(fragment.activity);
            ExpHist hist = new ExpHist();
            hist.setCompanyIndex(index);
            hist.setCompanyName(companyName);
            hist.setExpressNumber(number);
            hist.setLastTime(express.getTime());
            hist.setCurrentInfo(express.getInfo());
            action.insert(hist);
            ExpDetailAdapter adapter = new ExpDetailAdapter(fragment.activity, list);
            LinearLayoutManager manager = new LinearLayoutManager(fragment.activity);
            fragment.mRecyclerView.setLayoutManager(manager);
            fragment.mRecyclerView.setAdapter(adapter);
        } else {
            // Reached for an empty list and for null; a failed request in initViews emits null
            // rather than an error.
            fragment.mTvNotFound.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_exp_detail;
    }

    @Override
    protected final void initViews() {
        setHasOptionsMenu(true);
        Bundle args = getArguments();
        // The keys match those written in newInstance, so this fragment has to be created through
        // it.
        int index = args.getInt("com.dornetec.EXTRA_INDEX");
        String number = args.getString("com.dornetec.EXTRA_NUMBER");
        String title = getResources().getStringArray(R.array.express_company)[index];
        ((ToolsDetailActivity) activity).setTitle(title);
        // The request runs on an io thread and is delivered on the main thread, so the subscriber
        // may touch views; onErrorReturn turns any failure into a single null item instead of an
        // error notification.
        DxApi.createService(activity)
                .getExpress(expCompanyCodes[index], number)
                .onErrorReturn(throwable -> null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(ExpDetailLoadedAction.create(this, number, index, title));
    }

    @Override
    public final boolean onBackPressed() {
        // Returning true consumes the back press, and the inquiry screen replaces this one in the
        // same container.
        replaceFragment(R.id.tools_detail_container, new ExpInquiryFragment());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item leads back to the inquiry screen before the default handling runs.
        replaceFragment(R.id.tools_detail_container, new ExpInquiryFragment());
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page start here and the page end in onPause pair up under this fragment's tag for
        // analytics page timing.
        MobclickAgent.onPageStart(tag);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(tag);
    }

    /**
     * Service codes sent to the API, looked up with the same index as the express_company string
     * array, so both must keep the same order and length.
     */
    private static final String[] expCompanyCodes = {"shunfeng", "yuantong", "shentong",
            "zhongtong", "yunda", "ems", "zhaijisong", "tiantian", "huitongkuaidi", "quanfengkuaidi"};
}

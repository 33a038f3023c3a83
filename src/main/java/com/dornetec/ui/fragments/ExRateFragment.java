/*
 * Shows exchange rates and converts an amount the user types for a selected currency. initViews
 * reads rates from the local database. It seeds an empty database from a bundled JSON asset, and
 * when data is present but the last update is over a day old it starts a network refresh. It then
 * fills the list and wires item clicks and editor actions. Clicking a currency slides in the input
 * panel and selects that rate. Submitting passes the parsed amount to the adapter and hides the
 * panel. The panel height, captured once before the first draw, drives the slide-in.
 */
package com.dornetec.ui.fragments;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.common.prefs.PrefsHelper;
import com.app.util.AppUtils;
import com.dornetec.models.db.action.ExRateAction;
import com.dornetec.models.db.dao.ExchangeRate;
import com.dornetec.network.DxApi;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.ToolsDetailActivity;
import com.dornetec.ui.adapters.ExRateAdapter;
import com.dornetec.ui.widget.LinearItemDivider;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ExRateFragment extends BaseFragment {
    @Bind(R.id.ex_rate_rv) RecyclerView mRecyclerView;
    @Bind(R.id.ex_rate_et_input) EditText mEtInput;
    @Bind(R.id.ex_rate_layout_input) LinearLayout mLayoutInput;

    ExRateAction rateAction;
    ExRateAdapter adapter;
    /**
     * One AnimatorSet is reused for each slide-in.
     */
    AnimatorSet animatorSet = new AnimatorSet();
    /**
     * Set by the pre-draw listener just before the panel is first hidden; it is 0 until then.
     */
    int inputHeight;

    // 点击货币时滑出输入框并提示输入该货币的金额
    static void onRateItemClick(ExRateFragment fragment, View view, int position) {
        // Animates only when the panel is hidden; while it is showing, a click on another currency
        // just changes the hint and the selection. translationY runs from inputHeight to 0, so the
        // panel rises from one panel-height below its place.
        if (fragment.mLayoutInput.getVisibility() == View.GONE) {
            fragment.animatorSet.play(ObjectAnimator.ofFloat(fragment.mLayoutInput, "translationY",
                    fragment.inputHeight, 0.0F));
            fragment.animatorSet.setDuration(350L).start();
            fragment.mLayoutInput.setVisibility(View.VISIBLE);
            fragment.mEtInput.requestFocus();
        }
        String hint = String.format(fragment.getString(R.string.ex_rate_et_input_hint),
                fragment.adapter.getCurName(position));
        // Clears the previous amount so the new currency's hint is visible.
        fragment.mEtInput.setText(null);
        fragment.mEtInput.setHint(hint);
        fragment.adapter.selectRate(position);
    }

    /**
     * Stores the time in milliseconds before saving the rates, so initViews skips fetching for the
     * next 24 hours. adapter may still be null, and then only the database is updated.
     */
    static void onCurrencyUpdated(ExRateFragment fragment, List<ExchangeRate> rateList) {
        PrefsHelper.getInstance(fragment.activity).getPrefs().putLong("cur_last_update", System.currentTimeMillis());
        fragment.rateAction.update(rateList);
        if (fragment.adapter != null) {
            fragment.adapter.setRates(rateList);
        }
    }

    /**
     * Returns true for every action, so the event counts as handled even when it is not Done.
     */
    static boolean onEditorAction(ExRateFragment fragment, TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.submitInput();
        }
        return true;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_ex_rate;
    }

    @Override
    protected final void initViews() {
        ToolsDetailActivity parentActivity = (ToolsDetailActivity) activity;
        parentActivity.setTitleRes(R.string.ex_rate_title);

        // 获取上一次货币更新时间
        long lastUpdateTime = PrefsHelper.getInstance(activity).getPrefs().getLong("cur_last_update", 1440086400L);
        rateAction = new ExRateAction(activity);

        if (rateAction.isEmpty()) {
            // 如果没有数据，则从本地文件获取并存入数据库
            List<ExchangeRate> rateList = AppUtils.loadJsonAsset(activity, "exrate.json",
                    new TypeToken<List<ExchangeRate>>() {
                    }.getType());
            rateAction.insert(rateList);
        } else if (System.currentTimeMillis() - lastUpdateTime > 86400000L) {
            // 每天只更新一次数据
            DxApi.createService(activity)
                .updateCurrency()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(ExRateLoadedAction.create(this));
        }
        // 获取数据库数据
        List<ExchangeRate> rateList = rateAction.getAllExRate();
        // The list is built from the database at once; a network result that arrives later
        // replaces the rates through onCurrencyUpdated.
        adapter = new ExRateAdapter(rateList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        LinearItemDivider itemDivider = new LinearItemDivider(activity);
        itemDivider.setMargin(getNormalMargin(R.dimen.margin_normal));
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(itemDivider);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(ExRateItemClickListener.create(this));
        mEtInput.setOnEditorActionListener(ExRateEditorActionListener.create(this));
        mLayoutInput.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            // Measures the input panel once, then hides it until a currency is picked
            @Override
            public final boolean onPreDraw() {
                mLayoutInput.getViewTreeObserver().removeOnPreDrawListener(this);
                // Read while the panel is still laid out; once GONE it no longer takes part in
                // layout.
                inputHeight = mLayoutInput.getHeight();
                mLayoutInput.setVisibility(View.GONE);
                // Returning true lets this first frame draw.
                return true;
            }
        });
    }

    /**
     * Empty input is ignored and the panel stays open; otherwise the amount is applied, the
     * keyboard is hidden, and the panel is hidden without animation.
     */
    final void submitInput() {
        String amount = mEtInput.getText().toString();
        if (!TextUtils.isEmpty(amount)) {
            adapter.setAmount(AppUtils.parseFloatSafe(amount));
            AppUtils.hideKeyboard(activity, mEtInput);
            mLayoutInput.setVisibility(View.GONE);
        }
    }

    /**
     * Takes the same path as the keyboard's Done action.
     */
    @OnClick(R.id.ex_rate_btn_ok) void onBtnOkClick() {
       submitInput();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Analytics page end, paired with onPageStart in onResume under the same tag.
        com.umeng.analytics.MobclickAgent.onPageEnd(tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart(tag);
    }
}

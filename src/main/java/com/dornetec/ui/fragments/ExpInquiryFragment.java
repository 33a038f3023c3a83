/*
 * Drives the tracking query screen: initViews loads saved history records into a list and wires
 * the input's text and touch listeners. The company text opens a chooser whose pick sets
 * selectedCompanyIndex, and the query button checks the number and company before replacing this
 * screen with ExpDetailFragment. A history item opens the detail screen with its stored company
 * and number, and the clear button deletes every stored record. histAction and histAdapter are
 * created in initViews, so the clear handler needs initViews to have run.
 */
package com.dornetec.ui.fragments;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.util.AppUtils;
import com.dornetec.models.db.action.ExpHistAction;
import com.dornetec.models.db.dao.ExpHist;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.ToolsDetailActivity;
import com.dornetec.ui.adapters.ExpHistAdapter;
import com.dornetec.ui.widget.LinearItemDivider;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class ExpInquiryFragment extends BaseFragment {
    @Bind(R.id.exp_layout_hist)
    LinearLayout mLayoutHist;

    @Bind(R.id.exp_inquiry_et_input)
    EditText mEtExpNumber;

    @Bind(R.id.exp_inquiry_tv_company)
    TextView mTvCompany;

    @Bind(R.id.exp_inquiry_rv)
    RecyclerView mRecyclerView;

    private ExpHistAdapter histAdapter;
    private ExpHistAction histAction;
    /**
     * -1 means no company chosen yet; onIbInquiryClick refuses to query while it holds this value.
     */
    int selectedCompanyIndex = -1;

    static void onHistItemClick(ExpInquiryFragment fragment, List list, View view, int position) {
        ExpHist hist = (ExpHist) list.get(position);
        // The stored company index and number go to newInstance, so a history item reopens the
        // same query.
        fragment.replaceFragment(R.id.tools_detail_container,
                ExpDetailFragment.newInstance(hist.getCompanyIndex().intValue(), hist.getExpressNumber()));
    }

    static void onCompanySelected(ExpInquiryFragment fragment, String[] companies, DialogInterface dialog, int which) {
        // which is the row position in the dialog, and so the index into express_company, which
        // ExpDetailFragment also uses to pick its service code.
        fragment.selectedCompanyIndex = which;
        fragment.mTvCompany.setText(companies[fragment.selectedCompanyIndex]);
    }

    // Clears the input when the clear icon at its right edge is touched
    static boolean onInputTouch(ExpInquiryFragment fragment, View view, MotionEvent event) {
        // Compound drawables are ordered left, top, right, bottom, so index 2 is the right-hand
        // clear icon; it is null while the input is empty because the text watcher removes it
        // then.
        Drawable drawable = fragment.mEtExpNumber.getCompoundDrawables()[2];
        float rawX = event.getRawX();
        boolean handled;
        // A touch counts only on ACTION_DOWN inside the band from the icon's left edge to the
        // start of the right padding: with getRight() 1000, icon width 48 and padding 16, rawX 952
        // to 984 clears the text. Returning false lets other touches reach the EditText.
        if (event.getAction() == MotionEvent.ACTION_DOWN && drawable != null
                && rawX >= fragment.mEtExpNumber.getRight() - drawable.getBounds().width()
                && rawX <= fragment.mEtExpNumber.getRight() - fragment.mEtExpNumber.getPaddingRight()) {
            fragment.mEtExpNumber.setText(null);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_exp_inquiry;
    }

    @Override
    protected final void initViews() {
        ((ToolsDetailActivity) activity).setTitleRes(R.string.express_title);
        histAction = new ExpHistAction(activity);
        List<ExpHist> expHists = histAction.getAll();
        // With no saved records the history section is hidden, but the adapter is still set up
        // with the empty list.
        if (expHists.isEmpty())
            mLayoutHist.setVisibility(View.GONE);
        histAdapter = new ExpHistAdapter(expHists);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
        LinearItemDivider itemDecoration = new LinearItemDivider(activity);
        itemDecoration.setMargin(getNormalMargin(R.dimen.margin_normal));
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(histAdapter);
        histAdapter.setOnItemClickListener(ExpInquiryItemClickListener.create(this, expHists));
        mEtExpNumber.addTextChangedListener(new ExpInquiryTextWatcher(this));
        mEtExpNumber.setOnTouchListener(ExpInquiryTouchListener.create(this));
    }

    @OnClick(R.id.exp_inquiry_tv_company)
    void onTvCompanyClick() {
        AppUtils.hideKeyboard(activity, mEtExpNumber);
        String[] companyArray = getResources().getStringArray(R.array.express_company);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.express_choose_company)
                .setItems(companyArray, ExpInquiryClickListener.create(this, companyArray))
                .show();
    }

    @OnClick(R.id.exp_inquiry_btn_ok)
    void onIbInquiryClick() {
        String number = mEtExpNumber.getText().toString();
        // The number is checked before the company, so an empty input shows the input hint even
        // when no company is chosen.
        if (TextUtils.isEmpty(number)) {
            showToastById(R.string.express_et_hint);
            return;
        } else if (selectedCompanyIndex == -1) {
            showToastById(R.string.express_choose_company);
            return;
        } else {
            AppUtils.hideKeyboard(activity, mEtExpNumber);
            replaceFragment(R.id.tools_detail_container, ExpDetailFragment.newInstance(selectedCompanyIndex, number));
        }
    }

    @OnClick(R.id.exp_inquiry_ib_clear)
    void onIbClearClick() {
        // The section is hidden, the stored records deleted and the adapter emptied together, so
        // the screen matches the now-empty store.
        mLayoutHist.setVisibility(View.GONE);
        histAction.deleteAll();
        histAdapter.clearItems();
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

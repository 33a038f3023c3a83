/*
 * Shows three layouts for water, electricity and gas. A tap replaces the detail container with a
 * PayFeesDetailFragment created with 1, 2 or 3, the numbers that the detail screen maps to its
 * titles. initViews turns on the options menu so that onOptionsItemSelected receives the home
 * item, which finishes the whole activity. The three layout fields are filled by the generated
 * binder.
 */
package com.dornetec.ui.fragments;

import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.ToolsDetailActivity;

/**
 * Lets the user pick water, electricity or gas bills.
 */
public class PayFeesFragment extends BaseFragment {

    @Bind(R.id.water_layout)
    LinearLayout waterLayout;
    @Bind(R.id.electric_layout)
    LinearLayout electricLayout;
    @Bind(R.id.fuel_layout)
    LinearLayout fuelLayout;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_tools_payfees;
    }

    @Override
    protected final void initViews() {
        // Without this call the fragment does not receive options-menu callbacks, so the home
        // handling below would never run.
        setHasOptionsMenu(true);
        ((ToolsDetailActivity) activity).setTitle("水电气缴费");
    }

    @OnClick(R.id.water_layout)
    void onWaterBtnClick(){
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        replaceFragment(R.id.tools_detail_container, PayFeesDetailFragment.newInstance(1));
        transaction.commit();
    }

    @OnClick(R.id.electric_layout)
    void onElectricBtnClick(){
        // 2 selects the second title in PayFeesDetailFragment.initViews.
        replaceFragment(R.id.tools_detail_container, PayFeesDetailFragment.newInstance(2));
    }

    @OnClick(R.id.fuel_layout)
    void onFuelBtnClick(){
        // 3 selects the third title in PayFeesDetailFragment.initViews.
        replaceFragment(R.id.tools_detail_container, PayFeesDetailFragment.newInstance(3));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Closes the activity rather than returning to an earlier fragment, because this
                // is the first screen of the pay-fees flow.
                activity.finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd(tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart(tag);
    }
}

/*
 * Shows a bill-detail screen for a type number passed in the arguments under "com.dornetec.ID". It
 * titles the activity from that number, with 1, 2 and 3 each getting their own title. Both the
 * back press and the home menu item return to a freshly built PayFeesFragment in the same
 * container instead of popping the back stack. The next button checks connectivity and shows a
 * toast when the device is offline.
 */
package com.dornetec.ui.fragments;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.OnClick;

import com.app.util.AppUtils;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.ToolsDetailActivity;

/**
 * Bill details for one utility type.
 * Use the {@link PayFeesDetailFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PayFeesDetailFragment extends BaseFragment {
    /**
     * Set from the arguments in initViews; it holds the number passed to newInstance.
     */
    private long           billType;

    public static PayFeesDetailFragment newInstance(long type) {
        PayFeesDetailFragment fragment = new PayFeesDetailFragment();
        Bundle args = new Bundle();
        // The key must match the one read in initViews, or the default of 1 is used.
        args.putLong("com.dornetec.ID",type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_tools_payfees_detail;
    }

    @Override
    protected final void initViews() {
        // Takes the home item in onOptionsItemSelected, so it returns to the picker.
        setHasOptionsMenu(true);
        // A missing argument falls back to 1, so the screen shows the first title.
        billType=getArguments().getLong("com.dornetec.ID",1);
        // Any value other than 1, 2 or 3 leaves the activity title as it already was.
        if(billType == 1){
            ((ToolsDetailActivity) activity).setTitle("水费");
        }else if(billType == 2){
            ((ToolsDetailActivity) activity).setTitle("电费");
        }else if(billType == 3){
            ((ToolsDetailActivity) activity).setTitle("燃气费");
        }
    }

    @Override
    public final boolean onBackPressed() {
        // Builds a new PayFeesFragment rather than restoring an earlier instance, so the picker's
        // state starts fresh.
        replaceFragment(R.id.tools_detail_container, new PayFeesFragment());
        return true;
    }

    @OnClick(R.id.next_btn)
    void onNextBtnClick(){
        // When offline, a short toast is shown and the method returns early.
        if(!AppUtils.isNetworkConnected(getActivity())){
            Toast.makeText(getActivity(), getString(R.string.tools_web_no_network), Toast.LENGTH_SHORT).show();
            return;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Same navigation as onBackPressed; super is still called, so the returned result
                // is the superclass's.
                replaceFragment(R.id.tools_detail_container, new PayFeesFragment());
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the call in onResume; both pass this fragment's tag.
        com.umeng.analytics.MobclickAgent.onPageEnd(tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart(tag);
    }
}

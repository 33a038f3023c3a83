/*
 * Each row handler starts CommonActivity with an int extra under "com.dornetec.INDEX": 16 for the
 * nickname row, 17 for the bound phone row and 18 for the delivery address row. The rows differ
 * only in that number. initViews only sets the title, which needs the hosting activity to be a
 * CommonActivity.
 */
package com.dornetec.ui.fragments;

import android.content.Intent;

import butterknife.OnClick;

import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.CommonActivity;

/**
 * 个人资料: opens the nickname, bound phone and delivery address screens.
 */
public class PersonalInformationFragment extends BaseFragment {

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_personal_information;
    }

    @Override
    protected final void initViews() {
        ((CommonActivity) activity).setTitleRes(R.string.personal_user_information);
    }

    @OnClick(R.id.nickname_layout)
    void onNickNameClick() {
        Intent intent = new Intent(activity, CommonActivity.class);
        // A new Intent is built on each tap, so repeat taps each start a separate activity; only
        // debouncing limits bursts.
        intent.putExtra("com.dornetec.INDEX", 16);
        startActivity(intent);
    }

    @OnClick(R.id.bound_phone_layout)
    void onBoundPhoneClick() {
        Intent intent = new Intent(activity, CommonActivity.class);
        intent.putExtra("com.dornetec.INDEX", 17);
        startActivity(intent);
    }

    @OnClick(R.id.delivery_address_layout)
    void onAddressClick() {
        Intent intent = new Intent(activity, CommonActivity.class);
        intent.putExtra("com.dornetec.INDEX", 18);
        startActivity(intent);
    }

    /**
     * The override only returns the base class result and does not change how back presses are
     * handled.
     */
    @Override
    public final boolean onBackPressed() {
        return super.onBackPressed();
    }
}

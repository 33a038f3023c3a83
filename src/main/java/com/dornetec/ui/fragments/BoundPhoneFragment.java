/*
 * Binds the phone and code fields through ButterKnife and sets the title when the views are ready.
 * onObtainClick reads the number into the phone field. onSubmitClick later saves that same field,
 * so obtain must run before submit for a number to be saved. The saved value is whatever obtain
 * last read, whether or not it passed the check.
 */
package com.dornetec.ui.fragments;

import android.content.Context;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.util.AppUtils;
import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.CommonActivity;

/**
 * Collects a phone number and an auth code. A good number is told the code was sent; a code keeps
 * that number in "loginInfo" and closes.
 */
public class BoundPhoneFragment extends BaseFragment {
    @Bind(R.id.phone_edit) EditText mPhoneEdit;
    @Bind(R.id.auth_edit) EditText mAuthEdit;

    private String phone;
    private String authCode;
    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_personal_bound_phone;
    }
    @Override
    protected final void initViews() {
        ((CommonActivity) activity).setTitleRes(R.string.personal_user_bound_phone_number);
    }

    /**
     * Adds nothing to the base back handling and returns its result unchanged.
     */
    @Override
    public final boolean onBackPressed() {
        return super.onBackPressed();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.obtain_auth_btn) void onObtainClick() {
        phone = mPhoneEdit.getText().toString();
        // An empty entry asks for a number, and a non-empty one that AppUtils.isMobileNumber
        // rejects is reported as illegal.
        if (phone.equals("") || phone.length()==0|| (phone == null)){
            Toast.makeText(getActivity(),getString(R.string.personal_login_input_number),Toast.LENGTH_SHORT).show();
        }else if(!AppUtils.isMobileNumber(phone)){
            Toast.makeText(getActivity(),getString(R.string.personal_login_number_illegal),Toast.LENGTH_SHORT).show();
        }else{
            // This branch only shows a toast with the number appended to the explanation text.
            Toast.makeText(getActivity(),getString(R.string.personal_register_auth_explain) + phone,Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.submit_btn) void onSubmitClick() {
        authCode = mAuthEdit.getText().toString();
        // An empty code shows a toast and leaves the screen open.
        if (authCode.equals("") || authCode.length()==0 || (authCode == null)){
            Toast.makeText(getActivity(),getString(R.string.personal_login_auth_null),Toast.LENGTH_SHORT).show();
        }else{
            // commit writes the PHONE key synchronously to the private loginInfo preferences
            // before the activity is finished.
            activity.getSharedPreferences("loginInfo", Context.MODE_PRIVATE).edit().putString("PHONE", phone).commit();
            finishActivity();
        }
    }

}

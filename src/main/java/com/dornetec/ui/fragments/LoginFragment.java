/*
 * Login screen whose toolbar becomes the activity's action bar, with an up arrow and no title. Two
 * links open RetrievePasswordActivity and RegisterActivity. The login button, the back key and the
 * up arrow all do the same thing: replace main_layout_container with a fresh PersonalFragment.
 */
package com.dornetec.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.OnClick;

import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.RegisterActivity;
import com.dornetec.ui.activities.RetrievePasswordActivity;

public class LoginFragment extends BaseFragment {

    @Bind(R.id.personal_login_toolbar)
    Toolbar mToolbar;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_personal_login;
    }

    @Override
    protected final void initViews() {
        setHasOptionsMenu(true);
        // The toolbar is installed before the two getSupportActionBar calls below, which configure
        // it.
        activity.setSupportActionBar(mToolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @OnClick(R.id.retrieve_password)
    void onBtnRetrieveClick() {
        final Intent intent = new Intent(getActivity(), RetrievePasswordActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.login_btn)
    void onBtnLoginClick() {
        // The login button swaps the container to a new PersonalFragment and nothing more.
        replaceFragment(R.id.main_layout_container, new PersonalFragment());
    }

    @OnClick(R.id.register_text)
    void registerClick() {
        final Intent intent = new Intent(getActivity(), RegisterActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.quick_register)
    void quickRegisterClick() {
        // Quick register opens the same RegisterActivity as the register link.
        final Intent intent = new Intent(getActivity(), RegisterActivity.class);
        startActivity(intent);
    }

    @Override
    public final boolean onBackPressed() {
        replaceFragment(R.id.main_layout_container, new PersonalFragment());
        // Returns true after swapping the fragment, so back is reported as handled.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home swaps in PersonalFragment but still falls through to super. Other items go
                // to super without any change.
                replaceFragment(R.id.main_layout_container, new PersonalFragment());
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}

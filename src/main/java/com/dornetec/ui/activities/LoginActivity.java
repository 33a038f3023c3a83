/*
 * Login screen that compares the entered name and password with values in the "loginInfo" shared
 * preferences, using built-in defaults when none are stored. Empty fields produce specific toasts.
 * With both fields filled and a network connected, a match shows the progress view for one second
 * and then finishes the activity; a mismatch shows an error toast. The register links open
 * RegisterActivity and the retrieve link opens RetrievePasswordActivity. initViews must run before
 * any click, because it opens the preferences.
 */
package com.dornetec.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.util.AppUtils;
import com.dornetec.pocketlife.R;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>功　　能：登录</p>
 */
public class LoginActivity extends BaseActivity {
    //----------------------View Injection Start----------------------
    @Bind(R.id.username_input)
    EditText mUserNameInput;
    @Bind(R.id.password_input)
    EditText mPassWordInput;
    @Bind(R.id.progressBar)
    View mProgressBar;
    @Bind(R.id.personal_login_toolbar)
    Toolbar mToolbar;
    @OnClick(R.id.login_btn)
    void onBtnLoginClick() {
        userName = mUserNameInput.getText().toString();
        passWord = mPassWordInput.getText().toString();

        // The both-empty case is checked first. Otherwise one of the single-field checks below
        // would fire and show a less specific toast.
        if (TextUtils.isEmpty(userName) && TextUtils.isEmpty(passWord)) {
            Toast.makeText(LoginActivity.this, R.string.personal_login_null, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(userName)) {
            Toast.makeText(LoginActivity.this, R.string.personal_login_username_null, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(passWord)) {
            Toast.makeText(LoginActivity.this, R.string.personal_login_password_null, Toast.LENGTH_SHORT).show();
        } else if (userName != null && passWord != null) {
            // When offline, the credentials are not compared and a no-network toast appears.
            if (AppUtils.isNetworkConnected(LoginActivity.this)) {
                Map<String, String> loginMap = new HashMap<String, String>();


                // When a key is missing, the defaults passed to getString are used as the expected
                // values.
                String userNameStr = preferences.getString("USER_NAME", "ceshi");
                String userPassWordStr = preferences.getString("PASS_WORD", "123456");
                if (userNameStr.equals(userName) && userPassWordStr.equals(passWord)) {
                    // The matched values are written back, so after the first successful login
                    // against the defaults they are stored under both keys. commit writes
                    // synchronously.
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("USER_NAME", userNameStr);
                    editor.putString("PASS_WORD", userPassWordStr);
                    editor.commit();
                    showProgress(true);
                    // The progress view stays visible for 1000 ms, then fades out and the activity
                    // finishes.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showProgress(false);
                            finish();
                        }
                    }, 1000);
                } else {
                    Toast.makeText(LoginActivity.this, R.string.personal_login_error, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(LoginActivity.this, getString(R.string.tools_web_no_network), Toast.LENGTH_SHORT).show();
            }
        }
        // This runs after every branch, including the validation-toast cases.
        AppUtils.hideKeyboard(this, mPassWordInput);
    }

    @OnClick(R.id.register_text)
    void registerClick() {
        startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
    }

    @OnClick(R.id.quick_register)
    void quickRegisterClick() {
        startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
    }

    @OnClick(R.id.weixin_login)
    void weixinLoginClick() {

    }

    @OnClick(R.id.qq_login)
    void qqLoginClick() {

    }

    @OnClick(R.id.retrieve_password)
    void onBtnRetrieveClick() {
        startActivity(new Intent(LoginActivity.this, RetrievePasswordActivity.class));
    }



    //----------------------View Injection End----------------------


    private SharedPreferences preferences;
    private String userName, passWord;




    /**
     * Showing just makes the view visible. Hiding starts the platform fade_out animation and then
     * sets the view to GONE.
     */
    private void showProgress(final boolean show) {
        if (show) {
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_out));
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_personal_login;
    }

    @Override
    final protected void initViews() {
        //支持返回键
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        // preferences is only assigned here; onBtnLoginClick reads it, so a click before initViews
        // would find it unset.
        preferences = getSharedPreferences("loginInfo",
                MODE_PRIVATE);
        mUserNameInput.setText("");
        mPassWordInput.setText("");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * The back key does nothing here, so the toolbar's up arrow is the in-screen way to leave.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }
}

/*
 * Runs a three-step registration form on one input field: phone number, then verification code,
 * then password. Three flags track the step, and each press of the register button checks the
 * current entry, then relabels the field, hint and button for the next step. On the last step, if
 * the agreement box is checked, it saves the number and password to preferences and opens
 * MainActivity.
 */
package com.dornetec.ui.activities;

import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.util.AppUtils;
import com.dornetec.pocketlife.R;

public class RegisterActivity extends BaseActivity {
    @Bind(R.id.personal_register_toolbar) Toolbar mToolbar;
    @Bind(R.id.input_number_text) TextView numberText;
    @Bind(R.id.input_auth_text) TextView authText;
    @Bind(R.id.input_password_text) TextView passwordText;
    @Bind(R.id.auth_explain_text) TextView explainText;
    @Bind(R.id.register_edit) EditText registerEdit;
    @Bind(R.id.register_btn) Button registerBtn;
    @Bind(R.id.agreement_cb) CheckBox agreementCheckBox;
    @Bind(R.id.agreement_text) TextView agreementText;

    //是否正在输入手机号
    private boolean isInputtingNumber = true;
    //是否正在输入验证码
    private boolean isInputtingAuth = false;
    //是否正在输入密码
    private boolean isInputtingPassword = false;

    /**
     * number is kept from the first step: it is shown in the code explanation and saved on the
     * last step.
     */
    private String number;
    private String authCode;
    private String password;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_personal_register;
    }

    /**
     * getSupportActionBar returns the toolbar only after setSupportActionBar has run, so the order
     * here matters.
     */
    @Override
    protected final void initViews() {
        // 将 ToolBar 替代 ActionBar
        setSupportActionBar(mToolbar);

        // 添加默认的返回图标
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // 不显示Toolbar自带Title
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        //给协议添加下划线
        agreementText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        // setFlags replaces the whole flag set and clears anti-aliasing, so anti-aliasing has to
        // be set again after it.
        agreementText.getPaint().setAntiAlias(true);//抗锯齿
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the up arrow enabled in initViews. It finishes the screen, and super
        // still runs afterwards.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.register_btn)
    void registerBtnClick() {
        // When offline, no step advances and the entered text is kept, but the keyboard is still
        // hidden at the end.
        if (!AppUtils.isNetworkConnected(this)) {
            Toast.makeText(this, getString(R.string.tools_web_no_network), Toast.LENGTH_SHORT).show();
        } else {
            // Only these three combinations, each with exactly one flag true, have branches. Any
            // other combination makes the button do nothing except hide the keyboard.
            if (isInputtingNumber && !isInputtingAuth && !isInputtingPassword) {
                number = registerEdit.getText().toString();
                if (TextUtils.isEmpty(number)) {
                    Toast.makeText(this, getString(R.string.personal_login_input_number), Toast.LENGTH_SHORT).show();
                } else if (!AppUtils.isChinaMobile(number)) {
                    Toast.makeText(this, getString(R.string.personal_login_number_illegal), Toast.LENGTH_SHORT).show();
                } else {
                    // Moves to the code step. The number stays in its field while the input box is
                    // cleared and reused for the code.
                    isInputtingNumber = false;
                    isInputtingAuth = true;
                    isInputtingPassword = false;

                    explainText.setVisibility(View.VISIBLE);
                    explainText.setText(getString(R.string.personal_register_auth_explain) + number);
                    registerEdit.setText("");

                    // The active step's label turns cyan and the other two turn gray.
                    numberText.setTextColor(getResources().getColor(R.color.text_secondary_gray));
                    authText.setTextColor(getResources().getColor(R.color.primary_cyan));
                    passwordText.setTextColor(getResources().getColor(R.color.text_secondary_gray));

                    registerEdit.setHint(getString(R.string.personal_register_auth_hint));
                    registerBtn.setText(getString(R.string.personal_register_submit_auth));
                }
            } else if (!isInputtingNumber && isInputtingAuth && !isInputtingPassword) {
                // The code is only checked for being non-empty before the form moves on.
                authCode = registerEdit.getText().toString();
                if (TextUtils.isEmpty(authCode)) {
                    Toast.makeText(this, getString(R.string.personal_login_input_auth), Toast.LENGTH_SHORT).show();
                } else {
                    isInputtingNumber = false;
                    isInputtingAuth = false;
                    isInputtingPassword = true;

                    // The explanation that names the number is hidden on the password step.
                    explainText.setVisibility(View.GONE);
                    registerEdit.setText("");

                    numberText.setTextColor(getResources().getColor(R.color.text_secondary_gray));
                    authText.setTextColor(getResources().getColor(R.color.text_secondary_gray));
                    passwordText.setTextColor(getResources().getColor(R.color.primary_cyan));

                    registerEdit.setHint(getString(R.string.personal_register_password_hint));
                    registerBtn.setText(getString(R.string.personal_register_submit_password));
                }
            } else if (!isInputtingNumber && !isInputtingAuth && isInputtingPassword) {
                password = registerEdit.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    // An empty password shows the password hint text as the message.
                    Toast.makeText(this, getString(R.string.personal_register_password_hint), Toast.LENGTH_SHORT).show();
                } else if (agreementCheckBox.isChecked()) {
                    // commit writes synchronously before MainActivity starts, and finish removes
                    // this screen from the back stack.
                    getSharedPreferences("loginInfo", MODE_PRIVATE).edit().putString("USER_NAME", number).putString("PASS_WORD", password).commit();
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                } else {
                    // With the box unchecked, the password stays in the field, so the user can
                    // tick the box and press again.
                    Toast.makeText(this, getString(R.string.personal_register_disagree_agreement), Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Runs after every branch, including the offline and failed-check ones.
        AppUtils.hideKeyboard(this, registerEdit);
    }

    /**
     * Agreement Text Click
     * 协议文字点击时触发
     */
    @OnClick(R.id.agreement_text)
    void agreementTextClick() {
        // Opens the agreement screen on top of this one, which stays underneath.
        Intent intent = new Intent(this, AgreementActivity.class);
        startActivity(intent);
    }

}

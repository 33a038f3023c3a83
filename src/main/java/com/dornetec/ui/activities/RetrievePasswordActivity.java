/*
 * Screen where a user types a phone number, asks for a verification code, then submits the code
 * with a new password. Both click handlers use the same checks in the same order: network
 * connectivity, then a non-empty number, then AppUtils.isChinaMobile. The code request starts a
 * PasswordCountdownTimer. The submit path then checks that the code and password are non-empty,
 * keeps the new password in "loginInfo" and opens MainActivity. Each handler ends by hiding the keyboard for the number field.
 */
package com.dornetec.ui.activities;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.util.AppUtils;
import com.dornetec.pocketlife.R;

public class RetrievePasswordActivity extends BaseActivity {
	
		/**
		 * These view fields are package-visible because the ViewBinder in this package assigns
		 * them directly; they are null until bind runs and again after unbind.
		 */
		@Bind(R.id.input_number_edit)EditText inputNumber;
	    @Bind(R.id.input_auth_edit)EditText inputAuth;
	    @Bind(R.id.personal_retrieve_password_toolbar) Toolbar mToolbar;//顶部TooBar
	    @Bind(R.id.obtain_auth_btn)Button obtainAuthBtn;
	    @Bind(R.id.input_password_edit)EditText inputPassWord;
	    @Bind(R.id.commit_btn)Button commitBtn;
	    
	    
	    /**
	     * A new timer is assigned here on every accepted code request in obtainAuthBtnClick.
	     */
	    private PasswordCountdownTimer countDownTimer;
	    private String phoneNumber;
	    private String authCode;
	    private String passWord;

	    @Override
		public final int getLayoutId() {
			return R.layout.activity_personal_retrieve_password;
		}

		@Override
		public final void initViews() {
			setSupportActionBar(mToolbar);
	    	// setSupportActionBar must run first so that getSupportActionBar returns the
	    	// toolbar-backed bar; only the up arrow is shown, not the title.
	    	getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	    	getSupportActionBar().setDisplayShowTitleEnabled(false);
		}
		    
	    @Override
	    public boolean onOptionsItemSelected(MenuItem item) {
	    	switch(item.getItemId()){
	    	case android.R.id.home:
	    		finish();
	    		break;
	    	}
	    	return super.onOptionsItemSelected(item);
	    }
	    
	    @OnClick(R.id.obtain_auth_btn)void obtainAuthBtnClick(){
	    	if(AppUtils.isNetworkConnected(this)){
	    		phoneNumber = inputNumber.getText().toString();
	    		// A blank number shows the input prompt; any other number must pass
	    		// AppUtils.isChinaMobile before a timer starts.
	    		if(phoneNumber.equals("") || phoneNumber.length() == 0 || phoneNumber == null)
	        	{
	            		Toast.makeText(this, getString(R.string.personal_login_input_number), Toast.LENGTH_SHORT).show();
	        	}
	        	else if(AppUtils.isChinaMobile(phoneNumber)){
	        		// The timer is built with the arguments 15000 and 1000 and started. The code
	        		// field is then cleared and focused so the user types a fresh code.
	        		countDownTimer = new PasswordCountdownTimer(this,15000,1000);;
	        		countDownTimer.start();
	        		inputAuth.requestFocus();
	                inputAuth.setText("");
	        	}
	        	else{
	        		Toast.makeText(this, getString(R.string.personal_login_number_illegal), Toast.LENGTH_SHORT).show();
	        	}
	    		
	    	}
	    	else{
	    		Toast.makeText(this, getString(R.string.tools_web_no_network), Toast.LENGTH_SHORT).show();
	    	}
	    	// Runs on every path, including each error toast.
	    	AppUtils.hideKeyboard(this, inputNumber);
	    }
	    @Override
		public void onBackPressed() {
			super.onBackPressed();
		}
	
	 @OnClick(R.id.commit_btn)void onCommitBtnClick(){
		 phoneNumber = inputNumber.getText().toString(); 
	        authCode = inputAuth.getText().toString();
	        passWord = inputPassWord.getText().toString();
	     //网络链接判断
	        if(AppUtils.isNetworkConnected(this)){
	    		// Checks stop at the first failure, so a user who leaves both the code and the
	    		// password empty sees only the missing-code toast.
	    		if(TextUtils.isEmpty(phoneNumber)){
	        		Toast.makeText(this, getString(R.string.personal_login_input_number), Toast.LENGTH_SHORT).show();
	        	}else if(AppUtils.isChinaMobile(phoneNumber)){//判断号码是否正确
	    				if(TextUtils.isEmpty(authCode)){
	    					Toast.makeText(this, getString(R.string.personal_login_auth_null), Toast.LENGTH_SHORT).show();
	    				}else if (TextUtils.isEmpty(passWord)){
	    					Toast.makeText(this, getString(R.string.personal_login_password_null), Toast.LENGTH_SHORT).show();
	    				}
	    				else{
	    					// Reached only when the network is up, the number passes
	    					// AppUtils.isChinaMobile, and the code and password are non-empty;
	    					// the new password is kept for this number where LoginActivity checks it.
	    					getSharedPreferences("loginInfo", MODE_PRIVATE).edit().putString("USER_NAME", phoneNumber).putString("PASS_WORD", passWord).commit();
	    					Intent intent = new Intent(this, MainActivity.class);
	    	    			startActivity(intent);
	    	    			finish();
	    				}
	    			}
	    		else {
		    		Toast.makeText(this, getString(R.string.personal_login_number_illegal), Toast.LENGTH_SHORT).show();
		    	}
	    	}
	    	else {
	    		Toast.makeText(this, getString(R.string.tools_web_no_network), Toast.LENGTH_SHORT).show();
	    	}
	        AppUtils.hideKeyboard(this, inputNumber);
	    }

		@Override
		protected void onPause() {
			super.onPause();

		}

		@Override
		protected void onResume() {
			super.onResume();

		}
}

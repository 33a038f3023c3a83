/*
 * Shows the user's points, read from the "INTEGRAL_DATA" preferences, and a daily sign-in button
 * whose state depends on a date stored in "SIGN_DATA". initViews builds today's date as a
 * year-month-day string and compares it with the stored last sign-in date; a match shows the
 * button as already signed. A sign-in click checks the stored date again, displays the points plus
 * 10, stores today's date and shows a toast. The other clicks open LoginActivity, or
 * CommonActivity with a "com.dornetec.INDEX" extra chosen per button. onResume shows the
 * logged-in header, with the nickname or else the user name, when "loginInfo" holds a user.
 */
package com.dornetec.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.text.format.Time;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.dornetec.pocketlife.R;
import com.dornetec.ui.activities.CommonActivity;
import com.dornetec.ui.activities.LoginActivity;
import com.dornetec.ui.widget.CircleImageView;

/**
 * Personal page with login state, points and the daily sign-in.
 */
public class PersonalFragment extends BaseFragment{

    @Bind(R.id.unlogin_layout)
    LinearLayout mUnLoginLayout;
    @Bind(R.id.logined_layout)
    RelativeLayout mLoginedLayout;

    @Bind(R.id.head_portrait_view)
    CircleImageView mHeadPortrait;
    @Bind(R.id.user_name_tv)
    TextView mUserName;
    @Bind(R.id.integral_tv)
    TextView mIntegralView;
    @Bind(R.id.sign_tv)
    TextView mSignView;

    /**
     * Both preference files are opened in initViews with MODE_PRIVATE.
     */
    private SharedPreferences integralPrefs;
    private String     integralPrefsName = "INTEGRAL_DATA";
    // 要记录的sharedPreferences中的key值:当前可用的积分
    private String         todayIntegralKey = "TodayIntegral";
    /**
     * Holds the text read in initViews. onSignClick parses it as an integer, so a stored value
     * that is not numeric throws NumberFormatException there.
     */
    private String         integralCount = "0";

    private SharedPreferences signPrefs;
    private String    signPrefsName = "SIGN_DATA";
    // 要记录的sharedPreferences中的key值:当前签到的时间,day
    private String         todayTimeKey = "TodayTime";

    // 存储当天日期时间
    private String         todayDate = null;
    // 存储保留的最后签到时间
    private String         lastSignDate = null;

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    protected final void initViews() {
        integralPrefs = getActivity().getSharedPreferences(integralPrefsName, Context.MODE_PRIVATE);
        signPrefs = getActivity().getSharedPreferences(signPrefsName, Context.MODE_PRIVATE);
        Time now=new Time();
        now.setToNow();
        // Time.month counts from 0, hence the +1. Month and day are not zero-padded, and the
        // stored value only matches if it was written in exactly this format.
        int month = now.month + 1;
        todayDate = now.year + "年" + month  + "月" + now.monthDay + "日";
        // A missing key reads as "", which never equals todayDate, so a user who has never signed
        // in sees the active sign-in button.
        lastSignDate = signPrefs.getString(todayTimeKey, "").toString();
        integralCount = integralPrefs.getString(todayIntegralKey, "0");
        mIntegralView.setText(integralCount);

        // Only the signed case calls setEnabled; in the other branch the button keeps whatever
        // enabled state the layout gives it.
        if(lastSignDate.equals(todayDate)) {
            mSignView.setEnabled(false);
            mSignView.setText(R.string.personal_integral_already_sign);
            mSignView.setTextColor(getResources().getColor(R.color.primary_cyan));
            mSignView.setBackgroundResource(R.drawable.sign_btn_background);
        } else {
            mSignView.setText(R.string.personal_integral_sign);
            mSignView.setBackgroundResource(R.drawable.login_btn_background);
        }
    }

    @OnClick(R.id.login_btn)
    void onUnLoginClick() {
        startActivity(new Intent(activity, LoginActivity.class));
    }

    @OnClick(R.id.logined_layout)
    void onLoginedClick() {
        Intent intent = new Intent(activity, CommonActivity.class);
        // The index extra tells CommonActivity which screen to open; each click handler passes its
        // own value.
        intent.putExtra("com.dornetec.INDEX", 15);
        startActivity(intent);
    }

    @OnClick(R.id.sign_tv)
    void onSignClick() {
        // The stored date is read again instead of using lastSignDate. After a successful click
        // the button is not disabled, so this check is what stops a second sign-in on the same
        // day.
        signPrefs = getActivity().getSharedPreferences(signPrefsName, Context.MODE_PRIVATE);
        if(!signPrefs.getString(todayTimeKey, "").toString().equals(todayDate)) {
            String temp = integralCount;
            // Example: integralCount "30" displays "40". integralCount itself is not updated, so
            // the sum is always based on the value read in initViews.
            mIntegralView.setText(String.valueOf(Integer.valueOf(temp) + 10));
            mSignView.setText(R.string.personal_integral_already_sign);
            mSignView.setTextColor(getResources().getColor(R.color.primary_cyan));
            mSignView.setBackgroundResource(R.drawable.sign_btn_background);
            integralPrefs.edit().putString(todayIntegralKey, String.valueOf(Integer.valueOf(temp) + 10)).commit();
            // commit writes synchronously. Storing todayDate here is what makes the next initViews
            // show the already-signed state.
            signPrefs.edit().putString(todayTimeKey, todayDate).commit();
            Toast.makeText(getActivity(), R.string.personal_integral_sign_success, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.order_layout)
    void onMyOrderClick() {
        Intent intent = new Intent(activity, CommonActivity.class);
        intent.putExtra("com.dornetec.INDEX", 21);
        startActivity(intent);
    }

    @OnClick(R.id.store_layout)
    void onIntegralStoreClick() {
        Intent intent = new Intent(activity, CommonActivity.class);
        intent.putExtra("com.dornetec.INDEX", 22);
        startActivity(intent);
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
        // Read on every resume, so the header follows LoginActivity and the nickname screen.
        SharedPreferences loginPrefs = getActivity().getSharedPreferences("loginInfo", Context.MODE_PRIVATE);
        String user = loginPrefs.getString("USER_NAME", null);
        String nickName = loginPrefs.getString("NICK_NAME", "");
        mUnLoginLayout.setVisibility(user == null ? View.VISIBLE : View.GONE);
        mLoginedLayout.setVisibility(user == null ? View.GONE : View.VISIBLE);
        mUserName.setText(TextUtils.isEmpty(nickName) ? user : nickName);
    }
}

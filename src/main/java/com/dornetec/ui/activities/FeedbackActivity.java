/*
 * Screen for sending feedback text with optional contact details. A text listener on the content
 * field shows how many of maxLength characters remain and trims input past the limit. The same
 * listener enables the submit button when the text has any character other than space or newline,
 * and disables it otherwise. Submitting shows the empty-input toast through the handler when
 * content is empty; otherwise, if a network is connected, it starts a FeedbackCommitTask and
 * clears the fields. The handler turns codes 101, 102 and 103 into toasts. initViews must run
 * before any click, because it sets appContext and dateFormat.
 */
package com.dornetec.ui.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.util.AppUtils;
import com.dornetec.pocketlife.R;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>功  能：意见反馈</p>
 */
public class FeedbackActivity extends BaseActivity {
    //----------------------View Injection Start----------------------
    @Bind(R.id.feedback_content_edit)
    EditText contentEdit;
    @Bind(R.id.feedback_contact_edit)
    EditText contactEdit;
    @Bind(R.id.input_text_num)
    TextView textNum;
    @Bind(R.id.submit_button)
    Button submitButton;
    @Bind(R.id.personal_feedback_toolbar)
    Toolbar mToolbar;
    Context appContext;
    /**
     * ButterKnife's generated binder calls this from a debounced click listener on submit_button.
     */
    @OnClick(R.id.submit_button)
    void onSubmitBtnClick() {
        TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        deviceId = tm.getDeviceId();
        PackageManager pm = this.getPackageManager();
        ApplicationInfo ai = null;
        try {
            ai = pm.getApplicationInfo("com.dornetec.pocketlife",
                    PackageManager.GET_ACTIVITIES);
            String uid=deviceId + ai.uid;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        long second = System.currentTimeMillis();
        dateFormat.format(second);
        // appContext is only set in initViews, so this relies on initViews having run first.
        udid = AppUtils.getDeviceId(appContext);
        content = contentEdit.getText().toString();
        contact = contactEdit.getText().toString();
        Map<String, String> queryParams = new HashMap<String, String>();// 请求参数
        queryParams.put("udid", udid);
        queryParams.put("content", content);
        queryParams.put("contact", contact);
        // Only an exactly empty string takes this branch. Whitespace-only content would pass, but
        // in that case the text listener has already disabled the button.
        if (content.equals("")) {
            // Code 103 is delivered through the handler, which shows the empty-input toast.
            handler.sendMessage(handler.obtainMessage(103));
        } else {
            if (AppUtils.isNetworkConnected(FeedbackActivity.this)) {
                // The fields are cleared right after the task starts, without waiting for its
                // outcome.
                new FeedbackCommitTask(FeedbackActivity.this).execute();
                contactEdit.setText("");
                contentEdit.setText("");
                contentEdit.requestFocus();
            } else {
                // When offline, nothing is sent and both fields keep their text.
                Toast.makeText(FeedbackActivity.this, getString(R.string.tools_web_no_network), Toast.LENGTH_SHORT).show();
            }
            //输入法不会自动隐藏，手动隐藏
            AppUtils.hideKeyboard(this, contentEdit);
        }
    }



    //----------------------View Injection End----------------------
    String contact;
    String content;
    /**
     * This is the character cap for contentEdit and the base of the remaining-count display.
     */
    int maxLength = 150;



    /**
     * The handler is created during field initialisation, so it belongs to the thread that builds
     * the activity, and its toasts and view updates run there.
     */
    Handler handler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            switch (msg.what) {
                // Code 101 means success: show a toast, clear both fields and reset the counter
                // text.
                case 101:
                    Toast.makeText(FeedbackActivity.this, getString(R.string.personal_feedback_commit_succeed), Toast.LENGTH_SHORT).show();
                    contentEdit.setText("");
                    contactEdit.setText("");
                    textNum.setText("0");
                    break;
                case 102:
                    Toast.makeText(FeedbackActivity.this, getString(R.string.personal_feedback_commit_failed), Toast.LENGTH_SHORT).show();
                    break;
                case 103:
                    Toast.makeText(FeedbackActivity.this, getString(R.string.personal_feedback_input_null), Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };
    String udid;
    ProgressDialog progressDialog;
    private String deviceId;
    private SimpleDateFormat dateFormat;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_personal_feedback;
    }

    @Override
    final protected void initViews() {
        //支持返回键
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        appContext = getApplicationContext();
        dateFormat = new SimpleDateFormat(
                "yyyyMMddHHmmss");

        // The text is cleared before the watcher is attached, so this does not trigger a counter
        // update.
        contentEdit.setText("");
        contentEdit.addTextChangedListener(new TextWatcher() {

            private CharSequence temp;// 变化后的文本
            private int selectionStart;
            private int selectionEnd;

            @Override
            public final void beforeTextChanged(CharSequence s, int start,
                                                int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // This keeps the text as it is after the change; afterTextChanged compares its
                // length with maxLength.
                temp = s;
            }

            @Override
            public final void afterTextChanged(Editable s) {
                // The counter is maxLength minus the current length. For example, 148 characters
                // shows "2".
                int number = maxLength - s.length();
                textNum.setText("" + number);
                selectionStart = contentEdit.getSelectionStart();
                selectionEnd = contentEdit.getSelectionEnd();
                // Above the cap, the character before the cursor is deleted and the text is set
                // again. Both edits run this listener again, which then recounts the shorter text.
                if (temp.length() > maxLength) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    contentEdit.setText(s);
                    contentEdit.setSelection(tempSelection);
                    Toast.makeText(FeedbackActivity.this, getString(R.string.personal_feedback_input_warning), Toast.LENGTH_SHORT).show();
                }
                String text = s.toString();
                char[] chars = text.toCharArray();
                // 统计非空格、非换行字符数
                int nonBlankCount = 0;
                // Only space and '\n' count as blank, so tabs or other whitespace enable the
                // button.
                for (int i = 0; i < text.length(); i++) {
                    String ch = "" + chars[i];
                    if (ch.equals(" ") || ch.equals("\n")) {
                    } else {
                        nonBlankCount++;
                    }
                }
                if (text.equals("") || text.length() == 0 || text == null || nonBlankCount == 0) {
                    // Both branches set the same background; only the text colour and enabled
                    // state differ.
                    submitButton
                            .setBackgroundDrawable(getResources()
                                    .getDrawable(
                                            R.drawable.login_btn_background));
                    submitButton.setTextColor(getResources().getColor(
                            R.color.octonary_gray));
                    submitButton.setEnabled(false);

                } else {
                    submitButton
                            .setBackgroundDrawable(getResources()
                                    .getDrawable(
                                            R.drawable.login_btn_background));
                    submitButton.setTextColor(Color.WHITE);
                    submitButton.setEnabled(true);
                }
            }
        });

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen, and the event still goes on to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}

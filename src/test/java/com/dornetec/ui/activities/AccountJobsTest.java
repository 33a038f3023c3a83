/*
 * Drives the login, registration and password retrieval screens, starting from the personal tab
 * that PersonalJobsTest opens and following the intents each screen starts. Helpers type into
 * EditTexts, tap through PersonalJobsTest.tap and read the latest toast; networkDown clears both
 * mobile and Wi-Fi info on the shadow ConnectivityManager. Tests check validation field by field,
 * then the network, then the account kept in the loginInfo preferences. They also check that a
 * newly registered or reset password lets a fresh login screen close.
 */
package com.dornetec.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dornetec.pocketlife.R;
import com.dornetec.pocketlife.Screens;
import com.dornetec.ui.fragments.PersonalJobsTest;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Login, registration (with the agreement page) and password retrieval, as the personal tab reaches them. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * The toast expected when the network check fails, shared by the login and registration
     * checks.
     */
    private static final String NO_NETWORK = "网络不可用，请检查网络连接";
    /**
     * The login screen that check() types into; set at the start of the test that calls it.
     */
    private LoginActivity a;

    @Before
    public void setUp() throws Exception {
        Screens.prepare();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Confirms the intent names the expected class before building that activity from it, so a
        // wrong next screen fails here.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    private static void tap(Activity a, int id) {
        PersonalJobsTest.tap(a, id);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The toast a tap shows, or null. */
    private static String said(Activity a, int id) {
        // Reset first, so a tap that shows no toast yields null instead of an earlier toast.
        ShadowToast.reset();
        tap(a, id);
        return ShadowToast.getTextOfLatestToast();
    }

    private static void networkDown() {
        ConnectivityManager cm = (ConnectivityManager) Screens.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no info for either type the screens find no connection.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
    }

    private static LoginActivity login() throws Exception {
        Activity main = PersonalJobsTest.personalTab();
        tap(main, R.id.login_btn);
        return open(LoginActivity.class, Screens.nextStarted(main));
    }

    /** Logs in with this account from a fresh login screen: true when the screen closes on it. */
    private static boolean logsIn(String user, String password) {
        // A fresh screen built without an intent and not made visible; the one-second idle below
        // lets the login result arrive.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.username_input, user);
        type(login, R.id.password_input, password);
        tap(login, R.id.login_btn);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return login.isFinishing();
    }

    @Test
    public void loginWithTheDefaultAccountReturnsLoggedIn() throws Exception {
        Activity main = PersonalJobsTest.personalTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.unlogin_layout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.logined_layout).getVisibility());
        tap(main, R.id.login_btn);
        LoginActivity a = open(LoginActivity.class, Screens.nextStarted(main));
        assertEquals("", ((EditText) a.findViewById(R.id.username_input)).getText().toString());
        assertEquals("", ((EditText) a.findViewById(R.id.password_input)).getText().toString());
        // Back on the empty login screen does not close it.
        a.onBackPressed();
        assertFalse(a.isFinishing());
        type(a, R.id.username_input, "ceshi");
        type(a, R.id.password_input, "123456");

        tap(a, R.id.login_btn);
        // The progress bar shows right after the tap, before the result arrives.
        assertEquals(View.VISIBLE, a.findViewById(R.id.progressBar).getVisibility());
        // One second of virtual time lets the login complete, after which the screen finishes and
        // the user name is stored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(a.isFinishing());
        assertEquals("ceshi", a.getSharedPreferences("loginInfo", 0).getString("USER_NAME", null));
        // After returnTo the personal tab must show the logged-in layout with the stored name.
        Screens.returnTo(main);
        assertEquals(View.GONE, main.findViewById(R.id.unlogin_layout).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.logined_layout).getVisibility());
        assertEquals("ceshi", ((TextView) main.findViewById(R.id.user_name_tv)).getText().toString());
    }

    @Test
    public void loginChecksFieldsThenNetworkThenTheStoredAccount() throws Exception {
        a = login();
        // The empty-field checks come first: both empty, then no user name, then no password, then
        // a wrong password.
        check("", "", "请输入用户名和密码");
        check("", "x", "请输入用户名");
        check("x", "", "请输入密码");
        check("ceshi", "bad", "用户名或密码错误");
        // Replaces the stored account, so the default account is refused from here on.
        a.getSharedPreferences("loginInfo", 0).edit().putString("USER_NAME", "13800138000").putString("PASS_WORD", "pw").commit();
        check("ceshi", "123456", "用户名或密码错误");
        networkDown();
        // With the network down, the empty-field check still comes first; only complete input
        // reaches the network check.
        check("", "", "请输入用户名和密码");
        check("13800138000", "pw", NO_NETWORK);
        assertFalse(a.isFinishing());
    }

    private void check(String user, String password, String message) {
        type(a, R.id.username_input, user);
        type(a, R.id.password_input, password);
        assertEquals(message, said(a, R.id.login_btn));
    }

    @Test
    public void registerGoesNumberCodePasswordAndShowsTheAgreement() throws Exception {
        LoginActivity login = login();
        tap(login, R.id.quick_register);
        // Both quick_register and register_text open RegisterActivity.
        assertEquals(RegisterActivity.class.getName(), Screens.nextStarted(login).getComponent().getClassName());
        tap(login, R.id.register_text);
        RegisterActivity r = open(RegisterActivity.class, Screens.nextStarted(login));

        type(r, R.id.register_edit, "13800138000");
        tap(r, R.id.register_btn);
        // The number step sends a code, names the number in the explanation and relabels the
        // button for the code.
        assertEquals("验证码已发送至13800138000", ((TextView) r.findViewById(R.id.auth_explain_text)).getText().toString());
        assertEquals("提交验证码", ((Button) r.findViewById(R.id.register_btn)).getText().toString());
        type(r, R.id.register_edit, "1234");
        tap(r, R.id.register_btn);
        assertEquals("请设置密码", ((EditText) r.findViewById(R.id.register_edit)).getHint().toString());
        type(r, R.id.register_edit, "secret");
        tap(r, R.id.register_btn);
        // The password step opens MainActivity and closes registration; a fresh login screen then
        // accepts the new account.
        assertEquals(MainActivity.class.getName(), Screens.nextStarted(r).getComponent().getClassName());
        assertTrue(r.isFinishing());
        assertTrue(logsIn("13800138000", "secret"));

        // The agreement link opens AgreementActivity, whose WebView loads the bundled HTML asset.
        tap(r, R.id.agreement_text);
        AgreementActivity agreement = open(AgreementActivity.class, Screens.nextStarted(r));
        WebView web = (WebView) ((ViewGroup) agreement.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("file:///android_asset/useragreement.html", shadowOf(web).getLastLoadedUrl());
        // Reads the whole asset (the \A delimiter) to check that the agreement title is in it.
        assertTrue(new java.util.Scanner(agreement.getAssets().open("useragreement.html"), "UTF-8").useDelimiter("\\A").next().contains("用户协议"));
    }

    @Test
    public void registerRejectsEachEmptyOrBadStepAndAnUntickedAgreement() throws Exception {
        RegisterActivity r = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Each row is an input and the toast it must produce; null means the step advanced with no
        // toast, and a number starting with 12 fails the format check.
        String[][] steps = {{"", "请输入手机号"}, {"12800138000", "手机号格式不正确"}, {"13800138000", null},
                {"", "请输入验证码"}, {"1234", null}, {"", "请设置密码"}};
        for (String[] step : steps) {
            type(r, R.id.register_edit, step[0]);
            assertEquals(step[1], said(r, R.id.register_btn));
        }
        ((CheckBox) r.findViewById(R.id.agreement_cb)).setChecked(false);
        // With the box unticked even a valid password is refused and no screen starts.
        type(r, R.id.register_edit, "secret");
        assertEquals("请先同意用户协议", said(r, R.id.register_btn));
        assertNull(Screens.nextStarted(r));
        // With the box ticked again but no network, the last step fails on the network check and
        // the screen stays open.
        networkDown();
        ((CheckBox) r.findViewById(R.id.agreement_cb)).setChecked(true);
        assertEquals(NO_NETWORK, said(r, R.id.register_btn));
        assertFalse(r.isFinishing());
    }

    @Test
    public void retrievePasswordCountsDownThenCommits() throws Exception {
        LoginActivity login = login();
        tap(login, R.id.retrieve_password);
        RetrievePasswordActivity r = open(RetrievePasswordActivity.class, Screens.nextStarted(login));
        Button obtain = (Button) r.findViewById(R.id.obtain_auth_btn);
        Button commit = (Button) r.findViewById(R.id.commit_btn);

        // The obtain button checks the number too, empty and then bad format, and a refused number
        // leaves it enabled.
        assertEquals("请输入手机号", said(r, R.id.obtain_auth_btn));
        type(r, R.id.input_number_edit, "12800138000");
        assertEquals("手机号格式不正确", said(r, R.id.obtain_auth_btn));
        assertTrue(obtain.isEnabled());
        assertEquals("手机号格式不正确", said(r, R.id.commit_btn));

        type(r, R.id.input_number_edit, "13800138000");
        tap(r, R.id.obtain_auth_btn);
        // A valid number disables both buttons while the countdown runs.
        assertFalse(obtain.isEnabled());
        assertFalse(commit.isEnabled());
        // The pattern accepts 14 or 15 seconds, allowing one tick to have passed already.
        assertTrue(obtain.getText().toString(), obtain.getText().toString().matches("已发送\\(1[45]s\\)"));
        // 15 seconds of virtual time runs the countdown out, enabling both buttons again and
        // restoring the label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertTrue(obtain.isEnabled());
        assertTrue(commit.isEnabled());
        assertEquals("获取验证码", obtain.getText().toString());

        // Commit checks the code before the password.
        assertEquals("验证码不能为空", said(r, R.id.commit_btn));
        type(r, R.id.input_auth_edit, "1234");
        assertEquals("请输入密码", said(r, R.id.commit_btn));
        type(r, R.id.input_password_edit, "secret");
        tap(r, R.id.commit_btn);
        assertEquals(MainActivity.class.getName(), Screens.nextStarted(r).getComponent().getClassName());
        assertTrue(r.isFinishing());
        // The reset password logs in, while the default account is refused.
        assertTrue(logsIn("13800138000", "secret"));
        assertFalse(logsIn("ceshi", "123456"));
    }
}

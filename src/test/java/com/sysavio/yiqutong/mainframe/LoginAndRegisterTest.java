/*
 * Tests the login and register screens against the running backend. The tests cover local field
 * checks that keep a request from being sent, and a register-then-login round trip that checks the
 * intent to the home screen and the saved credentials. They also cover the refusal of a wrong
 * password and of a phone registered twice, the password eye toggle, and the two links on the
 * login screen.
 */
package com.sysavio.yiqutong.mainframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

import com.sysavio.yiqutong.AppTestSupport;
import com.sysavio.yiqutong.R;
import com.sysavio.yiqutong.mainframe.home.MainActivity;
import com.sysavio.yiqutong.mainframe.login.LoginActivity;
import com.sysavio.yiqutong.mainframe.login.RegisterActivity;
import com.team.baseframe.base.BaseConstants;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Each test gets the server address anew, but the backend keeps its data for the whole class, so
 * each test registers a different phone.
 */
public class LoginAndRegisterTest extends AppTestSupport {

    /**
     * The activity is returned right after the click; the result arrives later as a toast or a
     * started activity.
     */
    private static LoginActivity login(String phone, String password) {
        LoginActivity activity = start(LoginActivity.class);
        setText(activity, R.id.login_name_et, phone);
        setText(activity, R.id.login_pwd_et, password);
        activity.findViewById(R.id.login_ok_btn).performClick();
        return activity;
    }

    /** The check's toast is the only one: no request went out, or its answer would toast too. */
    private static void assertRefusedLocally(String phone, String password, String message) {
        // Resetting makes the count below start from zero and makes the latest toast this check's
        // own.
        ShadowToast.reset();
        Activity activity = login(phone, password);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        // waitFor returning false after 500 ms is the passing case here.
        assertFalse(waitFor(() -> ShadowToast.shownToastCount() > 1, 500));
        // The check must not have opened any screen either.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void loginChecksEachFieldBeforeSending() {
        // Each case fails a different check: an empty phone, a malformed phone, then a blank
        // password, where a lone space counts as no password.
        assertRefusedLocally("", "secret", "请输入手机号");
        assertRefusedLocally("12345", "secret", "请输入正确手机号");
        assertRefusedLocally("13800000000", " ", "请输入密码");
    }

    @Test
    public void registeredUserLogsInAndWrongPasswordIsRefused() {
        // Registering first means the login below meets an existing user.
        RegisterActivity registered = register("小李", "13800000001", "secret");
        awaitToast("注册成功");
        // A successful registration closes the register screen.
        assertTrue(registered.isFinishing());

        LoginActivity activity = login("13800000001", "secret");
        Intent home = awaitStarted(activity);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("小李", home.getStringExtra("nickName"));
        assertEquals(1, home.getIntExtra("userId", 0));
        SharedPreferences settings = app().getSharedPreferences(BaseConstants.SHARED_PREFERENCE_NAME,
                Context.MODE_MULTI_PROCESS);
        // A successful login leaves the phone and password in the same preferences file that holds
        // the server address.
        assertEquals("13800000001", settings.getString(BaseConstants.USER_NAME, null));
        assertEquals("secret", settings.getString(BaseConstants.USER_PASSWORD, null));

        // The same phone with another password is refused by the backend, which shows its failure
        // toast rather than a local check message.
        login("13800000001", "other");
        awaitToast("鉴权失败");
    }

    @Test
    public void registerChecksInOrderAndRefusesARegisteredPhone() {
        // Each row gives the name, phone, password and expected toast, and each row fills one more
        // field than the row before, so each check is reached in turn.
        String[][] cases = {
                { "", "", "", "请输入昵称" },
                { "小张", "", "", "请输入手机号" },
                { "小张", "13700000001", "", "请输入密码" },
                { "小张", "1370000", "secret", "请输入正确的手机号" } };
        for (String[] c : cases) {
            register(c[0], c[1], c[2]);
            // These checks show their toast at once, so the latest toast is read without waiting.
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        register("小张", "13700000001", "secret");
        awaitToast("注册成功");
        // Resetting makes showedToast below see only the toasts from the duplicate attempt.
        ShadowToast.reset();
        RegisterActivity again = register("小赵", "13700000001", "other");
        awaitToast("注册失败");
        // The failure toast is the latest one, so the backend's reason is looked up among all
        // toasts since the reset.
        assertTrue(ShadowToast.showedToast("该手机号已注册"));
        // A refused registration leaves the register screen open.
        assertFalse(again.isFinishing());
    }

    /**
     * Both screens use the same eye button id; the first click shows the password as plain text
     * with the open-eye icon, and the second click hides it again.
     */
    private static void assertEyeToggles(Activity activity, int passwordId) {
        ImageView eye = (ImageView) activity.findViewById(R.id.psw_visible_btn);
        EditText password = (EditText) activity.findViewById(passwordId);
        eye.performClick();
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        // getCreatedFromResId tells which drawable resource the image was made from.
        assertEquals(R.drawable.opened_eye, shadowOf(eye.getDrawable()).getCreatedFromResId());
        eye.performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(R.drawable.closed_eye, shadowOf(eye.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void eyeButtonShowsAndHidesThePassword() {
        assertEyeToggles(start(LoginActivity.class), R.id.login_pwd_et);
        assertEyeToggles(start(RegisterActivity.class), R.id.register_pwd_et);
    }

    @Test
    public void quickRegisterOpensRegistrationAndFindPasswordIsNotReady() {
        LoginActivity activity = start(LoginActivity.class);
        activity.findViewById(R.id.login_quick_register_tv).performClick();
        // getNextStartedActivity consumes the intent it returns.
        assertEquals(RegisterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.login_find_pwd_tv).performClick();
        // The find-password link starts no screen and only shows a toast.
        assertEquals("功能开发中", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Tests the welcome screen's two paths. On first start it shows a three-page guide with dot
 * indicators, whose last page opens login. On later starts it logs in with the stored phone and
 * password and goes to the home screen, or goes to login when the credentials are refused or
 * absent.
 */
package com.sysavio.yiqutong.mainframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.sysavio.yiqutong.AppTestSupport;
import com.sysavio.yiqutong.R;
import com.sysavio.yiqutong.mainframe.home.MainActivity;
import com.sysavio.yiqutong.mainframe.login.LoginActivity;
import com.sysavio.yiqutong.mainframe.login.WelcomeActivity;
import com.team.baseframe.base.BaseConstants;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WelcomeActivityTest extends AppTestSupport {

    private static int dotRes(LinearLayout dots, int index) {
        // The resource id of the dot's background tells the focused dot from a normal one.
        return shadowOf(dots.getChildAt(index).findViewById(R.id.welcome_dot_view).getBackground()).getCreatedFromResId();
    }

    @Test
    public void firstStartShowsTheGuideOnceAndItsLastPageOpensLogin() {
        WelcomeActivity activity = start(WelcomeActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.welcome_framelayout).getVisibility());
        ViewPager pager = (ViewPager) activity.findViewById(R.id.welcome_vp);
        LinearLayout dots = (LinearLayout) activity.findViewById(R.id.welcome_dots_layout);
        // The guide has three pages and three dots, and the first dot starts focused.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, dots.getChildCount());
        assertEquals(R.drawable.dot_focused, dotRes(dots, 0));

        // Passing false switches the page without animation, so the change is complete before the
        // checks.
        pager.setCurrentItem(1, false);
        assertEquals(R.drawable.dot_normal, dotRes(dots, 0));
        assertEquals(R.drawable.dot_focused, dotRes(dots, 1));
        assertEquals(View.VISIBLE, dots.getVisibility());

        pager.setCurrentItem(2, false);
        // On the last page, the dots are hidden.
        assertEquals(View.GONE, dots.getVisibility());
        View loginButton = null;
        // The pager can keep neighbouring pages as children, each with its own button, so exactly
        // one visible button is required.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = pager.getChildAt(i).findViewById(R.id.welcome_page_login_btn);
            if (button.getVisibility() == View.VISIBLE) {
                assertEquals(null, loginButton);
                loginButton = button;
            }
        }
        assertNotNull(loginButton);
        loginButton.performClick();
        assertEquals(LoginActivity.class.getName(), awaitStarted(activity).getComponent().getClassName());

        // A second start is a later start: the guide stays hidden, and with no stored credentials
        // the screen goes to login.
        WelcomeActivity second = start(WelcomeActivity.class);
        assertEquals(View.GONE, second.findViewById(R.id.welcome_framelayout).getVisibility());
        assertEquals(LoginActivity.class.getName(), awaitStarted(second).getComponent().getClassName());
    }

    private WelcomeActivity laterStart(String phone, String password) {
        // The first start uses up the guide; the credentials are then written, so the second start
        // sees them.
        start(WelcomeActivity.class);
        app().getSharedPreferences(BaseConstants.SHARED_PREFERENCE_NAME, Context.MODE_MULTI_PROCESS).edit()
                .putString(BaseConstants.USER_NAME, phone).putString(BaseConstants.USER_PASSWORD, password).commit();
        return start(WelcomeActivity.class);
    }

    @Test
    public void laterStartLogsInWithStoredCredentials() throws Exception {
        register("小王", "13900000001", "secret");
        awaitToast("注册成功");
        // The singletons are cleared again after the registration, so the automatic login runs on
        // fresh instances.
        resetSingletons();
        WelcomeActivity activity = laterStart("13900000001", "secret");
        assertEquals(MainActivity.class.getName(), awaitStarted(activity).getComponent().getClassName());
    }

    @Test
    public void laterStartWithRefusedCredentialsGoesToLogin() {
        // The backend has never registered these credentials, so it refuses them.
        WelcomeActivity activity = laterStart("13900000002", "wrong");
        assertEquals(LoginActivity.class.getName(), awaitStarted(activity).getComponent().getClassName());
        // This is read without waiting, because awaitStarted has already idled the looper.
        assertEquals("鉴权失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void laterStartWithoutCredentialsGoesToLogin() {
        // Only the first start has run and nothing is stored, so the second start has no
        // credentials.
        start(WelcomeActivity.class);
        WelcomeActivity activity = start(WelcomeActivity.class);
        assertEquals(LoginActivity.class.getName(), awaitStarted(activity).getComponent().getClassName());
    }
}

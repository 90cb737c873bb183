/*
 * Tests the shared screen frame and widgets. The tests cover the home screen's title and extras,
 * the head bar shown or hidden on each screen, and the clear icon in ClearWriteEditText. They also
 * cover a MainTabFragment subclass placed in the content area, the network-change toasts, and
 * which resumed screen shows them.
 */
package com.sysavio.yiqutong.mainframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.sysavio.yiqutong.AppTestSupport;
import com.sysavio.yiqutong.R;
import com.sysavio.yiqutong.mainframe.home.MainActivity;
import com.sysavio.yiqutong.mainframe.login.LoginActivity;
import com.sysavio.yiqutong.mainframe.login.RegisterActivity;
import com.team.baseframe.widget.ClearWriteEditText;
import com.team.baseframe.widget.fragment.MainTabFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class ScreensTest extends AppTestSupport {

    private static String text(android.app.Activity root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsTheUserItIsHanded() {
        // Hand-built extras take the place of what login would pass, so the home screen is tested
        // without the backend.
        Intent intent = new Intent(app(), MainActivity.class).putExtra("nickName", "小李").putExtra("userId", 7);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // base_head_title comes from the base library's R class, because the head bar belongs to
        // BaseActivity's frame.
        assertEquals("首页", text(activity, com.team.baseframe.R.id.base_head_title));
        assertTrue(text(activity, R.id.main_nickname_tv).contains("小李"));
        // contains is used because the resource strings wrap the values in surrounding text.
        assertTrue(text(activity, R.id.main_user_id_tv).contains("7"));
    }

    @Test
    public void headShowsTheTitleUnlessHidden() {
        RegisterActivity register = start(RegisterActivity.class);
        assertEquals(View.VISIBLE, register.findViewById(com.team.baseframe.R.id.base_head_layout).getVisibility());
        assertEquals("快速注册", text(register, com.team.baseframe.R.id.base_head_title));
        LoginActivity login = start(LoginActivity.class);
        // The login screen hides the head bar, while the register screen keeps it.
        assertEquals(View.GONE, login.findViewById(com.team.baseframe.R.id.base_head_layout).getVisibility());
    }

    private static void touch(View view, float x) {
        long now = SystemClock.uptimeMillis();
        // Only an ACTION_UP is sent, at the vertical middle, which is all that ClearWriteEditText
        // checks; calling onTouchEvent directly skips normal dispatch.
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, view.getHeight() / 2f, 0));
    }

    @Test
    public void clearIconEmptiesTheField() {
        LoginActivity activity = start(LoginActivity.class);
        ClearWriteEditText field = (ClearWriteEditText) activity.findViewById(R.id.login_name_et);
        // An empty field starts without the right-hand icon.
        assertEquals(null, field.getCompoundDrawables()[2]);
        field.setText("138");
        // idle lets any posted work run before the icon is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(field.getCompoundDrawables()[2] != null);
        // A lift near the left edge falls outside the icon strip, so the text stays.
        touch(field, field.getPaddingLeft() + 1);
        assertEquals("138", field.getText().toString());
        // One pixel inside the right padding lies within the strip from the width minus the total
        // right padding to the width minus the right padding, so the field clears and the icon
        // disappears.
        touch(field, field.getWidth() - field.getPaddingRight() - 1);
        assertEquals("", field.getText().toString());
        assertEquals(null, field.getCompoundDrawables()[2]);
    }

    /**
     * A public static class is needed because the fragment manager re-creates fragments through a
     * public no-argument constructor.
     */
    public static class HomeTab extends MainTabFragment {
    }

    @Test
    public void mainTabFragmentShowsItsLayout() {
        MainActivity activity = start(MainActivity.class);
        HomeTab tab = new HomeTab();
        // commitNow adds the fragment at once, so its view exists on the next line.
        activity.getFragmentManager().beginTransaction()
                .add(com.team.baseframe.R.id.base_content_layout, tab).commitNow();
        // The view's id shows which layout the fragment inflated.
        assertEquals(R.id.main_tab_frag_content, tab.getView().getId());
        assertTrue(tab.getView().getParent() == activity.findViewById(com.team.baseframe.R.id.base_content_layout));
    }

    @Test
    public void networkChangesAreToldToTheUser() {
        start(LoginActivity.class);
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is kept so it can be restored later.
        NetworkInfo connected = manager.getActiveNetworkInfo();
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);

        // With no active network, the broadcast produces the disconnected toast.
        shadowOf(manager).setActiveNetworkInfo(null);
        app().sendBroadcast(change);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app().getString(R.string.bf_common_disconnected_network), ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // After the network is restored, the first broadcast shows no toast and only the next one
        // reports the connection, as the two assertions below require.
        shadowOf(manager).setActiveNetworkInfo(connected);
        app().sendBroadcast(change);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ShadowToast.shownToastCount());

        app().sendBroadcast(change);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app().getString(R.string.bf_common_connected_network), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void networkChangesReachTheScreenInFront() {
        // The register screen opens over the login screen, then the user goes back: register
        // pauses, login returns to resumed, and register is destroyed.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        ActivityController<RegisterActivity> register = Robolectric.buildActivity(RegisterActivity.class).setup();
        register.pause();
        login.pause().stop().restart().start().resume();
        register.stop().destroy();
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // The toast's mContext shows which activity created it; it must be the login screen in
        // front, not the destroyed register screen.
        assertTrue(ReflectionHelpers.getField(ShadowToast.getLatestToast(), "mContext") == login.get());
    }
}

/*
 * Serves as the base for the app's Robolectric tests. One BackendStub per test class listens on a
 * port the system picks. Before each test, the framework singletons are cleared and the stored
 * server address is pointed at that port. The helpers start activities, type into fields and
 * submit the register form. They also poll the main looper until a toast or a started activity
 * appears, because answers can arrive after a click has returned.
 */
package com.sysavio.yiqutong;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.sysavio.yiqutong.mainframe.login.RegisterActivity;
import com.sysavio.yiqutong.stubs.BackendStub;
import com.team.baseframe.base.BaseConstants;
import com.team.baseframe.utils.data.db.SystemService;
import com.team.baseframe.utils.network.AsyncTaskManager;
import com.team.baseframe.utils.sys.update.UpdateManager;
import com.team.baseframe.widget.dialog.LoadingDialog;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/**
 * Runs the app as its manifest joins it, against the backend stand-in on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    protected static BackendStub server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which getListeningPort reads back later; a
        // new temporary directory keeps each class's stored data apart.
        server = new BackendStub(0, Files.createTempDirectory("store").toFile());
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAppAtServer() throws Exception {
        resetSingletons();
        app().getSharedPreferences(BaseConstants.SHARED_PREFERENCE_NAME, Context.MODE_MULTI_PROCESS).edit()
                .putString(BaseConstants.SERVER_URL, "http://127.0.0.1:" + server.getListeningPort()).commit();
    }

    /** Robolectric keeps static fields between tests: the framework's singletons start anew. */
    protected static void resetSingletons() throws Exception {
        // owners and names are parallel arrays, pairing each class with the static field at the
        // same index, such as SystemService with helper.
        Class<?>[] owners = { AsyncTaskManager.class, UpdateManager.class, LoadingDialog.class, SystemService.class };
        String[] names = { "instance", "instance", "instance", "helper" };
        for (int i = 0; i < owners.length; i++) {
            Field field = owners[i].getDeclaredField(names[i]);
            field.setAccessible(true);
            // A static field takes null as its target; getDeclaredField throws if a name does not
            // exist, so the test fails early.
            field.set(null, null);
        }
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        // setup brings the activity to the resumed and visible state, so clicks and view lookups
        // work at once.
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Runs the main looper until the condition holds or the time is up; tells which. */
    protected static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            // idle runs the tasks already queued on the main looper, so callbacks posted from
            // background threads reach the UI before each check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            // The condition is always checked at least once, even with a zero timeout, and another
            // check follows the last 20 ms sleep.
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                // Sleeping 20 ms between rounds gives other threads time to post their work
                // without a busy spin.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected static void awaitToast(String text) {
        // The message names the latest toast, so a failure shows what appeared instead.
        assertTrue("toast " + text + ", last was " + ShadowToast.getTextOfLatestToast(),
                waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    /** The activity that a started one asked for, once it has asked. */
    protected static Intent awaitStarted(Activity activity) {
        // peek checks without consuming the intent; get then removes it, so a second call waits
        // for the next start.
        assertTrue(waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null, 10000));
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static void setText(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The screen is returned right after the click, before any answer arrives; callers wait for
     * the toast themselves.
     */
    protected static RegisterActivity register(String name, String phone, String password) {
        RegisterActivity activity = start(RegisterActivity.class);
        setText(activity, R.id.register_account_et, name);
        setText(activity, R.id.register_phone_et, phone);
        setText(activity, R.id.register_pwd_et, password);
        activity.findViewById(R.id.register_btn).performClick();
        return activity;
    }
}

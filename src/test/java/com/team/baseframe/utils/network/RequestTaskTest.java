/*
 * Checks how AsyncTaskManager runs ordinary requests. It fails at once when offline, keeps one
 * task per request code, keeps a removed task's callback silent, shows a loading dialog only after
 * about a second and hides it at the end, and maps a GET answer's status to an error code.
 * recorder appends 0 or the error code to a list, and the tests poll that list with waitFor.
 * Several tests hold server's lock while creating tasks, so anything that synchronizes on that
 * object waits until the tasks are in place.
 */
package com.team.baseframe.utils.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.sysavio.yiqutong.AppTestSupport;
import com.sysavio.yiqutong.mainframe.login.LoginActivity;
import com.sysavio.yiqutong.mainframe.login.RegisterActivity;
import com.team.baseframe.base.BaseObj;
import com.team.baseframe.model.RequestLogin;
import com.team.baseframe.model.RequestRegister;
import com.team.baseframe.utils.exception.FrameException;
import com.team.baseframe.utils.network.callback.RequestCallback;
import com.team.baseframe.utils.network.model.HttpConstants;
import com.team.baseframe.utils.network.model.HttpObj;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class RequestTaskTest extends AppTestSupport {

    /** Keeps the error code of each failure, and 0 for each success. */
    private static RequestCallback recorder(final List<Integer> results) {
        return new RequestCallback() {
            @Override
            public void onSuccess(BaseObj resp) {
                results.add(0);
            }

            @Override
            public void onFailure(Context context, FrameException error) {
                results.add(error.getErrorCode());
            }
        };
    }

    /**
     * No test here registers this phone, so its login is expected to fail with
     * ERROR_AUTHENTICATION.
     */
    private static RequestLogin unknownUser() {
        RequestLogin request = new RequestLogin();
        request.setPhone("13600000000");
        request.setPassword("secret");
        return request;
    }

    @Test
    public void offlineFailsAtOnceWithoutATask() {
        LoginActivity activity = start(LoginActivity.class);
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        List<Integer> results = new ArrayList<Integer>();
        AsyncTaskManager.getInstance(activity).createTask(HttpConstants.SERVER_LOGIN, unknownUser(), false, recorder(results));
        // The failure is already in the list when createTask returns, so it arrives synchronously.
        // The 500 ms wait then confirms that no task answers later.
        assertEquals("[" + ErrorConstants.ERROR_NETWORK + "]", results.toString());
        assertFalse(waitFor(() -> results.size() > 1, 500));
    }

    @Test
    public void oneTaskRunsPerUrlAndARemovedTaskCallsNothing() {
        AsyncTaskManager manager = AsyncTaskManager.getInstance(start(LoginActivity.class));
        List<Integer> first = new ArrayList<Integer>();
        List<Integer> second = new ArrayList<Integer>();
        // Both SERVER_LOGIN tasks are created under server's lock. Only the first is expected to
        // answer; the second's callback must never run.
        synchronized (server) {
            manager.createTask(HttpConstants.SERVER_LOGIN, unknownUser(), false, recorder(first));
            manager.createTask(HttpConstants.SERVER_LOGIN, unknownUser(), false, recorder(second));
        }
        assertTrue(waitFor(() -> first.size() == 1, 10000));
        assertEquals("[" + ErrorConstants.ERROR_AUTHENTICATION + "]", first.toString());
        assertTrue(second.isEmpty());

        List<Integer> removed = new ArrayList<Integer>();
        // The task is removed right after it is created, still under the lock. After a new task
        // for the same code has answered, the removed task's callback must stay silent for another
        // 500 ms.
        synchronized (server) {
            manager.createTask(HttpConstants.SERVER_LOGIN, unknownUser(), false, recorder(removed));
            manager.removeAsyncTask(HttpConstants.SERVER_LOGIN);
        }
        List<Integer> again = new ArrayList<Integer>();
        manager.createTask(HttpConstants.SERVER_LOGIN, unknownUser(), false, recorder(again));
        assertTrue(waitFor(() -> again.size() == 1, 10000));
        assertFalse(waitFor(() -> !removed.isEmpty(), 500));
    }

    @Test
    public void loadingDialogShowsAfterASecondUntilTheRequestEnds() {
        AsyncTaskManager manager = AsyncTaskManager.getInstance(start(LoginActivity.class));
        List<Integer> results = new ArrayList<Integer>();
        Dialog dialog;
        synchronized (server) {
            manager.createTask(HttpConstants.SERVER_LOGIN, unknownUser(), true, recorder(results));
            // After 900 ms of main-looper time no dialog exists yet, and after 1100 ms one is
            // showing, so the delay lies between the two.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
            assertEquals(null, ShadowDialog.getLatestDialog());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
        }
        assertTrue(waitFor(() -> results.size() == 1, 10000));
        // Once the result has arrived, the same dialog must no longer be showing.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void getAnswerIsMappedByItsStatus() {
        HttpObj get = new HttpObj();
        get.setUrl("/server/login");
        get.setReqMethod("GET");
        get.setRespObjName("com.team.baseframe.model.ResponseLogin");
        // Code 90001 is used only here and is removed in finally. BackendStub serves /server/login
        // only for POST and answers NOT_FOUND to anything else, which the task is expected to
        // report as ERROR_NOT_FOUND_RESOURCE.
        HttpConstants.httpObjs.put(90001, get);
        try {
            List<Integer> results = new ArrayList<Integer>();
            AsyncTaskManager.getInstance(start(LoginActivity.class)).createTask(90001, unknownUser(), false, recorder(results));
            assertTrue(waitFor(() -> results.size() == 1, 10000));
            assertEquals("[" + ErrorConstants.ERROR_NOT_FOUND_RESOURCE + "]", results.toString());
        } finally {
            HttpConstants.httpObjs.remove(90001);
        }
    }

    @Test
    public void laterScreenGetsItsOwnDialogAndOverlappingRequestsLeaveNone() {
        LoginActivity first = start(LoginActivity.class);
        AsyncTaskManager.getInstance(first);
        first.finish();
        // The manager was first obtained for a LoginActivity that has since finished. The loading
        // dialog is still expected to show over the later RegisterActivity.
        AsyncTaskManager manager = AsyncTaskManager.getInstance(start(RegisterActivity.class));
        List<Integer> results = new ArrayList<Integer>();
        synchronized (server) {
            manager.createTask(HttpConstants.SERVER_LOGIN, unknownUser(), true, recorder(results));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        }
        assertTrue(waitFor(() -> results.size() == 1, 10000));

        synchronized (server) {
            // These are two overlapping requests with different codes. After all three results and
            // 2000 ms more of main-looper time, no dialog that was ever shown may still be
            // showing.
            manager.createTask(HttpConstants.SERVER_LOGIN, unknownUser(), true, recorder(results));
            manager.createTask(HttpConstants.SERVER_REGISTER, new RequestRegister(), true, recorder(results));
        }
        assertTrue(waitFor(() -> results.size() == 3, 10000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }
}

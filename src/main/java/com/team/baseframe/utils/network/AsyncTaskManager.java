/*
 * Starts network tasks and keeps at most one tracked per endpoint path, keyed by the relative URL
 * that HttpConstants maps a message code to. createTask and createUpDownTask check connectivity,
 * build the task through RequestUtil or UpDownUtil, store it in one shared map, register the code
 * on the current BaseActivity and execute it. The remove methods undo that bookkeeping, with or
 * without cancelling. RequestUtil's tasks call removeAndNoCancelAsyncTask when they finish, so the
 * path frees up for the next request.
 */
package com.team.baseframe.utils.network;

import android.content.Context;
import android.os.AsyncTask;

import com.team.baseframe.base.BaseActivity;
import com.team.baseframe.base.BaseObj;
import com.team.baseframe.utils.exception.FrameException;
import com.team.baseframe.utils.network.callback.RequestCallback;
import com.team.baseframe.utils.network.callback.UpDownCallback;
import com.team.baseframe.utils.network.model.HttpConstants;
import com.team.baseframe.utils.network.model.HttpObj;
import com.team.baseframe.utils.network.util.ConnectivityUtil;
import com.team.baseframe.utils.network.util.RequestUtil;
import com.team.baseframe.utils.network.util.UpDownUtil;

import java.util.HashMap;
import java.util.Map;

public class AsyncTaskManager {
    private Context context;
    /**
     * Keyed by relative URL path, not by code, and shared by plain and up/down tasks, so two codes
     * mapped to one path would block each other.
     */
    private Map<String, AsyncTask> asyncTaskMap = new HashMap<>();
    private static AsyncTaskManager instance;

    private AsyncTaskManager(Context context) {
        this.context = context;
    }

    /**
     * Each call's context takes the place of the last one, so tasks and message codes go to the
     * screen that asks. That context is cast to BaseActivity in every method below, so it must be
     * one.
     */
    public static AsyncTaskManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AsyncTaskManager.class) {
                if (instance == null) {
                    instance = new AsyncTaskManager(context);
                }
            }
        }
        instance.context = context;
        return instance;
    }

    public void createTask(int msgCode, BaseObj baseObj, boolean isShow, RequestCallback callback) {
        boolean isConnected = ConnectivityUtil.isAllNetWorkConnected(context);
        // When offline, the call fails through the callback with ERROR_NETWORK and starts nothing,
        // so no loading dialog appears and no code is registered.
        if (!isConnected) {
            if (callback != null)
                callback.onFailure(context, new FrameException(ErrorConstants.ERROR_NETWORK,
                        "网络异常，请检查网络设置"));
            return;
        }

        // msgCode must have an entry in HttpConstants; an unknown code leaves httpObj null, and
        // getUrl then throws NullPointerException.
        HttpObj httpObj = HttpConstants.httpObjs.get(msgCode);
        String url = httpObj.getUrl();
        AsyncTask<Void, Integer, Byte> asyncTask = this.asyncTaskMap.get(url);
        // If a task is already tracked for this path, the new call is dropped: its callback never
        // runs and its baseObj is not sent.
        if (asyncTask == null) {
            // When isShow is true, createRequestTask shows the loading dialog right here, before
            // execute.
            asyncTask = RequestUtil.getInstance().createRequestTask(context, msgCode, baseObj, isShow, callback);
            asyncTaskMap.put(url, asyncTask);
            ((BaseActivity)context).addMsgCode(msgCode);
            asyncTask.execute();
        }

    }

    public void createUpDownTask(int code, BaseObj baseObj, boolean isShow,
                                 UpDownCallback callback) {
        boolean isConnected = ConnectivityUtil.isAllNetWorkConnected(context);
        if (!isConnected) {
            if (callback != null)
                callback.onFailure(context, new FrameException(ErrorConstants.ERROR_NETWORK,
                        "网络异常，请检查网络设置"));
            return;
        }

        HttpObj httpObj = HttpConstants.httpObjs.get(code);
        String url = httpObj.getUrl();
        AsyncTask<Void, Integer, Byte> task = this.asyncTaskMap.get(url);
        // Same one-per-path rule as createTask, checked against the same map, so an upload waits
        // on nothing but another request to its own path.
        if (task == null) {
            task = UpDownUtil.getInstance().createUpDownTask(context, code, baseObj,
                    isShow, callback);
            this.asyncTaskMap.put(url, task);
            ((BaseActivity)context).addMsgCode(code);
            task.execute();
        }

    }

    /**
     * Interrupts the task, then drops the entry and the code; a RequestUtil task's onCancelled
     * only dismisses the dialog, so this method does all the unregistering.
     */
    public void removeAsyncTask(int msgCode) {
        HttpObj httpObj = HttpConstants.httpObjs.get(msgCode);
        String url = httpObj.getUrl();
        AsyncTask asyncTask = asyncTaskMap.get(url);
        if (asyncTask != null) {
            asyncTask.cancel(true);
            asyncTaskMap.remove(url);
            ((BaseActivity)context).removeMsgCode(msgCode);
        }
    }

    /**
     * For a task that has already finished, it forgets the entry and the code without touching the
     * task itself.
     */
    public void removeAndNoCancelAsyncTask(int msgCode) {
        HttpObj httpObj = HttpConstants.httpObjs.get(msgCode);
        String url = httpObj.getUrl();
        AsyncTask asyncTask = asyncTaskMap.get(url);
        if (asyncTask != null) {
            asyncTaskMap.remove(url);
            ((BaseActivity)context).removeMsgCode(msgCode);
        }
    }

    /**
     * Cancels every tracked task, then clears the map and all of the current activity's codes
     * together.
     */
    public void removeAllAsyncTasks() {
        for (String keyStr : asyncTaskMap.keySet()) {
            AsyncTask asyncTask = asyncTaskMap.get(keyStr);
            asyncTask.cancel(true);
        }
        // clear after iterating to avoid modifying the map during iteration
        asyncTaskMap.clear();
        ((BaseActivity)context).removeAllMsgCodes();
    }

}

/*
 * Application base that tracks the current Activity and relays network connectivity changes to it.
 * onCreate runs the subclass's saveInitInfos, registers lifecycle callbacks that keep baseActivity
 * pointed at the most recently created or resumed activity, then registers connectivityReceiver.
 * The receiver reads that shared field: on loss of network it calls disconnectNetwork, and on a
 * later connection, while the app is in the foreground, it shows a toast and calls
 * connectedNetwork. Both calls cast the tracked activity to BaseActivity, so every activity in the
 * app is expected to extend it.
 */
package com.team.baseframe.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.Toast;

import com.team.baseframe.R;

import java.util.List;

/**
 * application基础类，用于初始化全局信息。
 *
 */
public abstract class BaseFrameApp extends Application {

    private Activity baseActivity;

    /**
     * Starts false and is set by every "available" broadcast but never cleared. The first such
     * broadcast, which can arrive right after registration, therefore only arms the flag and shows
     * no toast.
     */
    private boolean firstConnectedFlag = false;

    @Override
    public void onCreate() {
        super.onCreate();

        // Subclass initialisation runs before any callback or broadcast can touch baseActivity.
        saveInitInfos();

        registerActivityLifecycleCallbacks();

        // 注册网络监听广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, intentFilter);
    }

    /**
     * 保存初始化信息
     */
    protected abstract void saveInitInfos();

    /**
     * 重写onActivityCreated() 记录当前Activity
     */
    private void registerActivityLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                // The screen in front is the one that hears of network changes.
                baseActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Only the tracked activity clears the field, so destroying a background activity
                // keeps the reference to the front one.
                if (baseActivity == activity) {
                    baseActivity = null;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Creation and resuming update this reference; destroying the activity it holds
                // clears it.
                baseActivity = activity;
            }
        });
    }

    protected BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Guards against other actions even though the filter registers only
            // CONNECTIVITY_ACTION.
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {

                ConnectivityManager mConnectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                NetworkInfo netInfo = mConnectivityManager.getActiveNetworkInfo();

                // A null active network means there is no connection at all; an existing but
                // unavailable one is handled the same way.
                if (netInfo == null || !netInfo.isAvailable()) {

                    if (baseActivity != null) {
                        ((BaseActivity) baseActivity).disconnectNetwork();
                    }

                } else {

                    // Requires a tracked activity, a foreground process and a prior connected
                    // broadcast. For example: startup connected (flag set, silent), then lost
                    // (disconnectNetwork), then regained in front (toast plus connectedNetwork).
                    if (baseActivity != null && isAppRunningForeground(baseActivity) && firstConnectedFlag) {

                        Toast.makeText(baseActivity,
                                baseActivity.getResources().getString(R.string.bf_common_connected_network), Toast.LENGTH_SHORT).show();
                        ((BaseActivity) baseActivity).connectedNetwork();
                    }

                    firstConnectedFlag = true;
                }
            }
        }
    };

    /**
     * 判断app是否处于前台
     */
    public boolean isAppRunningForeground(Context context) {

        boolean isAppRunning = false;

        ActivityManager activityManager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);

        // The list can be null, in which case the method reports false.
        List<RunningAppProcessInfo> runningAppProcessInfoList = activityManager.getRunningAppProcesses();

        if (runningAppProcessInfoList != null) {

            for (RunningAppProcessInfo runningAppProcessInfo : runningAppProcessInfoList) {

                // Matches the process whose name equals the package name, so it is true only when
                // that process has IMPORTANCE_FOREGROUND.
                if (runningAppProcessInfo.processName.equals(context.getPackageName()) &&
                        runningAppProcessInfo.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    isAppRunning = true;
                    break;
                }
            }
        }

        return isAppRunning;
    }
}

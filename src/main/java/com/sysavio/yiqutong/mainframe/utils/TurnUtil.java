/*
 * Screen-navigation helpers that start a target Activity and then finish the caller. Each helper
 * casts the passed Context to Activity to finish it, so callers must pass the current Activity.
 */
package com.sysavio.yiqutong.mainframe.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sysavio.yiqutong.mainframe.home.MainActivity;
import com.sysavio.yiqutong.mainframe.login.LoginActivity;
import com.team.baseframe.base.BaseConstants;

/**
 * 页面跳转工具
 */
public class TurnUtil {
    /**
     * 跳转到登录页
     *
     * @param context 当前上下文
     */
    public static void turn2Login(Context context) {
        // Skips everything when the caller's class name contains "LoginActivity", so the login
        // screen never relaunches itself.
        if (!context.getClass().getName().contains("LoginActivity")) {
            context.getSharedPreferences(
                    BaseConstants.SHARED_PREFERENCE_NAME,
                    Context.MODE_MULTI_PROCESS);
            Intent intent = new Intent(context, LoginActivity.class);
            // CLEAR_TASK together with NEW_TASK empties the existing task, leaving login as its
            // only screen, so Back cannot return to earlier pages.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
            ((Activity) context).finish();

        }
    }

    /**
     * 跳转到首页
     *
     * @param context 当前上下文
     */
    public static void turn2Home(Context context) {
        // Plain launch with no flags; finishing the caller afterwards keeps Back from returning to
        // it.
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
        ((Activity) context).finish();
    }
}

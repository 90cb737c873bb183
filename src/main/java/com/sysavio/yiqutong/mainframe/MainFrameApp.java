/*
 * Copies the server address from the string resources into the shared preferences file named by
 * BaseConstants, under the SERVER_URL key, which HttpUtil.getServerUrl later reads back.
 */
package com.sysavio.yiqutong.mainframe;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysavio.yiqutong.R;
import com.team.baseframe.base.BaseConstants;
import com.team.baseframe.base.BaseFrameApp;

/**
 * 应用入口：保存服务器地址等初始化信息
 */
public class MainFrameApp extends BaseFrameApp {

    @Override
    protected void saveInitInfos() {
        SharedPreferences.Editor editor = getSharedPreferences(BaseConstants.SHARED_PREFERENCE_NAME,
                Context.MODE_MULTI_PROCESS).edit();
        editor.putString(BaseConstants.SERVER_URL, getString(R.string.server_url));
        // commit writes synchronously, so the address is on disk before this method returns.
        editor.commit();
    }
}

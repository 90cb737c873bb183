/*
 * Shows the home screen: it puts its layout into the base content area, sets the head title, and
 * formats the nickname and user id from the intent extras into two text views.
 */
package com.sysavio.yiqutong.mainframe.home;

import android.os.Bundle;
import android.widget.TextView;

import com.sysavio.yiqutong.R;
import com.team.baseframe.base.BaseActivity;

/**
 * 首页：显示登录页传来的昵称和用户ID
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setTitle("首页");
        // With no extras, both text views keep the layout's text; a missing key gives null for the
        // name and 0 for the id.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            ((TextView) findViewById(R.id.main_nickname_tv)).setText(
                    getString(R.string.main_nickname, extras.getString("nickName")));
            ((TextView) findViewById(R.id.main_user_id_tv)).setText(
                    getString(R.string.main_user_id, extras.getInt("userId")));
        }
    }
}

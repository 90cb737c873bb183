/*
 * Wraps each subclass screen in a shared frame, with a head bar holding a title above a content
 * area. onCreate must run first, because it installs the frame and looks up the three views that
 * setContentView, onTitleChanged and setHeadVisibility then use. The class also keeps a list of
 * message codes, shows a toast for a lost network, and offers an empty hook for a restored one.
 */
package com.team.baseframe.base;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.team.baseframe.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity基础类：标题栏在上，子类的布局放在下面的内容区
 */
public class BaseActivity extends Activity {

    protected RelativeLayout mHeadLayout;

    private TextView mTitleView;

    private FrameLayout mContentLayout;

    /**
     * 当前页面正在执行的请求任务的消息码
     */
    private List<Integer> msgCodes = new ArrayList<Integer>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This goes through super so the frame reaches the window directly; this class's own
        // setContentView would use mContentLayout, which is still null at this point.
        super.setContentView(R.layout.base_activity_layout);
        mHeadLayout = (RelativeLayout) findViewById(R.id.base_head_layout);
        mTitleView = (TextView) findViewById(R.id.base_head_title);
        mContentLayout = (FrameLayout) findViewById(R.id.base_content_layout);
    }

    /**
     * 子类的布局加载到内容区
     */
    @Override
    public void setContentView(int layoutResID) {
        // Clearing first means a second call replaces the subclass layout instead of stacking
        // under it.
        mContentLayout.removeAllViews();
        getLayoutInflater().inflate(layoutResID, mContentLayout, true);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // setTitle ends up here, so the title shows in the head bar as well.
        mTitleView.setText(title);
    }

    public void setHeadVisibility(int visibility) {
        mHeadLayout.setVisibility(visibility);
    }

    /**
     * 退出应用：关闭本应用的所有页面
     */
    public void exitApp() {
        // finishAffinity closes this activity and every activity below it in the task that shares
        // its affinity.
        finishAffinity();
    }

    public void addMsgCode(int msgCode) {
        // Duplicates are kept, so a code added twice needs two removals.
        msgCodes.add(msgCode);
    }

    public void removeMsgCode(int msgCode) {
        // Integer.valueOf selects remove(Object), which drops the first equal code; passing the
        // int would select remove(int index) instead.
        msgCodes.remove(Integer.valueOf(msgCode));
    }

    public void removeAllMsgCodes() {
        msgCodes.clear();
    }

    /**
     * 网络断开
     */
    public void disconnectNetwork() {
        Toast.makeText(this, getResources().getString(R.string.bf_common_disconnected_network),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * 网络重新连接，子类按需重写
     */
    public void connectedNetwork() {
    }
}

/*
 * Receives the progress and outcome of an upload or download task: subclasses implement success,
 * progress (total and current length) and stop handling, while onFailure by default toasts the
 * error message.
 */
package com.team.baseframe.utils.network.callback;

import android.content.Context;
import android.widget.Toast;

import com.team.baseframe.base.BaseObj;
import com.team.baseframe.utils.exception.FrameException;

public abstract class UpDownCallback {
    /**
     * 成功
     */
    public abstract void onSuccess(BaseObj resp);

    /**
     * 进行中
     */
    public abstract void onLoading(int totalLength, int currentLength);

    /**
     * 停止
     */
    public abstract void onStop(int errorCode);

    /**
     * 失败
     */
    public void onFailure(Context context, FrameException error) {
        if (error != null)
            Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}

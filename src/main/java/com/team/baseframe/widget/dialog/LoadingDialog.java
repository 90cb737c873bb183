/*
 * Keeps one shared spinner dialog that appears only after a one-second delay, so work that ends
 * within that second never shows it. createLoadingDialog cancels any pending show and closes the
 * previous dialog before building a new one. dismissDialog cancels the pending show, closes the
 * dialog and drops the singleton, so the next getInstance starts fresh.
 */
package com.team.baseframe.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.team.baseframe.R;

public class LoadingDialog {
    /**
     * 风火轮对话框
     */
    private Dialog dialog;
    /**
     * 延时显示加载对话框, 避免子线程执行过快
     */
    private Handler handler;

    private static LoadingDialog instance;

    private LoadingDialog() {
    }

    public static LoadingDialog getInstance() {
        if (instance == null) {
            synchronized (LoadingDialog.class) {
                if (instance == null) {
                    instance = new LoadingDialog();
                }
            }
        }

        return instance;
    }
    
    public void createLoadingDialog(String msg, final Context context) {
    	// 如果UI已退出，不显示对话框
    	if(context instanceof Activity && ((Activity) context).isFinishing()) {
    		return;
    	}

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.loading_dialog, null);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.loading_dialog_view);
        ImageView imageView = (ImageView) v.findViewById(R.id.loading_dialog_img);

		// The GIF's intrinsic width and height go to Glide's override, so it renders at its native
		// pixel size rather than at the ImageView's bounds.
		Drawable drawable = context.getResources().getDrawable(R.drawable.load_data_gif);

		int width = drawable.getIntrinsicWidth();
		int height = drawable.getIntrinsicHeight();

		Glide.with(context)
				.load(R.drawable.load_data_gif)
				.asGif()
				.diskCacheStrategy(DiskCacheStrategy.SOURCE)
				.override(width, height)
				.into(imageView);

        // 先取消上一个请求尚未关闭的对话框及其延时显示
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new Dialog(context, R.style.loading_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				if(keyCode == KeyEvent.KEYCODE_BACK) {
					dismissDialog(context);
				}

				// Returning true consumes every key, not only back, so no other key reaches the
				// dialog.
				return true;
			}
		});
        
        //延时显示加载对话框
        handler = new Handler();
        // The Handler binds to the calling thread's Looper, so this must run on a thread that has
        // one, normally the main thread. The runnable reads the dialog field when it fires, not
        // when it is posted.
        handler.postDelayed(new Runnable() {

			@Override
			public void run() {
		    	dialog.show();
			}
		}, 1000);
    }

    public void dismissDialog(Context context) {
    	// 取消尚未执行的延时显示
    	if (handler != null) {
    		handler.removeCallbacksAndMessages(null);
    	}

    	// For a finishing activity only the handler and singleton are dropped; dismiss is never
    	// called on the dialog.
    	if(context instanceof Activity && ((Activity) context).isFinishing()) {
    		handler = null;
			instance = null;

			return;
    	}

        if (dialog != null) {
            dialog.dismiss();
			handler = null;
            // Clearing instance means the next getInstance returns a new object with no dialog or
            // handler.
            instance = null;
        }
    }
}

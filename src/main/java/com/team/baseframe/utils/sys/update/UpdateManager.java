/*
 * Decides whether the installed app is up to date, may update or must update, by comparing its
 * package versionCode with a server version string, then shows a dialog that cannot be cancelled.
 * checkUpdate must run first, because it records the savePath that updateApp later uses. Either
 * accept button runs updateApp, which downloads into that folder and passes the result to
 * installApk to open the system installer. Both the context and savePath are shared state:
 * getInstance rebinds the static context on every call, so dialogs, preferences and downloads all
 * use the latest caller's context.
 */
package com.team.baseframe.utils.sys.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.team.baseframe.R;
import com.team.baseframe.base.BaseActivity;
import com.team.baseframe.base.BaseConstants;
import com.team.baseframe.base.BaseObj;
import com.team.baseframe.utils.exception.FrameException;
import com.team.baseframe.utils.file.FileUtil;
import com.team.baseframe.utils.network.AsyncTaskManager;
import com.team.baseframe.utils.network.callback.UpDownCallback;
import com.team.baseframe.utils.network.model.HttpConstants;
import com.team.baseframe.utils.network.model.entity.UpDownFile;
import com.team.baseframe.widget.dialog.AlertDialogHelper;

import java.io.File;

/**
 * 该类是平台内部应用自动更新管理类
 */
public class UpdateManager {

	private static UpdateManager instance;

	private static Context context;

	/**
	 * 自动检查升级版本
	 */
	public static final int AUTO_CHECK_TYPE = 0;

	/**
	 * 手动检查升级版本
	 */
	public static final int MANUL_CHECK_TYPE = 1;
	
	/**
	 * Sub-folder name appended to FileUtil.getFilePath; set by each checkUpdate and read only when
	 * the user accepts an update.
	 */
	private String savePath;

	private UpdateManager(Context context) {
		UpdateManager.context = context;
	}

	public static UpdateManager getInstance(Context context) {
		if (instance == null) {
			synchronized (UpdateManager.class) {
				if (instance == null) {
					instance = new UpdateManager(context);
				}
			}
		}
		// 对话框显示在当前调用的界面上
		UpdateManager.context = context;
		
		return instance;
	}
	
	/**
	 * 根据条件展示读取下厂版本信息对话框
	 */
	public void checkUpdate(int checkType, String pVersion, final String serverVersion,String savePath,IUpdate iUpdate) {
		this.savePath = savePath;
		
		int curAppVersion = getAppVersionCode();
		
		// serverVersion and each pVersion entry must be decimal integers, or Integer.parseInt
		// throws NumberFormatException. An equal or lower server version counts as current: server
		// "5" with installed 5 calls onLastVersion and shows no dialog.
		if (Integer.parseInt(serverVersion) <= curAppVersion) {
			//当前版本为最新版本
			if(iUpdate != null){
				iUpdate.onLastVersion();	
			}
		} else {//需升级软件
			boolean isCompatibleFlag = false;
			
			if (checkType == AUTO_CHECK_TYPE) {
				// pVersion lists the installed versions the new release stays compatible with.
				// With pVersion "3,4,5" and server "6", installed 4 gets the optional dialog and
				// installed 2 gets the forced one. Entries are not trimmed, so "3, 4" fails to
				// parse.
				String[] pVersionArr = pVersion.split(",");
			    for (int i = 0; i < pVersionArr.length; i++) {
			    	if (Integer.parseInt(pVersionArr[i]) == curAppVersion) {
				       isCompatibleFlag = true;
				       break;
					}
				}
			} else if (MANUL_CHECK_TYPE == checkType) {
				// A manual check always offers the optional dialog; any checkType other than 0 or
				// 1 leaves the flag false and forces the update.
				isCompatibleFlag = true;
			}
			
			// 升级软件版本兼容待升级软件版本，可以选择升级，也可选择稍后在升级
			if (isCompatibleFlag) {
				//显示兼容版本更新界面
				showCompatibleDialog(serverVersion);
			} else {
				//显示非兼容版本更新界面
				showInCompatibleDialog();
			}
		}
	}
	
	/**
	 * 显示兼容版本更新界面
	 */
	public void showCompatibleDialog(final String serverVersion) {
		AlertDialog.Builder dialog = AlertDialogHelper.getAlertDialogBuilder(context);

		dialog.setTitle(context.getResources().getString(
				R.string.version_update_title));

		dialog.setMessage(context.getResources().getString(
				R.string.version_compatible_update_content));

		dialog.setPositiveButton(context.getResources().getString(
				R.string.version_immediately_update),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						dialog.dismiss();
						updateApp();
					}
				});

		dialog.setNegativeButton(context.getResources().getString(
				R.string.version_later_update),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						dialog.dismiss();
						
						// Stores the declined serverVersion under APP_VERSION; installApk removes
						// it once the downloaded file exists.
						SharedPreferences settings = context.getSharedPreferences(BaseConstants.SHARED_PREFERENCE_NAME,Activity.MODE_MULTI_PROCESS);  
						SharedPreferences.Editor editor = settings.edit();
						editor.putString(BaseConstants.APP_VERSION, serverVersion);
						editor.commit();
					}

				});

		// Back and outside taps cannot close it, so the user must pick one of the two buttons.
		dialog.setCancelable(false);
		dialog.show();
	}
	
	/**
	 * 升级软件版本不兼容待升级软件版本，强制立即升级
	 */
	public void showInCompatibleDialog() {
		AlertDialog.Builder dialog = AlertDialogHelper.getAlertDialogBuilder(context);

		dialog.setTitle(context.getResources().getString(
				R.string.version_update_title));

		dialog.setMessage(context.getResources().getString(
				R.string.version_incompatible_update_content));

		dialog.setPositiveButton(context.getResources().getString(
				R.string.version_immediately_update),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						dialog.dismiss();
						updateApp();
					}
				});

		dialog.setNegativeButton(
				context.getResources().getString(
						R.string.version_cancel_update),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						// Declining a forced update exits the app, so the current context must be
						// a BaseActivity for the cast that follows.
						dialog.dismiss();
						((BaseActivity) context).exitApp();
					}
				});

		dialog.setCancelable(false);
		dialog.show();
	}
	
	/**
	 * 获取当前应用的版本号
	 */
	public int getAppVersionCode() {
		int versionCode = 0;
		
	    try {
	    	// Stays 0 when the package lookup fails, which makes any positive server version look
	    	// newer and leads to an update prompt.
	    	versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	    
	    return versionCode;
	}
	
	/***
	 * 下载服务器上的新版本安装包
	 */
	private void updateApp() {
		UpDownFile upDownFile = new UpDownFile();
		
		String path = FileUtil.getFilePath(context);
		
		// The target is the base files path plus a separator plus savePath; mkdirs also creates
		// any missing parent folders.
		path = path + File.separator + savePath;
		
		File file = new File(path);
		
		if(!file.exists()){
		    file.mkdirs();
		}
		
		upDownFile.setSavePath(path);
			
		// onSuccess receives the task's own UpDownFile, and its savePath, not the local path
		// variable, is what gets installed. Loading and stop events are ignored, and failures go
		// to the base callback's handling.
		AsyncTaskManager.getInstance(context).createUpDownTask(HttpConstants.FILE_DOWNLOAD, upDownFile, false, new UpDownCallback(){
			
			@Override
			public void onSuccess(BaseObj baseObj) {
				UpDownFile upDownFile = (UpDownFile) baseObj;
				
				//安装上面的下载得到的新APK			
				installApk(upDownFile.getSavePath());
			}
			
			@Override
			public void onStop(int errorCode) {}
			
			@Override
			public void onLoading(int totalLength, int currentLength) {}
			
			@Override
			public void onFailure(Context context, FrameException exception) {
				super.onFailure(context, exception);
			}
		});	
	}
	
	/**
	 * 安装已经下载的新版本软件
	 */
	private void installApk(String savePath) {
	    File apkfile = new File(savePath);
	    
	    // If the downloaded file is missing, nothing happens and the stored APP_VERSION stays in
	    // place.
	    if (apkfile.exists()) {
	    	SharedPreferences settings = context.getSharedPreferences(BaseConstants.SHARED_PREFERENCE_NAME,Activity.MODE_MULTI_PROCESS);  
			SharedPreferences.Editor editor = settings.edit();
			editor.remove(BaseConstants.APP_VERSION);
			editor.commit();
			
	        Intent intent = new Intent(Intent.ACTION_VIEW);
	        intent.setDataAndType(Uri.parse("file://" + apkfile.toString()),"application/vnd.android.package-archive");
	        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    	context.startActivity(intent);
	    }
	}
}

/*
 * Builds AlertDialog builders with the Holo light theme, used by UpdateManager for both of its
 * update prompts.
 */
package com.team.baseframe.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Dialog 辅助类
 */
public class AlertDialogHelper {
	/**
	 * 获取一个预设样式的AlertDialog
	 */
	public static AlertDialog.Builder getAlertDialogBuilder(Context context) {
		return new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT);
	}
}

/*
 * Stores string parameters per user id in the SYS_PARAMS table through one lazily created, shared
 * SystemHelper. saveSystemParam upserts: it queries by uid and param name, updates the value if a
 * row exists and inserts otherwise. getSystemParamValue runs the same query and returns the first
 * row's value, or null. The helper is built from whichever context reaches either method first;
 * later contexts are not used for it.
 */
package com.team.baseframe.utils.data.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * 系统参数的读写服务
 */
public class SystemService implements SYS_SQL {
	
	public static final int INVALID_UID = Integer.MAX_VALUE;

	/**
	 * 数据库帮助类
	 */
	private static SystemHelper helper;
	
	/**
	 * 保存系统参数信息
	 * @参数1 context
	 * @参数2 paramKey 保存的key
	 * @参数3 paramValue 保存的value
	 */
	public static void saveSystemParam(Context context, int uid, String paramKey, String paramValue) {
		// Created on first use only; the static helper is then reused by both methods.
		if ( null == helper ) {
			helper = new SystemHelper(context);
		}
		
		SQLiteDatabase db = helper.getWritableDatabase();
		
		// Placeholders bind the uid and key as arguments, so the key text never becomes part of
		// the SQL.
		String where = TABLE_SYS_PARAMS.SYS_USER_ID + " = ? and " + TABLE_SYS_PARAMS.SYS_PARAM + " = ? ";
		String[] params = new String[2];
		// The uid is bound as text; SQLite applies the integer column's affinity, so "5" matches a
		// stored 5.
		params[0] = String.valueOf(uid);
		params[1] = paramKey;
		
		Cursor cursor = null;
		try {
			cursor = db.query(TABLE_SYS_PARAMS.TABLE_NAME, 
					null, where, params, null, null, null, null);
			// An empty cursor means no row for this (uid, key), so the else branch inserts. The
			// update uses the same where, so it rewrites every matching row.
			if ( cursor.moveToFirst() ) {
				ContentValues values = new ContentValues();
				values.put(TABLE_SYS_PARAMS.SYS_VALUE, paramValue);
				
				db.update(TABLE_SYS_PARAMS.TABLE_NAME, values, where, params);
			} else {
				ContentValues values = new ContentValues();
				values.put(TABLE_SYS_PARAMS.SYS_USER_ID, uid);
				values.put(TABLE_SYS_PARAMS.SYS_PARAM, paramKey);
				values.put(TABLE_SYS_PARAMS.SYS_VALUE, paramValue);
				
				db.insert(TABLE_SYS_PARAMS.TABLE_NAME, null, values);
			}
		} finally {
			// Runs even if the query, update or insert throws, so the cursor is always released.
			if ( null != cursor ) cursor.close();
		}
		
	}
	
	/**
	 * @param paramKey 参数key
	 * @return 系统参数的值
	 */
	public static String getSystemParamValue(Context context, int uid, String paramKey) {
		if ( null == helper ) {
			helper = new SystemHelper(context);
		}
		
		String paramValue = null;
		SQLiteDatabase db = helper.getReadableDatabase();
		
		String where = TABLE_SYS_PARAMS.SYS_USER_ID + " = ? and " + TABLE_SYS_PARAMS.SYS_PARAM + " = ? ";
		String[] params = new String[2];
		params[0] = String.valueOf(uid);
		params[1] = paramKey;
		
		Cursor cursor = null;
		try {
			cursor = db.query(TABLE_SYS_PARAMS.TABLE_NAME, 
					null, where, params, null, null, null, null);
			// Only the first matching row is read; with no match paramValue stays null.
			if ( cursor.moveToFirst() ) {
				paramValue = cursor.getString(cursor.getColumnIndex(TABLE_SYS_PARAMS.SYS_VALUE));
			}
		} finally {
			if ( null != cursor ) cursor.close();
		}
		
		return paramValue;
	}
}

package com.team.baseframe.utils.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 系统参数数据库帮助类
 */
public class SystemHelper extends SQLiteOpenHelper implements SYS_SQL {

	public SystemHelper(Context context) {
		// Opens the db_sys file. Raising DB_SYS_VERSION makes existing installs run onUpgrade.
		super(context, DB_SYS_NAME, null, DB_SYS_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Runs when the database file is first created, and again after onUpgrade drops the table.
		db.execSQL(TABLE_SYS_PARAMS.SQL_CREATE_TABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL(" DROP TABLE IF EXISTS " + TABLE_SYS_PARAMS.TABLE_NAME);
		onCreate(db);
	}

}

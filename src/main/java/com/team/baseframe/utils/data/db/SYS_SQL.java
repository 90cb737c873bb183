package com.team.baseframe.utils.data.db;

/**
 * 系统参数数据库定义
 */
public interface SYS_SQL {
	
	/** 数据库文件名称*/
	public static final String DB_SYS_NAME = "db_sys";
	
	/** 数据库版本 */
	public static final int DB_SYS_VERSION = 1;
	
	/**
	 * 系统参数表
	 */
	public interface TABLE_SYS_PARAMS {
		/** 表名称*/
		public static final String TABLE_NAME = "SYS_PARAMS";
		
		/** 所属用户*/
		public static final String SYS_USER_ID = "uid";
		
		/** 参数名称 */
		public static final String SYS_PARAM = "param";
		
		/** 参数值 */
		public static final String SYS_VALUE = "value";
		
		/** 建表SQL*/
		public static final String SQL_CREATE_TABLE = "create table SYS_PARAMS(id integer primary key autoincrement, uid integer, param varchar(50), value varchar(50))";
	}
}

/*
 * Integer error codes carried by FrameException, numbered one by one from 10000 up; RequestUtil
 * and AsyncTaskManager pick them for network, HTTP-status and I/O failures.
 */
package com.team.baseframe.utils.network;

public class ErrorConstants {
	/**
	 * 运行异常
	 */
	public static final int ERROR_APP_EXCEPTION = 10000;
	/**
	 * 网络异常
	 */
	public static final int ERROR_NETWORK = 10001;
	/**
	 * 网络请求路径异常
	 */
	public static final int ERROR_URL = 10002;
	/**
	 * 协议异常
	 */
	public static final int ERROR_PROTOCOL = 10003;
	/**
	 * 安全异常、未授权
	 */
	public static final int ERROR_SECURITY = 10004;
	/**
	 * 连接服务器超时
	 */
	public static final int ERROR_CONNECT_TIMEOUT = 10005;
	/**
	 * 服务器连接不上
	 */
	public static final int ERROR_HOST = 10006;
	/**
	 * 读取响应超时
	 */
	public static final int ERROR_SOCKET_TIMEOUT = 10007;
	/**
	 * 不支持内容编码
	 */
	public static final int ERROR_UNSUPPORTED_ENCODING = 10008;
	/**
	 * 服务器未知错误
	 */
	public static final int ERROR_UNKNOWN_SERVICE = 10009;
	/**
	 * Of the uncommented codes, RequestUtil raises 10010 for unsorted I/O errors, 10011 for
	 * unlisted statuses and 10015 to 10019 for statuses 400, 401, 404, 405 and 406.
	 */
	public static final int ERROR_OTHER = 10010;
	public static final int ERROR_SERVER_HANDLE = 10011;
	public static final int ERROR_FILE_NOT_FOUND = 10012;
	public static final int ERROR_HANDLE_FILE = 10013;
	public static final int ERROR_FILE_NOT_MODIFY = 10014;
	public static final int ERROR_INPUT_CHECK_FAILURE = 10015;
	public static final int ERROR_AUTHENTICATION = 10016;
	public static final int ERROR_NOT_FOUND_RESOURCE = 10017;
	public static final int ERROR_REQUEST_NOT_SUPPORT = 10018;
	public static final int ERROR_CONTENTTYPE_NOT_SUPPORT = 10019;
	public static final int ERROR_DOCUMENT_NOT_EXIST_AND_NO_ADDRESS = 10020;
}

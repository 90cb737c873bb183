/*
 * Builds AsyncTasks that each send one HTTP request described by an HttpConstants entry and hand
 * the JSON reply to a RequestCallback. createRequestTask can show the loading dialog; the task's
 * doInBackground then calls requestUtil, which picks requestGet or requestPost by the entry's
 * method. Both open an HttpURLConnection with 10-second timeouts, read the body as UTF-8 and turn
 * non-200 statuses and I/O failures into FrameExceptions carrying ErrorConstants codes. On the UI
 * thread, onPostExecute dismisses the dialog, unregisters the task from AsyncTaskManager, and
 * either parses the reply with Gson into the entry's response class or passes the exception to
 * onFailure.
 */
package com.team.baseframe.utils.network.util;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.team.baseframe.base.BaseObj;
import com.team.baseframe.utils.exception.FrameException;
import com.team.baseframe.utils.network.AsyncTaskManager;
import com.team.baseframe.utils.network.ErrorConstants;
import com.team.baseframe.utils.network.callback.RequestCallback;
import com.team.baseframe.utils.network.model.HttpConstants;
import com.team.baseframe.utils.network.model.HttpObj;
import com.team.baseframe.widget.dialog.LoadingDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownServiceException;

public class RequestUtil {
    private static RequestUtil instance;
    /**
     * Milliseconds, used for both connect and read timeouts; a connect or read that stalls past 10
     * s raises SocketTimeoutException, which is mapped below to ERROR_SOCKET_TIMEOUT.
     */
    private static final int TIME_OUT = 10000;

    private RequestUtil() {
    }

    public static RequestUtil getInstance() {
        if (instance == null) {
            synchronized (RequestUtil.class) {
                if (instance == null) {
                    instance = new RequestUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Returns a task that is built but not started, since AsyncTaskManager executes it; when
     * isShow is true the dialog appears now, on the caller's thread.
     */
    public AsyncTask<Void, Integer, Byte> createRequestTask(final Context context,
                                                            final int msgCode,
                                                            final BaseObj baseObj,
                                                            boolean isShow,
                                                            final RequestCallback callback) {
        if (isShow) {
            LoadingDialog.getInstance().createLoadingDialog(null, context);
        }
        // httpObj is captured for onPostExecute, which needs its response class name; an unknown
        // msgCode leaves it null, so the getUrl call below throws before any task exists.
        final HttpObj httpObj = HttpConstants.httpObjs.get(msgCode);
        httpObj.getUrl();

        AsyncTask<Void, Integer, Byte> task = new AsyncTask<Void, Integer, Byte>() {
            // Fields of the anonymous task carry the background outcome to onPostExecute: resp
            // holds the reply body and exception holds the failure.
            String resp = null;
            FrameException exception = null;

            @Override
            protected Byte doInBackground(Void... voids) {
                // Result code 0 means requestUtil returned normally and 1 means it threw
                // FrameException; a method other than GET or POST also yields 0, with resp null.
                byte res = 0;
                try {
                    resp = requestUtil(context, msgCode, baseObj);
                } catch (FrameException e) {
                    exception = e;
                    res = 1;
                }
                return res;

            }

            @Override
            protected void onPostExecute(Byte result) {
                super.onPostExecute(result);
                if (LoadingDialog.getInstance() != null) {
                    LoadingDialog.getInstance().dismissDialog(context);
                }
                // Frees the path without cancelling so the same request can be started again; this
                // call also sets the manager's context back to this task's context.
                AsyncTaskManager.getInstance(context).removeAndNoCancelAsyncTask(msgCode);

                // On success, resp is parsed by Gson into the class named by respObjName, which
                // must extend BaseObj because of the cast; for SERVER_LOGIN the body becomes a
                // ResponseLogin. A null resp reaches onSuccess as null, and a class that cannot be
                // loaded only prints a stack trace, so no callback runs.
                if (result == 0) {
                    // 请求成功
                    if (callback != null) {
                        try {
                            String respClassName = httpObj.getRespObjName();
                            Class<?> respClass = Class.forName(respClassName);
                            Gson gson = new Gson();
                            BaseObj baseObj = (BaseObj)gson.fromJson(resp, respClass);
                            callback.onSuccess(baseObj);
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // exception is the FrameException stored in doInBackground.
                    if (callback != null) {
                        callback.onFailure(context, exception);
                    }
                }
            }

            @Override
            protected void onCancelled() {
                // Only the dialog is dismissed and no callback runs; the entry was already removed
                // by the AsyncTaskManager method that cancelled the task.
                super.onCancelled();

                if (LoadingDialog.getInstance() != null) {
                    LoadingDialog.getInstance().dismissDialog(context);
                }
            }
        };

        return task;
    }

    /**
     * Dispatches on the entry's method, ignoring case; any other method sends nothing and returns
     * null.
     */
    private String requestUtil(Context context, int msgCode,
                               BaseObj req) throws FrameException {
        String res = null;
        HttpObj httpObj = HttpConstants.httpObjs.get(msgCode);
        String reqMethod = httpObj.getReqMethod();

        if ("GET".equalsIgnoreCase(reqMethod)) {
            res = requestGet(context, httpObj, req);
        } else if ("POST".equalsIgnoreCase(reqMethod)) {
            res = requestPost(context, httpObj, req);
        }

        return res;
    }

    private String requestGet(Context context, HttpObj httpObj,
                              BaseObj req) throws FrameException {
        HttpURLConnection conn = null;
        String res;
        try {
            String urlStr = HttpUtil.getServerUrl(context, httpObj.getUrl());
            // A null req sends the bare path; otherwise HttpUtil.getKVReqParams supplies the query
            // text that follows '?'.
            if (req != null) {
                urlStr += "?" + HttpUtil.getKVReqParams(httpObj, req);
            }
            URL url = new URL(urlStr);
            conn = (HttpURLConnection)url.openConnection();
            // 请求方式
            conn.setRequestMethod("GET");
            // 超时响应时间
            conn.setConnectTimeout(TIME_OUT);
            conn.setReadTimeout(TIME_OUT);
            // 不使用缓存
            conn.setUseCaches(false);
            // 配置请求Content-Type
            conn.setRequestProperty("Content-Type", "application/json");
            // 保持长连接
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Charset", "UTF-8");

            conn.connect();
            // Status is read before the body, which tells the stream to read. For non-200
            // statuses the body must be a JSON object with a "message" field.
            int code = conn.getResponseCode();
            InputStream is = HttpUtil.getResponseStream(conn, code);
            byte[] bytes = HttpUtil.getBytesByInputStream(is);
            res = new String(bytes, "UTF-8");
            // Any status but 200 counts as an error, other 2xx codes included. Only 500 uses the
            // server's message and its integer errorCode field; the other branches throw fixed
            // texts. For example, 500 with message "busy" and errorCode 42 gives
            // FrameException(42, "busy"), and 403 falls through to ERROR_SERVER_HANDLE.
            if (code != HttpURLConnection.HTTP_OK) {
                JsonObject jsonObject = (new JsonParser()).parse(res).getAsJsonObject();
                String msg = jsonObject.get("message").getAsString();
                if (code == HttpURLConnection.HTTP_BAD_REQUEST) { // 输入校验失败
                    throw new FrameException(ErrorConstants.ERROR_INPUT_CHECK_FAILURE,
                            "输入校验失败");
                } else if (code == HttpURLConnection.HTTP_UNAUTHORIZED) { // 鉴权失败
                    throw new FrameException(ErrorConstants.ERROR_AUTHENTICATION,
                            "鉴权失败");
                } else if (code == HttpURLConnection.HTTP_NOT_FOUND) { // 找不到请求的资源
                    throw new FrameException(ErrorConstants.ERROR_NOT_FOUND_RESOURCE,
                            "服务器找不到请求的资源");
                } else if (code == HttpURLConnection.HTTP_BAD_METHOD) { // 请求方法不支持
                    throw new FrameException(ErrorConstants.ERROR_REQUEST_NOT_SUPPORT,
                            "请求方法不支持");
                } else if (code == HttpURLConnection.HTTP_NOT_ACCEPTABLE) { // ContentType不支持
                    throw new FrameException(ErrorConstants.ERROR_CONTENTTYPE_NOT_SUPPORT,
                            "ContentType不支持");
                } else if (code == HttpURLConnection.HTTP_INTERNAL_ERROR) { // 服务器处理错误
                    int errorCode = jsonObject.get("errorCode").getAsInt();
                    throw new FrameException(errorCode, msg);
                } else {
                    throw new FrameException(ErrorConstants.ERROR_SERVER_HANDLE,
                            "服务器处理错误");
                }
            }
        } catch (MalformedURLException e) {
            throw new FrameException("请求路径错误", ErrorConstants.ERROR_URL, e);
        } catch (IllegalArgumentException e) {
            throw new FrameException("连接服务器超时", ErrorConstants.ERROR_CONNECT_TIMEOUT, e);
        } catch (IOException e) {
            if (e instanceof ProtocolException) {
                throw new FrameException("网络请求协议错误", ErrorConstants.ERROR_PROTOCOL, e);
            } else if (e instanceof SocketTimeoutException) {
                throw new FrameException("服务器响应超时", ErrorConstants.ERROR_SOCKET_TIMEOUT, e);
            } else if (e instanceof UnknownServiceException) {
                throw new FrameException("服务器未知错误", ErrorConstants.ERROR_UNKNOWN_SERVICE, e);
            } else {
                throw new FrameException("内部未知错误，请稍后再试", ErrorConstants.ERROR_OTHER, e);
            }
        } catch (SecurityException e) {
            throw new FrameException("未授权，无权限访问", ErrorConstants.ERROR_SECURITY, e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return res;
    }

    /**
     * Matches requestGet except that the parameters go in a JSON body built by
     * HttpUtil.getReqParams and encoded as UTF-8, with req passed through even when it is null.
     */
    private String requestPost(Context context, HttpObj httpObj,
                               BaseObj req) throws FrameException {
        HttpURLConnection conn = null;
        String res;
        try {
            String urlStr = HttpUtil.getServerUrl(context, httpObj.getUrl());
            URL url = new URL(urlStr);
            conn = (HttpURLConnection)url.openConnection();
            // 请求方式
            conn.setRequestMethod("POST");
            // 超时响应时间
            conn.setConnectTimeout(TIME_OUT);
            conn.setReadTimeout(TIME_OUT);
            // 允许写入请求体，不使用缓存
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            // 配置请求头
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Charset", "UTF-8");

            // The body is written and closed before getResponseCode, which completes the request;
            // the reply is then read from getInputStream, or from getErrorStream on 400 or more.
            OutputStream os = conn.getOutputStream();
            byte[] bytes = HttpUtil.getReqParams(httpObj, req).getBytes("UTF-8");
            os.write(bytes);
            os.flush();
            os.close();

            int code = conn.getResponseCode();
            InputStream is = HttpUtil.getResponseStream(conn, code);
            bytes = HttpUtil.getBytesByInputStream(is);
            res = new String(bytes, "UTF-8");
            // Status handling is the same as in requestGet: anything but 200 throws, and only 500
            // uses the server's message and errorCode.
            if (code != HttpURLConnection.HTTP_OK) {
                JsonObject jsonObject = (new JsonParser()).parse(res).getAsJsonObject();
                String msg = jsonObject.get("message").getAsString();
                if (code == HttpURLConnection.HTTP_BAD_REQUEST) { // 输入校验失败
                    throw new FrameException(ErrorConstants.ERROR_INPUT_CHECK_FAILURE,
                            "输入校验失败");
                } else if (code == HttpURLConnection.HTTP_UNAUTHORIZED) { // 鉴权失败
                    throw new FrameException(ErrorConstants.ERROR_AUTHENTICATION,
                            "鉴权失败");
                } else if (code == HttpURLConnection.HTTP_NOT_FOUND) { // 找不到请求的资源
                    throw new FrameException(ErrorConstants.ERROR_NOT_FOUND_RESOURCE,
                            "服务器找不到请求的资源");
                } else if (code == HttpURLConnection.HTTP_BAD_METHOD) { // 请求方法不支持
                    throw new FrameException(ErrorConstants.ERROR_REQUEST_NOT_SUPPORT,
                            "请求方法不支持");
                } else if (code == HttpURLConnection.HTTP_NOT_ACCEPTABLE) { // ContentType不支持
                    throw new FrameException(ErrorConstants.ERROR_CONTENTTYPE_NOT_SUPPORT,
                            "ContentType不支持");
                } else if (code == HttpURLConnection.HTTP_INTERNAL_ERROR) { // 服务器处理错误
                    int errorCode = jsonObject.get("errorCode").getAsInt();
                    throw new FrameException(errorCode, msg);
                } else {
                    throw new FrameException(ErrorConstants.ERROR_SERVER_HANDLE,
                            "服务器处理错误");
                }
            }
        } catch (MalformedURLException e) {
            throw new FrameException("请求路径错误", ErrorConstants.ERROR_URL, e);
        } catch (IllegalArgumentException e) {
            throw new FrameException("连接服务器超时", ErrorConstants.ERROR_CONNECT_TIMEOUT, e);
        } catch (UnsupportedEncodingException e) {
            throw new FrameException("内部编码错误", ErrorConstants.ERROR_UNSUPPORTED_ENCODING, e);
        } catch (IOException e) {
            if (e instanceof ProtocolException) {
                throw new FrameException("网络请求协议错误", ErrorConstants.ERROR_PROTOCOL, e);
            } else if (e instanceof SocketTimeoutException) {
                throw new FrameException("服务器响应超时", ErrorConstants.ERROR_SOCKET_TIMEOUT, e);
            } else if (e instanceof UnknownServiceException) {
                throw new FrameException("服务器未知错误", ErrorConstants.ERROR_UNKNOWN_SERVICE, e);
            } else {
                throw new FrameException("内部未知错误，请稍后再试", ErrorConstants.ERROR_OTHER, e);
            }
        } catch (SecurityException e) {
            throw new FrameException("未授权，无权限访问", ErrorConstants.ERROR_SECURITY, e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return res;
    }
}

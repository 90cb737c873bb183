/*
 * Builds background tasks that upload files as a multipart POST or download a file to local
 * storage, chosen by a message code whose request settings come from HttpConstants.httpObjs.
 * createUpDownTask returns an unstarted AsyncTask whose doInBackground calls upDownUtil, which
 * routes to uploadFile or downFile. Download progress travels from the worker loop through
 * ICallback and publishProgress to onProgressUpdate on the main thread. When the work ends,
 * onPostExecute takes the task out of AsyncTaskManager and turns the response JSON into the class
 * that the HttpObj names, then reports success or the stored FrameException. Both transfer methods
 * map HTTP statuses and I/O exceptions to FrameException codes from ErrorConstants.
 */
package com.team.baseframe.utils.network.util;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.team.baseframe.base.BaseObj;
import com.team.baseframe.utils.exception.FrameException;
import com.team.baseframe.utils.network.AsyncTaskManager;
import com.team.baseframe.utils.network.ErrorConstants;
import com.team.baseframe.utils.network.callback.UpDownCallback;
import com.team.baseframe.utils.network.model.HttpConstants;
import com.team.baseframe.utils.network.model.HttpObj;
import com.team.baseframe.utils.network.model.entity.UpDownFile;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.net.UnknownServiceException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** 上传或下载的工具类，使用单例模式
 * Project Name：baseframe
 */

public class UpDownUtil {
    /**
     * The constructor is private, so getInstance is the only way to get an object.
     */
    private UpDownUtil() {
    }

    /**
     * Created lazily by getInstance; the object holds no per-request state, because every request
     * passes its context, code and data as parameters.
     */
    private static UpDownUtil instance;

    /**
     * 获取上传下载工具类实例
     *
     * @return
     */
    public static UpDownUtil getInstance() {
        // The outer check skips the lock once the instance exists, and the inner check stops a
        // second instance when two threads both pass the outer check.
        if (instance == null) {
            synchronized (UpDownUtil.class) {
                if (instance == null) {
                    instance = new UpDownUtil();
                }
            }
        }
        return instance;
    }

    /** 创建上传或下载任务
     * @param context
     * @param msgCode
     * @param baseObj
     * @param isShow
     * @param callback
     * @return
     */
    public AsyncTask<Void, Integer, Byte> createUpDownTask(final Context context,
                                                           final int msgCode,
                                                           final BaseObj baseObj,
                                                           final boolean isShow,
                                                           final UpDownCallback callback) {
        // Request settings for this code; onPostExecute reads the response class name from them.
        final HttpObj httpObj = HttpConstants.httpObjs.get(msgCode);
        httpObj.getUrl();
        // The task is returned without being started, so the caller must execute it. Its result
        // byte is 0 for success and 1 when a FrameException was caught.
        AsyncTask<Void, Integer, Byte> asyncTask = new AsyncTask<Void, Integer, Byte>() {
            // Written on the worker thread in doInBackground and read in onPostExecute on the main
            // thread, where AsyncTask makes the earlier writes visible.
            String resp = null;
            FrameException exception = null;

            @Override
            protected Byte doInBackground(Void... params) {
                // Only a FrameException turns the result into 1; the caught exception is kept so
                // onPostExecute can hand it to the callback.
                byte res = 0;
                try {
                    resp = upDownUtil(context, msgCode, baseObj, new ICallback() {
                                @Override
                                public void onProgress(int currLen, int totalLen) {
                                    // Runs on the worker thread; publishProgress queues the pair
                                    // for onProgressUpdate, so 2048 of 10000 bytes arrives as
                                    // values {2048, 10000}.
                                    publishProgress(currLen, totalLen);
                                }
                            });
                } catch (FrameException e) {
                    exception = e;
                    res = 1;
                }
                return res;
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                super.onProgressUpdate(values);
                // values holds the current and the total byte count.
                if (callback != null) {
                    // The arguments go as values[1] and then values[0], so the pair {2048, 10000}
                    // calls onLoading(10000, 2048).
                    callback.onLoading(values[1], values[0]);
                }
            }

            @Override
            protected void onPostExecute(Byte result) {
                super.onPostExecute(result);
                // Both outcomes take the task out of the manager before any callback runs, and the
                // call does not cancel it.
                AsyncTaskManager.getInstance(context).removeAndNoCancelAsyncTask(msgCode);
                if (result == 0) {
                    if (callback != null) {
                        try {
                            // For a download, resp is the JSON form of an UpDownFile that holds
                            // the saved path, so the named class has to be able to read that
                            // shape.
                            String respClassName = httpObj.getRespObjName();
                            // 根据response的实体类名字反射出实际存在的类加载到内存去
                            Class<?> clazz = Class.forName(respClassName);
                            Gson gson = new Gson();
                            // The named class must extend BaseObj or the cast fails here on the
                            // main thread. For a code with no branch in upDownUtil, resp is null
                            // and Gson returns null, so onSuccess receives null.
                            BaseObj respObj = (BaseObj) gson.fromJson(resp, clazz);
                            callback.onSuccess(respObj);
                        } catch (ClassNotFoundException e) {
                            // When the class cannot be found, the error is only printed and
                            // neither onSuccess nor onFailure is called.
                            e.printStackTrace();
                        }
                    }
                } else {
                    if (callback != null) {
                        // exception is the FrameException that doInBackground stored when it set
                        // the result to 1.
                        callback.onFailure(context, exception);
                    }
                }
            }

            @Override
            protected void onCancelled(Byte object) {
                super.onCancelled(object);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
            }
        };
        return asyncTask;
    }

    /** 根据消息码执行上传或下载
     */
    private String upDownUtil(final Context context, final int msgCode, final BaseObj baseObj, ICallback iCallback) throws FrameException {
        // Only FILE_UPLOAD and FILE_DOWNLOAD have a branch below, and they read different request
        // settings from this object.
        HttpObj httpObj = HttpConstants.httpObjs.get(msgCode);
        // Only FILE_UPLOAD and FILE_DOWNLOAD do any work. Every other code sends nothing and
        // returns null. An upload hands on the server's answer; a download hands on an UpDownFile
        // whose savePath is the saved file (none on 304).
        if (msgCode == HttpConstants.FILE_UPLOAD) {
            return uploadFile(context,httpObj,baseObj,iCallback);
        }else if (msgCode == HttpConstants.FILE_DOWNLOAD) {
            // The saved path is wrapped in an UpDownFile and serialised, so both branches return a
            // JSON string that onPostExecute can parse the same way.
            UpDownFile savedFile = new UpDownFile();
            savedFile.setSavePath(downFile(context,httpObj,baseObj,iCallback));
            return new Gson().toJson(savedFile);
        }
        return null;
    }
    /** 将文件上传到服务器
     * @param context
     * @param httpObj
     * @param baseObj
     * @param iCallback
     * @return
     * @throws FrameException
     */
    private String uploadFile(Context context,HttpObj httpObj, BaseObj baseObj,ICallback iCallback) throws FrameException{
        // The request object must be an UpDownFile, because it supplies the list of paths to send.
        UpDownFile upDownFile = (UpDownFile) baseObj;
        String response = null;
        HttpURLConnection connection = null;
        /** 模拟表单属性  */
        String end = "\r\n";
        String twoHyphens = "--";
        // This string separates the parts. Each part opens with "--" plus the boundary and CRLF,
        // and the body closes with "--" plus the boundary plus "--".
        String boundary = "**********com.sample.upload**********";
        try {
            String serverUrl = HttpUtil.getServerUrl(context, httpObj.getUrl());
            URL url = new URL(serverUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setRequestProperty("Charset", "UTF-8");
            connection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
            // getOutputStream opens the connection, so the method and all headers must be set
            // before this line.
            DataOutputStream dos = new DataOutputStream(connection.getOutputStream());

            /** 将bean字段转换到dos转发去  */
            Map<String, String> map = HttpUtil.toHashMap(baseObj);
            // Each field of the request object becomes one text part. For example, the key userId
            // with value 7 gives a part holding its three header lines, a blank line, then 7 and
            // CRLF. All the field parts are written at once as UTF-8.
            if (map != null) {
                StringBuilder sb = new StringBuilder();
                for (Iterator iter = map.entrySet().iterator(); iter.hasNext(); ) {
                    Map.Entry element = (Map.Entry) iter.next();
                    sb.append(twoHyphens);
                    sb.append(boundary);
                    sb.append(end);
                    sb.append("Content-Disposition: form-data; name=\""
                            + element.getKey() + "\"" + end);
                    sb.append("Content-Type: text/plain; charset=UTF-8" + end);
                    sb.append("Content-Transfer-Encoding: 8bit" + end);
                    sb.append(end);
                    sb.append(element.getValue());
                    sb.append(end);
                }
                dos.write(sb.toString().getBytes("UTF-8"));
            }

            // An empty list sends only the field parts and the closing boundary.
            List<String> listFiles = upDownFile.getPaths();
            for (int i = 0; i < listFiles.size(); i++) {

                final String field = listFiles.get(i);
                File file = new File(field);
                // Only the last segment of the path is sent as the file name; the directories stay
                // local.
                String fileFullName = file.getName();

                /** 文件的每个属性以双横线--开头，切结束行以回车符+换行符来标识  */
                dos.writeBytes(twoHyphens + boundary + end);
                /** 文件名中若有特殊字符或中文等，需要URL转码  */
                dos.writeBytes("Content-Disposition: form-data; " +
                        "name=\"file" + i + "\";filename=\"" +
                        URLEncoder.encode(fileFullName, "UTF-8") + "\"" + end);
                // writeBytes keeps only the low byte of each char, so every header here must be
                // ASCII; the URL-encoded file name above meets that.
                dos.writeBytes("Content-Type: application/octet-stream;chartset=UTF-8" + end);
                dos.writeBytes(end);

                // A path that does not exist throws FileNotFoundException after this part's
                // headers are already written, and it maps to ERROR_FILE_NOT_FOUND. Parts are named
                // file0, file1 and so on, in list order.
                FileInputStream fStream = new FileInputStream(field);
                try {
                    // The file is copied in chunks of 1 KB. iCallback is never called in this
                    // method, so uploads publish no progress.
                    int bufferSize = 1024;
                    byte[] buffer = new byte[bufferSize];
                    int length = -1;
                    while ((length = fStream.read(buffer)) != -1) {
                        /** buffer[]在此过程中可能不是满的，后面是废数据  */
                        dos.write(buffer, 0, length);
                    }
                    // The CRLF ends the file's data, so the next boundary begins on its own line.
                    dos.writeBytes(end);
                } finally {
                    // The file is closed even when writing to the connection fails part way
                    // through.
                    fStream.close();
                }
            }
            /** 四个减号最后要加上，因为保证它不是最后也没关系  */
            dos.writeBytes(twoHyphens + boundary + twoHyphens + end);
            // The request body must be complete before getResponseCode, which sends it and waits
            // for the status line.
            dos.flush();

            // The status comes first: it tells the stream that holds the body.
            int status = connection.getResponseCode();
            byte[] bf = HttpUtil.getBytesByInputStream(HttpUtil.getResponseStream(connection, status));
            // The whole body is read into memory and decoded as UTF-8, whatever the status.
            response = new String(bf, "UTF-8");
            // Every non-200 body is parsed as a JSON object and its message read before the status
            // is examined, so even the branches that ignore the message need it. For example, 201
            // is not 200 and lands in the final else as ERROR_SERVER_HANDLE.
            if (status != HttpURLConnection.HTTP_OK) {
                JsonElement root = new JsonParser().parse(response);
                JsonObject o=root.getAsJsonObject();
                String message = o.get("message").getAsString();
                if (status == HttpURLConnection.HTTP_BAD_REQUEST) {
                    throw new FrameException(ErrorConstants.ERROR_INPUT_CHECK_FAILURE,
                            "输入校验失败");
                } else if (status == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    throw new FrameException(ErrorConstants.ERROR_AUTHENTICATION,
                            "鉴权失败");
                } else if (status == HttpURLConnection.HTTP_NOT_FOUND) {
                    throw new FrameException(ErrorConstants.ERROR_NOT_FOUND_RESOURCE,
                            "服务器找不到请求的资源");
                } else if (status == HttpURLConnection.HTTP_BAD_METHOD) {
                    throw new FrameException(ErrorConstants.ERROR_REQUEST_NOT_SUPPORT,
                            "请求方法不支持");
                } else if (status == HttpURLConnection.HTTP_NOT_ACCEPTABLE) {
                    throw new FrameException(ErrorConstants.ERROR_CONTENTTYPE_NOT_SUPPORT,
                            "ContentType不支持");
                } else if (status == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                    // Only a 500 passes on the server's own errorCode and message; the other
                    // statuses use fixed codes and texts.
                    int errorCode = o.get("errorCode").getAsInt();
                    throw new FrameException(errorCode, message);
                } else {
                    throw new FrameException(ErrorConstants.ERROR_SERVER_HANDLE,
                            "服务器处理错误");
                }
            }
        } catch (MalformedURLException e) {
            // A FrameException thrown in the try block is not caught by any of these clauses and
            // passes straight out. FileNotFoundException must come before IOException because it
            // is a subclass of it.
            throw new FrameException("请求路径错误", ErrorConstants.ERROR_URL, e);
        } catch (IllegalArgumentException e) {
            throw new FrameException("连接服务器超时", ErrorConstants.ERROR_CONNECT_TIMEOUT,
                    e);
        } catch (UnsupportedEncodingException e) {
            throw new FrameException("内部编码错误", ErrorConstants.ERROR_UNSUPPORTED_ENCODING,
                    e);
        } catch (FileNotFoundException e) {
            throw new FrameException("未找到该文件", ErrorConstants.ERROR_FILE_NOT_FOUND,
                    e);
        } catch (IOException e) {
            // IOException subtypes are told apart here; any other I/O failure becomes ERROR_OTHER.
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
            // The connection is released on every path, including after the exceptions above are
            // rethrown.
            if (connection != null) {
                connection.disconnect();
            }
        }
        // The method only gets here when the status was 200, so the raw body goes back as the
        // result.
        return response;
    }

    /** 将服务器的文件下载下来
     * @param context
     * @param httpObj
     * @param baseObj
     * @param iCallback
     * @return
     * @throws FrameException
     */
    private String downFile(Context context,HttpObj httpObj, BaseObj baseObj,ICallback iCallback)
            throws FrameException {
        // The same request object gives the If-Modified-Since time and the target directory.
        UpDownFile upDownFile = (UpDownFile) baseObj;
        HttpURLConnection connection = null;
        try {
            String serverUrl = HttpUtil.getServerUrl(context, httpObj.getUrl());
            String requestMethod = httpObj.getReqMethod();
            // The method name from HttpObj is compared ignoring case. With GET, the parameters go
            // in the query string, so nothing is written to the body.
            if ("GET".equalsIgnoreCase(requestMethod)) {
                if (baseObj != null) {
                    serverUrl += "?" + HttpUtil.getKVReqParams(httpObj, baseObj);
                }
                URL url = new URL(serverUrl);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                /** 取消gzip压缩  */
                connection.setRequestProperty("Accept-Encoding", "identity");
            } else if ("POST".equalsIgnoreCase(requestMethod)) {
                // With POST, the parameters are written as the request body further down, after
                // all the headers are set.
                URL url = new URL(serverUrl);
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
            }
            // TIME_OUT is 20000 ms and covers both connecting and each wait for data.
            connection.setConnectTimeout(TIME_OUT);
            connection.setReadTimeout(TIME_OUT);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setRequestProperty("Charset", "UTF-8");
            // The stored last-modified time lets the server answer 304 when its copy has not
            // changed, and the method then returns null.
            connection.setIfModifiedSince(upDownFile.getLastModified());
            connection.setUseCaches(false);
            // A POST body goes out after the properties above, because getOutputStream() connects.
            if (connection.getDoOutput() && baseObj != null) {
                OutputStream os = connection.getOutputStream();
                // The parameters are encoded as UTF-8 to match the form content type set above.
                byte[] bf = HttpUtil.getReqParams(httpObj, baseObj).getBytes("UTF-8");
                os.write(bf);
                os.flush();
                os.close();
            }
            // For GET this opens the connection; for a POST whose body has been sent it has no
            // further effect.
            connection.connect();
            int status = connection.getResponseCode();
            InputStream is = HttpUtil.getResponseStream(connection, status);
            if (status == HttpURLConnection.HTTP_OK) {
                Map<String, List<String>> map = connection.getHeaderFields();
                // The declared length becomes the total for progress and is checked below.
                int fileLength = Integer.parseInt(map.get("Content-Length").get(0));
                // Any 200 response whose Content-Length is under 500 bytes is reported as error
                // ERROR_HANDLE_FILE instead of being saved.
                if (fileLength < 500) {
                    throw new FrameException(ErrorConstants.ERROR_HANDLE_FILE, "服务端不存在该文件或其它故障");
                }
                String value = map.get("Content-Disposition").get(0);
                value = value.substring(20, value.length());
                // The decoded value is reduced to its last path segment, so a value such as
                // a/b/c.pdf gives c.pdf.
                String fileName = new File(URLDecoder.decode(value, "UTF-8")).getName();
                long lastModifyTime = connection.getLastModified();
                // The body is streamed into the file, so progress is reported as it arrives.
                BufferedInputStream bis = new BufferedInputStream(is);
                // The last-modified time becomes a prefix of the name. For example, savePath
                // /data/dl, time 123456 and name c.pdf give /data/dl/123456_c.pdf.
                String filePath = upDownFile.getSavePath() + File.separatorChar + lastModifyTime + "_" + fileName;
                File file = new File(filePath);
                /** 如果该目录不存在  */
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }

                int i;
                OutputStream out = new FileOutputStream(file);
                try {
                    i = 0;
                    byte buf[] = new byte[1024];
                    int size = 0;
                    while ((size = bis.read(buf, 0, buf.length)) != -1) {
                        // i counts the bytes saved so far, because a read may return fewer than
                        // 1024. A 3000-byte body read as 1024, 1024 and 952 reports 1024, 2048 and
                        // 3000, each with a total of 3000.
                        i += size;
                        out.write(buf, 0, size);
                        iCallback.onProgress(i, fileLength);
                    }
                    out.flush();
                } finally {
                    // Both streams close even if a read or a write fails; closing bis also closes
                    // the response stream.
                    bis.close();
                    out.close();
                }
                // The absolute path is what upDownUtil puts into savePath.
                return file.getAbsolutePath();
            } else if (status == HttpURLConnection.HTTP_NOT_MODIFIED) {
                // 304 means the server's copy has not changed since the time sent, so nothing is
                // saved and savePath stays null.
                return null;
            } else {
                // Error bodies are handled as in uploadFile, except that download also maps 410.
                String response = new String(HttpUtil.getBytesByInputStream(is), "UTF-8");
                JsonElement root = new JsonParser().parse(response);
                JsonObject o=root.getAsJsonObject();
                String message = o.get("message").getAsString();
                if (status == HttpURLConnection.HTTP_BAD_REQUEST) {
                    throw new FrameException(ErrorConstants.ERROR_INPUT_CHECK_FAILURE,
                            "输入校验失败");
                } else if (status == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    throw new FrameException(ErrorConstants.ERROR_AUTHENTICATION,
                            "鉴权失败");
                } else if (status == HttpURLConnection.HTTP_NOT_FOUND) {
                    throw new FrameException(ErrorConstants.ERROR_NOT_FOUND_RESOURCE,
                            "服务器找不到请求的资源");
                } else if (status == HttpURLConnection.HTTP_BAD_METHOD) {
                    throw new FrameException(ErrorConstants.ERROR_REQUEST_NOT_SUPPORT,
                            "请求方法不支持");
                } else if (status == HttpURLConnection.HTTP_NOT_ACCEPTABLE) {
                    throw new FrameException(ErrorConstants.ERROR_CONTENTTYPE_NOT_SUPPORT,
                            "ContentType不支持");
                } else if (status == HttpURLConnection.HTTP_GONE) {
                    // Only downloads have their own code for 410; in uploadFile that status falls
                    // into ERROR_SERVER_HANDLE.
                    throw new FrameException(ErrorConstants.ERROR_DOCUMENT_NOT_EXIST_AND_NO_ADDRESS,
                            "请求文档不存在且没有更新的地址");
                } else if (status == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                    int errorCode = o.get("errorCode").getAsInt();
                    throw new FrameException(errorCode, message);
                } else {
                    throw new FrameException(ErrorConstants.ERROR_SERVER_HANDLE,
                            "服务器处理错误");
                }
            }
        } catch (MalformedURLException e) {
            throw new FrameException("请求路径错误", ErrorConstants.ERROR_URL, e);
        } catch (IllegalArgumentException e) {
            throw new FrameException("连接服务器超时", ErrorConstants.ERROR_CONNECT_TIMEOUT,
                    e);
        } catch (UnsupportedEncodingException e) {
            throw new FrameException("内部编码错误", ErrorConstants.ERROR_UNSUPPORTED_ENCODING,
                    e);
        } catch (FileNotFoundException e) {
            throw new FrameException("未找到该文件", ErrorConstants.ERROR_FILE_NOT_FOUND,
                    e);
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
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Used only by downFile; uploadFile sets no timeouts.
     */
    private static final int TIME_OUT = 20000;
    /** 上传或下载的服务接口回调  */
    private interface ICallback {
        /**
         * currCount is the number of bytes saved so far, and totalCount is the Content-Length of
         * the response.
         */
        void onProgress(int currCount,int totalCount);
    }
}

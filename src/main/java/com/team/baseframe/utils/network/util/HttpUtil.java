/*
 * Builds requests and reads responses. It joins the stored base address with a path, turns a
 * request object into a JSON body or a form-encoded string by reading its fields, and reads an
 * entire response body from whichever stream of the connection holds it. The form encoding relies
 * on toHashMap, which collects non-null instance fields by reflection.
 */
package com.team.baseframe.utils.network.util;

import android.content.Context;

import com.google.gson.Gson;
import com.team.baseframe.base.BaseConstants;
import com.team.baseframe.base.BaseObj;
import com.team.baseframe.utils.network.model.HttpObj;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 请求地址、请求参数及应答内容的转换工具
 */
public class HttpUtil {

    /**
     * 保存的服务器地址加上请求路径
     */
    public static String getServerUrl(Context context, String path) {
        // When no address was stored, the result is the path alone, with no scheme or host.
        String serverUrl = context.getSharedPreferences(BaseConstants.SHARED_PREFERENCE_NAME,
                Context.MODE_MULTI_PROCESS).getString(BaseConstants.SERVER_URL, "");
        return serverUrl + path;
    }

    /**
     * 请求实体的JSON文本
     */
    public static String getReqParams(HttpObj httpObj, BaseObj obj) {
        // By default Gson leaves out null fields, so fields that were never set do not appear in
        // the JSON.
        return new Gson().toJson(obj);
    }

    /**
     * 请求实体的非空字段，编码为key=value并以&连接
     */
    public static String getKVReqParams(HttpObj httpObj, BaseObj obj) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        // Pairs follow HashMap iteration order, which is not fixed; phone 13800000000 and password
        // "a b" give phone=13800000000&password=a+b in either order.
        for (Map.Entry<String, String> entry : toHashMap(obj).entrySet()) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            // Both key and value are encoded, so an & or = inside a value cannot split a pair.
            sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append("=")
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return sb.toString();
    }

    /**
     * 实体的非空字段：字段名到文本值
     */
    public static Map<String, String> toHashMap(BaseObj obj) {
        Map<String, String> map = new HashMap<String, String>();
        // getDeclaredFields lists only this class's own fields, so fields declared in BaseObj or
        // any other superclass are left out.
        for (Field field : obj.getClass().getDeclaredFields()) {
            // Static fields, such as constants, are skipped so that only instance state is sent.
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            // This is needed because the fields are private; without it, field.get throws
            // IllegalAccessException.
            field.setAccessible(true);
            try {
                Object value = field.get(obj);
                if (value != null) {
                    // String.valueOf turns numbers and booleans into text, so the int 7 becomes
                    // "7"; null values are dropped above, so an unset String never becomes "null".
                    map.put(field.getName(), String.valueOf(value));
                }
            } catch (IllegalAccessException e) {
                // The exception is wrapped as unchecked so callers do not have to handle a
                // reflective failure.
                throw new IllegalStateException(e);
            }
        }
        return map;
    }

    /**
     * 应答内容所在的流：状态码400及以上时getInputStream()会抛出异常，内容在getErrorStream()中
     */
    public static InputStream getResponseStream(HttpURLConnection conn, int status) throws IOException {
        // A 401 or 500 reads the error stream, while 200 or 302 reads the input stream;
        // getErrorStream can return null when the server sent no body.
        return status >= HttpURLConnection.HTTP_BAD_REQUEST ? conn.getErrorStream() : conn.getInputStream();
    }

    /**
     * 读出流的全部字节
     */
    public static byte[] getBytesByInputStream(InputStream is) throws IOException {
        // The stream is read in 1024-byte chunks until read returns -1; it is not closed here, so
        // the caller must close it.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        // read may fill less than the whole buffer, so only length bytes are written each time.
        while ((length = is.read(buffer)) != -1) {
            bos.write(buffer, 0, length);
        }
        return bos.toByteArray();
    }
}

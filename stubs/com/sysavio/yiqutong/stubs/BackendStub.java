/*
 * Answers four routes on 127.0.0.1. Register and login check a map of users keyed by phone that
 * lives only in memory. Upload copies each named file part into storeDir under a fresh UUID and
 * records the part's decoded file name. Download sends a stored file by uuid or, when none is
 * given, the one stored last. serve is synchronized, so the user map and the file-name map are
 * used by one request at a time.
 */
package com.sysavio.yiqutong.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;

import fi.iki.elonen.NanoHTTPD;

/**
 * Stand-in for the app's server, which can't be had here: a small backend on NanoHTTPD that keeps
 * its users in memory and its files in a folder on disk, and answers the app's requests (see
 * HttpConstants) as JSON on loopback.
 */
public class BackendStub extends NanoHTTPD {

    /** 服务端自己的错误码，在客户端的10000到10020之外 */
    public static final int ERROR_PHONE_REGISTERED = 20001;

    private final Map<String, String[]> users = new HashMap<String, String[]>();

    private final Map<String, String> fileNames = new LinkedHashMap<String, String>();

    private final File storeDir;

    public BackendStub(int port, File storeDir) {
        super("127.0.0.1", port);
        this.storeDir = storeDir;
        storeDir.mkdirs();
    }

    @Override
    public synchronized Response serve(IHTTPSession session) {
        try {
            String uri = session.getUri();
            if (Method.POST.equals(session.getMethod()) && "/server/register".equals(uri)) {
                return register(readJson(session));
            } else if (Method.POST.equals(session.getMethod()) && "/server/login".equals(uri)) {
                return login(readJson(session));
            } else if (Method.POST.equals(session.getMethod()) && "/file/upload".equals(uri)) {
                return upload(session);
            } else if (Method.GET.equals(session.getMethod()) && "/file/download".equals(uri)) {
                return download(session);
            }
            return message(Response.Status.NOT_FOUND, "no such service");
        } catch (Exception e) {
            return message(Response.Status.BAD_REQUEST, String.valueOf(e.getMessage()));
        }
    }

    private Response register(JsonObject req) {
        String name = field(req, "name");
        String phone = field(req, "phone");
        String password = field(req, "password");
        if (name.isEmpty() || phone.isEmpty() || password.isEmpty()) {
            return message(Response.Status.BAD_REQUEST, "昵称、手机号和密码不能为空");
        }
        if (users.containsKey(phone)) {
            JsonObject body = new JsonObject();
            body.addProperty("errorCode", ERROR_PHONE_REGISTERED);
            body.addProperty("message", "该手机号已注册");
            return json(Response.Status.INTERNAL_ERROR, body);
        }
        users.put(phone, new String[] { String.valueOf(users.size() + 1), name, password });
        return json(Response.Status.OK, new JsonObject());
    }

    private Response login(JsonObject req) {
        String phone = field(req, "phone");
        String password = field(req, "password");
        if (phone.isEmpty() || password.isEmpty()) {
            return message(Response.Status.BAD_REQUEST, "手机号和密码不能为空");
        }
        String[] user = users.get(phone);
        if (user == null || !user[2].equals(password)) {
            return message(Response.Status.UNAUTHORIZED, "手机号或密码错误");
        }
        JsonObject userJson = new JsonObject();
        userJson.addProperty("id", Integer.parseInt(user[0]));
        userJson.addProperty("nickName", user[1]);
        JsonObject body = new JsonObject();
        body.add("user", userJson);
        return json(Response.Status.OK, body);
    }

    /** 每个文件部分存为新的uuid，应答UpDownFile，paths为这些uuid */
    private Response upload(IHTTPSession session) throws Exception {
        Map<String, String> files = new HashMap<String, String>();
        session.parseBody(files);
        List<String> uuids = new ArrayList<String>();
        // Text fields come as parts too, without a file name.
        for (Map.Entry<String, String> part : new TreeMap<String, String>(files).entrySet()) {
            String name = session.getParameters().get(part.getKey()).get(0);
            if (name == null) {
                continue;
            }
            String uuid = UUID.randomUUID().toString();
            Files.copy(new File(part.getValue()).toPath(), new File(storeDir, uuid).toPath(),
                    StandardCopyOption.REPLACE_EXISTING);
            fileNames.put(uuid, URLDecoder.decode(name, "UTF-8"));
            uuids.add(uuid);
        }
        Map<String, Object> body = new HashMap<String, Object>();
        body.put("paths", uuids);
        return newFixedLengthResponse(Response.Status.OK, "application/json; charset=UTF-8", new Gson().toJson(body));
    }

    /** 按uuid下载文件，不带uuid时下载最新存入的文件 */
    private Response download(IHTTPSession session) throws Exception {
        List<String> uuidParam = session.getParameters().get("uuid");
        String uuid = null;
        if (uuidParam != null) {
            uuid = uuidParam.get(0);
        } else {
            for (String stored : fileNames.keySet()) {
                uuid = stored;
            }
        }
        if (uuid == null || !fileNames.containsKey(uuid)) {
            return message(Response.Status.NOT_FOUND, "文件不存在");
        }
        File file = new File(storeDir, uuid);
        long lastModified = file.lastModified() / 1000 * 1000;
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        String since = session.getHeaders().get("if-modified-since");
        if (since != null && format.parse(since).getTime() >= lastModified) {
            return newFixedLengthResponse(Response.Status.NOT_MODIFIED, "application/octet-stream", "");
        }
        Response response = newFixedLengthResponse(Response.Status.OK, "application/octet-stream",
                new FileInputStream(file), file.length());
        response.addHeader("Last-Modified", format.format(lastModified));
        response.addHeader("Content-Disposition",
                "attachment;filename=" + URLEncoder.encode(fileNames.get(uuid), "UTF-8"));
        return response;
    }

    private static JsonObject readJson(IHTTPSession session) throws IOException {
        int length = Integer.parseInt(session.getHeaders().get("content-length"));
        byte[] body = new byte[length];
        InputStream is = session.getInputStream();
        for (int read = 0; read < length; ) {
            int n = is.read(body, read, length - read);
            if (n < 0) {
                break;
            }
            read += n;
        }
        JsonObject req = new Gson().fromJson(new String(body, "UTF-8"), JsonObject.class);
        return req == null ? new JsonObject() : req;
    }

    private static String field(JsonObject req, String name) {
        return req.has(name) && !req.get(name).isJsonNull() ? req.get(name).getAsString().trim() : "";
    }

    private static Response message(Response.Status status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        return json(status, body);
    }

    private static Response json(Response.Status status, JsonObject body) {
        return newFixedLengthResponse(status, "application/json; charset=UTF-8", body.toString());
    }
}

/*
 * Static registry that maps each request code to an HttpObj holding its relative path, HTTP method
 * and the fully qualified request and response class names. AsyncTaskManager and RequestUtil look
 * codes up here, and RequestUtil loads the response class by name with Class.forName.
 */
package com.team.baseframe.utils.network.model;

import java.util.HashMap;

public class HttpConstants {
    /**
     * Filled once when the class loads, keyed by the code values as they are then; reassigning a
     * code field later leaves the map keyed by the old value.
     */
    public static HashMap<Integer, HttpObj> httpObjs = new HashMap<Integer, HttpObj>();

    /**
     * File upload and download; both carry an UpDownFile.
     */
    public static Integer FILE_UPLOAD = 10003;
    public static Integer FILE_DOWNLOAD = 10004;

    public static Integer SERVER_LOGIN = 10001;
    public static Integer SERVER_REGISTER = 10002;

    static {

        /*-------- 用户管理 ---------*/
        HttpObj login = new HttpObj();
        // Relative path; HttpUtil.getServerUrl prefixes the server address before a connection is
        // opened.
        login.setUrl("/server/login");
        login.setReqMethod("POST");
        login.setReqObjName("com.team.baseframe.model.RequestLogin");
        login.setRespObjName("com.team.baseframe.model.ResponseLogin");
        httpObjs.put(SERVER_LOGIN, login);

        HttpObj register = new HttpObj();
        register.setUrl("/server/register");
        register.setReqMethod("POST");
        register.setReqObjName("com.team.baseframe.model.RequestRegister");
        register.setRespObjName("com.team.baseframe.model.ResponseRegister");
        httpObjs.put(SERVER_REGISTER, register);

        /*-------- 文件上传下载 ---------*/
        HttpObj upload = new HttpObj();
        upload.setUrl("/file/upload");
        upload.setReqMethod("POST");
        // Upload and download both use UpDownFile as their request and response type.
        upload.setReqObjName("com.team.baseframe.utils.network.model.entity.UpDownFile");
        upload.setRespObjName("com.team.baseframe.utils.network.model.entity.UpDownFile");
        httpObjs.put(FILE_UPLOAD, upload);

        HttpObj download = new HttpObj();
        // Download is a GET, so RequestUtil would put its parameters in the query string, and
        // ImageUtils appends uuid to this same path.
        download.setUrl("/file/download");
        download.setReqMethod("GET");
        download.setReqObjName("com.team.baseframe.utils.network.model.entity.UpDownFile");
        download.setRespObjName("com.team.baseframe.utils.network.model.entity.UpDownFile");
        httpObjs.put(FILE_DOWNLOAD, download);

    }
}

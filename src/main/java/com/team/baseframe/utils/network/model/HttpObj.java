/*
 * Holds the settings of one request in a plain mutable object: its path, its HTTP method, and the
 * class names of its request and response bodies, each kept as a String.
 */
package com.team.baseframe.utils.network.model;

/**
 * 一个请求的配置：路径、请求方式及请求、应答的实体类名
 */
public class HttpObj {

    private String url;

    private String reqMethod;

    private String reqObjName;

    private String respObjName;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getReqMethod() {
        return reqMethod;
    }

    public void setReqMethod(String reqMethod) {
        this.reqMethod = reqMethod;
    }

    public void setReqObjName(String reqObjName) {
        this.reqObjName = reqObjName;
    }

    public String getRespObjName() {
        return respObjName;
    }

    public void setRespObjName(String respObjName) {
        this.respObjName = respObjName;
    }
}

/*
 * Carries a login request's phone and password; it has no getters, so it is read field by field,
 * as HttpUtil's Gson and reflection helpers do.
 */
package com.team.baseframe.model;

import com.team.baseframe.base.BaseObj;

/**
 * 登录请求
 */
public class RequestLogin extends BaseObj {

	private String phone;

	private String password;

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}

/*
 * Carries a registration request's name, phone and password; it has no getters, so it is read
 * field by field, as HttpUtil's Gson and reflection helpers do.
 */
package com.team.baseframe.model;

import com.team.baseframe.base.BaseObj;

/**
 * 注册请求
 */
public class RequestRegister extends BaseObj {

	private String name;

	private String phone;

	private String password;

	public void setName(String name) {
		this.name = name;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}

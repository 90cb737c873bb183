/*
 * Wraps the logged-in user in a login answer; neither class has setters, so their fields can only
 * be filled by reflection, such as a Gson parse.
 */
package com.team.baseframe.model;

import com.team.baseframe.base.BaseObj;

/**
 * 登录应答：登录的用户
 */
public class ResponseLogin extends BaseObj {

	private User user;

	public User getUser() {
		return user;
	}

	public static class User extends BaseObj {

		private int id;

		private String nickName;

		public int getId() {
			return id;
		}

		public String getNickName() {
			return nickName;
		}
	}
}

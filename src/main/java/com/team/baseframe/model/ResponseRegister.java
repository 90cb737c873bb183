package com.team.baseframe.model;

import com.team.baseframe.base.BaseObj;

/**
 * 注册应答
 */
public class ResponseRegister extends BaseObj {
}

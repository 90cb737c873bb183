/*
 * Provides a static input check.
 */
package com.team.baseframe.utils.common;

/**
 * 通用校验工具
 */
public class CommonUtil {

    /**
     * 校验大陆手机号：11位，1开头，第二位为3到9
     */
    public static boolean verifyTelephone(String phone) {
        // matches needs the whole string to fit, so 13800000000 passes, while 12345, a 12-digit
        // number or 12800000000 fails.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}

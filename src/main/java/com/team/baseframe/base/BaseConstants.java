/*
 * String constants for the frame: the SharedPreferences file name opened by TurnUtil.turn2Login,
 * plus values named for user, device, app, server and share settings.
 */
package com.team.baseframe.base;

public class BaseConstants {

    public static final String SHARED_PREFERENCE_NAME = "shared_preference";

    public static final String USER_NAME = "userName";

    public static final String USER_PASSWORD = "userPwd";

    public static final String DEVICE_ID = "deviceId";

    public static final String APP_NAME = "appName";

    public static final String APP_VERSION = "appVersion";

    public static final String SERVER_URL = "serverUrl";



    public static final String SHARE_WX_ID = "wxId";

    public static final String SHARE_TECENT_ID = "tecentId";
}

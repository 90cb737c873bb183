/*
 * Returns the absolute path of the app's internal files directory, which Android creates if it
 * does not exist yet.
 */
package com.team.baseframe.utils.file;

import android.content.Context;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * 应用私有文件目录的路径
     */
    public static String getFilePath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }
}

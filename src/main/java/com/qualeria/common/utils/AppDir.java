/*
 * Resolves and creates the app's storage directories, keeping their paths in public static
 * strings. getInstance stores the context in a static field and runs initDatas, which fills each
 * path only while it is still empty, so later calls keep the first paths found. createPath builds
 * cache or files subdirectories, and createDownloadPath picks a download directory by storage
 * state and SDK level; both create the directory before returning its path. getInstance must run
 * before the path fields are read, since they start empty.
 */
package com.qualeria.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class AppDir {
    public static final String TAG = AppDir.class.getName();

    public static String APP_CACHE = "";
    public static String IMAGE = "";
    public static String CRASH = "";
    public static String DOWNLOAD = "";

    private static Context mContext;

    /**
     * Both path builders read this static context; the returned AppDir carries no state of its
     * own.
     */
    public static AppDir getInstance(Context context) {
        mContext = context;
        initDatas();
        return new AppDir();
    }

    @SuppressLint("LongLogTag")
    private static void initDatas() {
        // Each field is filled only while empty, so a second getInstance call with another context
        // leaves the existing paths unchanged.
        if (TextUtils.isEmpty(APP_CACHE)) {
            APP_CACHE = createPath("APP_CACHE", Type.CACHE);
        }

        if (TextUtils.isEmpty(IMAGE)) {
            IMAGE = createPath("IMAGE", Type.CACHE);
        }

        if (TextUtils.isEmpty(CRASH)) {
            CRASH = createPath("CRASH", Type.FILE);
        }

//       指定下载路径
        if (TextUtils.isEmpty(DOWNLOAD)) {
            DOWNLOAD = createDownloadPath();
        }


    }

    /**
     * 以类型为指定子目录
     *
     * @param type CACHE\FILE
     * @return 创建成功的路径
     */
    @SuppressLint("LongLogTag")
    private static String createPath(String dir, Type type) {
        // Both directories can be null when storage is unavailable, and string concatenation then
        // yields a path beginning with "null".
        String cacheDir = mContext.getExternalCacheDir() + File.separator;
        String fileDir = mContext.getExternalFilesDir(null) + File.separator;
        String path = "";

        switch (type) {
            case CACHE:
                path = cacheDir + dir;
                break;
            case FILE:
                path = fileDir + dir;
                break;
        }
        Log.e(TAG, "{AppDir} path=" + path);
        FileUtils.createOrExistsDir(path);
        return path;
    }

    @SuppressLint("LongLogTag")
    private static String createDownloadPath() {
        String path = "";
        //判断sd卡是否存在
        boolean sdCardExit = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);

        Log.e(TAG, "{AppDir}" + "sdCardExit=" + sdCardExit);
        // With mounted storage on KITKAT or later, the app-specific download folder is used;
        // otherwise a sampleapp/download path under shared storage or the data directory is built.
        if (sdCardExit) {
//          判断系统版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
//              定义文件为下载
                String dir = "download";
                File[] files = mContext.getExternalFilesDirs(dir);
                // Only the first, primary-storage entry is used; if the array is empty or that
                // entry is null, path stays empty.
                if (files != null && files.length >= 1 && files[0] != null) {
                    path = files[0].getAbsolutePath();
                }
            } else {
                path = Environment.getExternalStorageDirectory() + File.separator + "sampleapp/" + "download";
            }
        } else {
//          /data 为安装储存目录
            path = Environment.getDataDirectory() + File.separator + "sampleapp/" + "download";
        }

        Log.e(TAG, "{AppDir}" + "DOWNLOAD;" + "path=" + path);
//      物理创建文件
        FileUtils.createOrExistsDir(path);
        return path;
    }


    /**
     * 定义了两个枚举对象，CACHE和FILE
     * 分别表示缓存目录和文件目录。
     */
    enum Type {
        CACHE,
        FILE
    }
}

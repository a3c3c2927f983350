/*
 * Reads two facts about the running app from the package manager. A missing package gives a
 * fallback of 0 or null instead of an exception.
 */
package com.valrorio.app.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * 系统公共方法
 */
public class SystemComm {

    /**
     * 获取应用的版本号（versionCode），取不到时为0
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * 获取应用清单中 meta-data 的值，没有时为null
     */
    public static Object getMetaValue(Context context, String name) {
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // An app with no meta-data leaves metaData null, so a missing key and having no
            // meta-data at all both give null.
            return metaData == null ? null : metaData.get(name);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}

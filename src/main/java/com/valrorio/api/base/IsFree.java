/*
 * Keeps, per id in one private preferences file, a "pay_" flag that unlocks the id for good and a
 * "use_" count of free uses; Go checks the flag before the count.
 */
package com.valrorio.api.base;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * 免费使用次数与已付费记录，保存在应用的 SharedPreferences 中
 */
public class IsFree {

    // 由 AdUtil.initAdQian 从配置表复制
    public static int FIRST_PRENSENTED_NUM = 0;
    public static int MAX_FREE_NUM = 0;

    private static final String PREFS_NAME = "valrorio_isfree";

    /**
     * 已付费，或免费使用次数少于max时可以使用，并记下这次免费使用
     *
     * @return 是否可以使用
     */
    public static boolean Go(Activity activity, String id, int max) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (prefs.getBoolean("pay_" + id, false)) {
            return true;
        }
        int used = prefs.getInt("use_" + id, 0);
        // With max 1, the first call finds 0, stores 1 and allows; the next finds 1 and refuses. A
        // max of 0 or less refuses every unpaid id.
        if (used >= max) {
            return false;
        }
        prefs.edit().putInt("use_" + id, used + 1).apply();
        return true;
    }

    /**
     * 记下已付费，以后可以直接使用
     */
    public static void Pay(Activity activity, String id) {
        activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean("pay_" + id, true).apply();
    }
}

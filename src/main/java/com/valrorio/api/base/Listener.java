/*
 * Groups two callbacks: one gets the activity to start payment from, one gets a point balance.
 */
package com.valrorio.api.base;

import android.app.Activity;

/**
 * 回调接口
 */
public class Listener {

    /**
     * 包月支付回调
     */
    public interface PayListener {
        void openAlipay(Activity activity);
    }

    /**
     * 积分查询回调
     */
    public interface OfferListener {
        void getPoint(float point);
    }
}

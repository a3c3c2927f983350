/*
 * Wraps the offer wall kept under the "waps" key behind one shared instance. It works like the
 * datouniao provider, but it has no way to add points, spends whole points only and reports the
 * new balance after a spend. InitAF must run first; once finalize clears the wall, every point and
 * wall call does nothing until InitAF runs again.
 */
package com.valrorio.app.provider;

import android.app.Activity;

import com.valrorio.api.base.Listener;

import offerwall.OfferWall;

/**
 * 万普积分墙
 */
public class WapsofferProvider {

    private static final WapsofferProvider INSTANCE = new WapsofferProvider();

    private OfferWall mWall = null; // 初始化之后才有
    private String mAppId = null;

    public static WapsofferProvider GetInstance() {
        return INSTANCE;
    }

    public void InitAF(Activity activity, String appId, String appPid) {
        mAppId = appId;
        mWall = OfferWall.get("waps");
    }

    public void GetPoint(Activity activity, Listener.OfferListener listener) {
        if (mWall != null && listener != null) {
            listener.getPoint(mWall.getBalance());
        }
    }

    /**
     * 消耗积分，传入的监听得到新的积分
     */
    public void SpendPoint(int points, Listener.OfferListener listener) {
        if (mWall != null) {
            mWall.spend(points);
            // A refused spend still reports the unchanged balance.
            GetPoint(null, listener);
        }
    }

    public void ShowOffers(Activity activity) {
        if (mWall != null) {
            mWall.show(activity, mAppId);
        }
    }

    /**
     * 释放积分墙
     */
    @Override
    public void finalize() {
        mWall = null;
    }
}

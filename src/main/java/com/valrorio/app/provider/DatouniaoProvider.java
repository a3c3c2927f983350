/*
 * Wraps the offer wall kept under the "datouniao" key behind one shared instance. Until Init runs,
 * and after CloseProvider, the point and wall calls do nothing and GetPoint never calls its
 * listener. OfferWall.get returns the same wall each time, so the balance survives a close and a
 * later Init.
 */
package com.valrorio.app.provider;

import android.app.Activity;

import com.valrorio.api.base.Listener;

import offerwall.OfferWall;

/**
 * 大头鸟积分墙
 */
public class DatouniaoProvider {

    private static final DatouniaoProvider INSTANCE = new DatouniaoProvider();

    private OfferWall mWall = null; // 初始化之后才有
    private String mAppId = null;

    public static DatouniaoProvider GetInstance() {
        return INSTANCE;
    }

    public void Init(Activity activity, String appId, String appKey) {
        mAppId = appId;
        mWall = OfferWall.get("datouniao");
    }

    public void GetPoint(Activity activity, Listener.OfferListener listener) {
        if (mWall != null && listener != null) {
            listener.getPoint(mWall.getBalance());
        }
    }

    public void SpendPoint(Activity activity, float points) {
        if (mWall != null) {
            // A spend larger than the balance is refused and leaves the balance unchanged.
            mWall.spend(points);
        }
    }

    public void addPoint(float points) {
        if (mWall != null) {
            mWall.award(points);
        }
    }

    public void ShowProvider(Activity activity) {
        if (mWall != null) {
            mWall.show(activity, mAppId);
        }
    }

    public void CloseProvider(Activity activity) {
        mWall = null;
    }
}

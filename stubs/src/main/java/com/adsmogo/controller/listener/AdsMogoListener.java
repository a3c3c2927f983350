/*
 * Stand-in for the AdsMogo banner SDK, an outside ad service that can't be had here; written
 * from AdUtil's calls only. The banner's callbacks.
 */
package com.adsmogo.controller.listener;

import android.view.ViewGroup;

import com.adsmogo.adapters.AdsMogoCustomEventPlatformEnum;

public interface AdsMogoListener {
    boolean onCloseAd();

    void onCloseMogoDialog();

    Class<?> getCustomEvemtPlatformAdapterClass(AdsMogoCustomEventPlatformEnum enumIndex);

    void onFailedReceiveAd();

    void onInitFinish();

    void onReceiveAd(ViewGroup adView, String platform);

    void onRealClickAd();

    void onRequestAd(String platform);

    void onClickAd(String platform);
}

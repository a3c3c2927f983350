/*
 * Stand-in for the AdsMogo banner SDK, an outside ad service that can't be had here; written
 * from AdUtil's calls only. The custom event platforms a banner listener may supply adapters for.
 */
package com.adsmogo.adapters;

public enum AdsMogoCustomEventPlatformEnum {
    AdsMogoCustomEventPlatform_1,
    AdsMogoCustomEventPlatform_2,
    AdsMogoCustomEventPlatform_3
}

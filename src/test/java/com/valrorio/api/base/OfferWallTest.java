/*
 * Checks starting and stopping the offer wall through AdUtil, and how points move with each
 * provider. reportedPoints returns -1 when AdUtil never calls the listener, which is how a wall
 * that is off or closed shows up. Datouniao takes fractional points in both directions, while waps
 * ignores addPoints and spends whole points only.
 */
package com.valrorio.api.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import com.valrorio.api.base.data.ConfigData;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import offerwall.OfferWall;

/** The offer wall on and off, and points with each provider. */
public class OfferWallTest extends AdUtilTestCase {

    private float reportedPoints() {
        float[] points = {-1};
        AdUtil.getPoints(activity, point -> points[0] = point);
        return points[0];
    }

    @Test
    public void initStartsProviderCopiesLimitsAndDeInitClosesIt() {
        ConfigData config = qianConfig(3, 2);
        config.setExtension3(7);
        AdUtil.setConfigData(config);
        // Setting the config alone does not start the wall; initAdQian does.
        assertFalse(AdUtil.isOfferOn(activity));
        AdUtil.initAdQian(activity, AdUtil.QIAN_PROVIDER_WAPS, "app-id", "pid");
        assertTrue(AdUtil.isOfferOn(activity));
        assertEquals(7, IsFree.FIRST_PRENSENTED_NUM);
        assertEquals(3, IsFree.MAX_FREE_NUM);
        assertEquals(0, reportedPoints(), 0); // the provider answers once started

        AdUtil.deInitAdQian(activity);
        // After deInitAdQian the provider is closed, so the listener is never called.
        assertEquals(-1, reportedPoints(), 0);
    }

    @Test
    public void wallStaysOffWithSwitchOffOrManifestZero() {
        AdUtil.setConfigData(qianConfig(3, 2));
        AdUtil.getConfigData().setQianSwitch(0);
        AdUtil.initAdQian(activity, AdUtil.QIAN_PROVIDER_DATOUNIAO, "app-id", "key");
        assertFalse(AdUtil.isOfferOn(activity));
        assertEquals(-1, reportedPoints(), 0);

        Bundle metaData = new Bundle();
        // A CONFIGXXXNO meta-data value of 0 keeps the wall off even with the switch on.
        metaData.putInt("CONFIGXXXNO", 0);
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData = metaData;
        AdUtil.getConfigData().setQianSwitch(ConfigData.CONFIG_SWITCH_ON);
        AdUtil.initAdQian(activity, AdUtil.QIAN_PROVIDER_DATOUNIAO, "app-id", "key");
        assertFalse(AdUtil.mQianIsInit);
        assertFalse(AdUtil.isOfferOn(activity));
        assertEquals(-1, reportedPoints(), 0);
    }

    @Test
    public void datouniaoAddsSpendsAndShowsWall() {
        AdUtil.setConfigData(qianConfig(3, 2));
        AdUtil.initAdQian(activity, AdUtil.QIAN_PROVIDER_DATOUNIAO, "app-id", "key");
        AdUtil.addPoints(activity, 5);
        AdUtil.addPoints(activity, 2.5f);
        AdUtil.getPoints(activity);
        // 5 + 2.5 gives 7.5, and spending 2 then leaves 5.5.
        assertEquals(7.5f, AdUtil.mHavePoints, 0);
        AdUtil.spendPoints(activity, 2);
        assertEquals(5.5f, reportedPoints(), 0);
        AdUtil.showOffers(activity);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("datouniao"));
    }

    @Test
    public void wapsSpendsWholePointsAndAddsNone() {
        AdUtil.setConfigData(qianConfig(3, 2));
        AdUtil.initAdQian(activity, AdUtil.QIAN_PROVIDER_WAPS, "app-id", "pid");
        OfferWall.get("waps").award(5); // the user earns points on the wall
        // The balance is 5 from award; addPoints(3) does not change it for this provider.
        AdUtil.addPoints(activity, 3);
        AdUtil.getPoints(activity);
        assertEquals(5f, AdUtil.mHavePoints, 0);
        AdUtil.spendPoints(activity, 2.9f);
        // 5 − 2.9 leaves 3, so only 2 whole points are spent, in line with the int parameter of
        // the provider's SpendPoint.
        assertEquals(3f, reportedPoints(), 0);
        AdUtil.showOffers(activity);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("waps"));
    }
}

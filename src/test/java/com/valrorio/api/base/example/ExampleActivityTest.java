/*
 * Starts ExampleActivity and clicks its feature button twice. The config's one free use opens the
 * feature with a toast. The second click, with a balance of 0 below the cost of 2, shows the
 * points dialog instead.
 */
package com.valrorio.api.base.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valrorio.api.base.AdUtil;
import com.valrorio.api.base.AdUtilTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Starts the example under Robolectric and clicks its button: once free, then the points dialog. */
public class ExampleActivityTest extends AdUtilTestCase {

    @Test
    public void clickGatesFeatureThroughAdUtil() {
        ExampleActivity example = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        assertTrue(AdUtil.isOfferOn(example));
        example.featureButton.performClick();
        assertEquals("Feature opened", ShadowToast.getTextOfLatestToast());
        example.featureButton.performClick();
        assertTrue(AdUtil.mDialog.isShowing());
    }
}

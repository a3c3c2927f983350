/*
 * Checks AdUtil's banner paths on a fresh activity: the config switches, a banner added to a
 * caller's container, and an overlay banner in the activity's content view. The overlay is sized
 * from the screen and placed by extension6. overlayBanner finds that overlay and fails if there
 * are two, which is how a repeated init is shown to add only one.
 */
package com.valrorio.api.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.adsmogo.adview.AdsMogoLayout;
import com.valrorio.api.base.data.ConfigData;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Config switches, the banner in a container, the overlay banner and its removal. */
public class BannerTest extends AdUtilTestCase {

    private AdsMogoLayout overlayBanner() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        AdsMogoLayout found = null;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof AdsMogoLayout) {
                assertEquals("one overlay banner at most", null, found);
                found = (AdsMogoLayout) content.getChildAt(i);
            }
        }
        return found;
    }

    @Test
    public void configSwitches() {
        // The base class clears the config, so both switches read as off.
        assertFalse(AdUtil.isRecommandOn());
        assertFalse(AdUtil.isPayOpen());
        ConfigData config = new ConfigData();
        config.setExtension4(ConfigData.CONFIG_SWITCH_ON);
        config.setCastSwitch(ConfigData.CONFIG_SWITCH_ON);
        AdUtil.setConfigData(config);
        assertSame(config, AdUtil.getConfigData());
        assertTrue(AdUtil.isRecommandOn());
        assertTrue(AdUtil.isPayOpen());
        // The same object is changed after setConfigData, and the switches follow it.
        config.setExtension4(0);
        config.setCastSwitch(0);
        assertFalse(AdUtil.isRecommandOn());
        assertFalse(AdUtil.isPayOpen());
    }

    @Test
    public void containerGetsBannerOnlyWithoutConfigOrWithSwitchOn() {
        LinearLayout container = new LinearLayout(activity);
        // With no config set, a banner is still added.
        AdUtil.initAdBanner(activity, container, "banner-id");
        assertTrue(container.getChildAt(0) instanceof AdsMogoLayout);

        ConfigData config = new ConfigData();
        AdUtil.setConfigData(config);
        AdUtil.initAdBanner(activity, container, "banner-id");
        // A config whose bannerSwitch is 0 adds nothing, so the count stays 1; switching it on
        // adds a second banner.
        assertEquals(1, container.getChildCount());
        config.setBannerSwitch(ConfigData.CONFIG_SWITCH_ON);
        AdUtil.initAdBanner(activity, container, "banner-id");
        assertEquals(2, container.getChildCount());
        // A null container must not throw.
        AdUtil.initAdBanner(activity, null, "banner-id");
    }

    @Test
    @Config(qualifiers = "w720dp-h1280dp-mdpi")
    public void overlayBannerIsAddedOnceAndSizedFromScreen() {
        AdUtil.initAdBanner(activity, "banner-id", 0, 0, 0);
        // The second call must not add another overlay; if it did, overlayBanner would fail.
        AdUtil.initAdBanner(activity, "banner-id", 0, 0, 0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) overlayBanner().getLayoutParams();
        assertEquals(825, params.width);
        assertEquals(128, params.height);
        assertEquals(Gravity.RIGHT | Gravity.BOTTOM, params.gravity); // the default config's extension6
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp-mdpi")
    public void overlayBannerIs480WideOn800x480AndTakesGravityFromConfig() {
        ConfigData config = new ConfigData();
        // Gravity code 5 is expected to become CENTER|TOP.
        config.setExtension6(5);
        AdUtil.setConfigData(config);
        AdUtil.initAdBanner(activity, "banner-id", 0, 0, 0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) overlayBanner().getLayoutParams();
        assertEquals(480, params.width);
        assertEquals(80, params.height);
        assertEquals(Gravity.CENTER | Gravity.TOP, params.gravity);
    }

    @Test
    public void noOverlayBannerWhenConfigNamesThisVersion() {
        ConfigData config = new ConfigData();
        config.setExtension5(1); // the manifest's versionCode
        AdUtil.setConfigData(config);
        AdUtil.initAdBanner(activity, "banner-id", 0, 0, 0);
        // Other tests leave extension5 at 0, which does not match, and their overlay appears.
        assertEquals(null, overlayBanner());
    }

    @Test
    public void destroyRemovesBannerAndLetsItShowAgain() {
        AdUtil.initAdBanner(activity, "banner-id", 0, 0, 0);
        AdsMogoLayout first = overlayBanner();
        // The layout must be detached from its parent, and a later init must be able to add an
        // overlay again, so the once-only rule resets here.
        AdUtil.DestoryBanner();
        assertEquals(null, overlayBanner());
        assertEquals(null, first.getParent());
        AdUtil.initAdBanner(activity, "banner-id", 0, 0, 0);
        assertTrue(overlayBanner() != null);
    }
}

package com.valrorio.api.base;

import android.app.Activity;

import com.valrorio.api.base.data.ConfigData;
import com.valrorio.app.provider.DatouniaoProvider;
import com.valrorio.app.provider.WapsofferProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import offerwall.OfferWall;

/** Runs each test on a new Activity, with AdUtil's static state and the walls' balances reset. */
@RunWith(RobolectricTestRunner.class)
public abstract class AdUtilTestCase {

    protected Activity activity;

    @Before
    public void resetAdUtil() {
        AdUtil.setConfigData(null);
        AdUtil.DestoryBanner();
        AdUtil.mQianIsInit = false;
        AdUtil.mDialog = null;
        AdUtil.mQianProvider = AdUtil.QIAN_PROVIDER_NODEFINE;
        AdUtil.mHavePoints = 0;
        AdUtil.setPayListener(null);
        DatouniaoProvider.GetInstance().CloseProvider(null);
        WapsofferProvider.GetInstance().finalize();
        for (String vendor : new String[] {"datouniao", "waps"}) {
            OfferWall wall = OfferWall.get(vendor);
            wall.spend(wall.getBalance());
        }
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** A config with the offer wall on and the given free uses (extension1) and cost (extension2). */
    protected static ConfigData qianConfig(int maxFree, int points) {
        ConfigData config = new ConfigData();
        config.setQianSwitch(ConfigData.CONFIG_SWITCH_ON);
        config.setExtension1(maxFree);
        config.setExtension2(points);
        return config;
    }
}

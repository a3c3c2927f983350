package com.valrorio.api.base.example;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import com.valrorio.api.base.AdUtil;
import com.valrorio.api.base.data.ConfigData;

/** An app's Activity using the library: a banner, the Waps offer wall, and a feature gated by points. */
public class ExampleActivity extends Activity {

    Button featureButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        featureButton = new Button(this);
        featureButton.setText("Open the paid feature");
        setContentView(featureButton);

        // Normally read from the app's config table.
        ConfigData config = new ConfigData();
        config.setBannerSwitch(ConfigData.CONFIG_SWITCH_ON);
        config.setQianSwitch(ConfigData.CONFIG_SWITCH_ON);
        config.setExtension1(1); // one free use
        config.setExtension2(2); // then 2 points a use
        config.setExtension6(6); // banner at the bottom, centred
        AdUtil.setConfigData(config);
        AdUtil.initAdBanner(this, "example-banner-id", 0, 0, 0);
        AdUtil.initAdQian(this, AdUtil.QIAN_PROVIDER_WAPS, "example-app-id", "example-pid");

        featureButton.setOnClickListener(v -> {
            if (AdUtil.isDirectOpen(this, "example-feature", -1, -1)) {
                Toast.makeText(this, "Feature opened", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        AdUtil.DestoryBanner();
        AdUtil.deInitAdQian(this);
        super.onDestroy();
    }
}

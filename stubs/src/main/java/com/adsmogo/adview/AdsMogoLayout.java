/*
 * Stand-in for the AdsMogo banner SDK, an outside ad service that can't be had here; written
 * from AdUtil's calls only. It fetches no ads: the banner is a plain grey placeholder with a word.
 */
package com.adsmogo.adview;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.adsmogo.controller.listener.AdsMogoListener;

public class AdsMogoLayout extends FrameLayout {

    private AdsMogoListener mListener;

    public AdsMogoLayout(Activity activity, String key) {
        super(activity);
        setBackgroundColor(Color.DKGRAY);
        TextView label = new TextView(activity);
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdsMogoListener(AdsMogoListener listener) {
        mListener = listener;
    }
}

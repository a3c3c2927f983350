/*
 * Drives AdUtil's feature gate with the datouniao wall started from a config and checks the codes
 * isDirectOpen3 returns: 2 for a free or already-paid open, 1 for an open paid with points, 0 for
 * a refusal that shows the points dialog, 3 when the cost is 0 and 4 when the wall switch is off.
 */
package com.valrorio.api.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.valrorio.base.api.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Gating a paid feature, and the not-enough-points dialog. */
public class FeatureGateTest extends AdUtilTestCase {

    private void startDatouniao(int maxFree, int points) {
        AdUtil.setConfigData(qianConfig(maxFree, points));
        AdUtil.initAdQian(activity, AdUtil.QIAN_PROVIDER_DATOUNIAO, "app-id", "key");
    }

    private void assertBalance(float expected) {
        // mHavePoints is read only after getPoints(activity) updates it from the wall.
        AdUtil.getPoints(activity);
        assertEquals(expected, AdUtil.mHavePoints, 0);
    }

    private String dialogText() {
        assertTrue(AdUtil.mDialog.isShowing());
        return ((TextView) AdUtil.mDialog.findViewById(R.id.offer_desc)).getText().toString();
    }

    @Test
    public void featureOpensFreeThenForPointsElseAsksForMore() {
        startDatouniao(1, 3);
        // One free use is allowed. The second call finds 0 points, below the cost of 3, and
        // refuses.
        assertEquals(2, AdUtil.isDirectOpen3(activity, "f", -1, -1));
        assertEquals(0, AdUtil.isDirectOpen3(activity, "f", -1, -1));
        assertTrue(dialogText().startsWith("您目前积分为：0分"));

        AdUtil.addPoints(activity, 4);
        assertEquals(1, AdUtil.isDirectOpen3(activity, "f", -1, -1));
        assertBalance(1);
        assertEquals(2, AdUtil.isDirectOpen3(activity, "f", -1, -1)); // paid for: opens from now on
        assertBalance(1);

        assertTrue(AdUtil.isDirectOpen(activity, 42, -1, -1));
        // The int id 42 used the single free use, so "42" finds it spent, and 1 point is below the
        // cost of 3.
        assertFalse(AdUtil.isDirectOpen(activity, "42", -1, -1)); // one count for 42 and "42"
        assertTrue(dialogText().startsWith("您目前积分为：1分"));
    }

    @Test
    public void limitsComeFromConfigThenCallerThenDefaults() {
        startDatouniao(0, 1);
        AdUtil.addPoints(activity, 10);
        // The config's 0 free uses and cost of 1 win over the caller's 9 and 9, so 10 − 1 leaves
        // 9.
        assertEquals(1, AdUtil.isDirectOpen3(activity, "c", 9, 9));
        assertBalance(9);

        AdUtil.setConfigData(qianConfig(-1, -1));
        // With the config at -1, the caller's values apply: the third argument is the cost (5) and
        // the fourth the free uses (1). The second open pays 5 and leaves 4.
        assertEquals(2, AdUtil.isDirectOpen3(activity, "a", 5, 1));
        assertEquals(1, AdUtil.isDirectOpen3(activity, "a", 5, 1));
        assertBalance(4);

        // With -1 in both places, the defaults apply: DEFAULT_MAX free opens, then one costing
        // DEFAULT_POINTS.
        for (int i = 0; i < AdUtil.DEFAULT_MAX; i++) {
            assertEquals(2, AdUtil.isDirectOpen3(activity, "b", -1, -1));
        }
        assertEquals(1, AdUtil.isDirectOpen3(activity, "b", -1, -1));
        assertBalance(4 - AdUtil.DEFAULT_POINTS);
    }

    @Test
    public void freeWithoutCostOrWall() {
        startDatouniao(0, 0);
        // A cost of 0 opens with code 3 even though the caller asks for 9.
        assertEquals(3, AdUtil.isDirectOpen3(activity, "d", 9, 9));
        AdUtil.getConfigData().setQianSwitch(0);
        assertEquals(4, AdUtil.isDirectOpen3(activity, "d", 9, 9));
        assertTrue(AdUtil.isDirectOpen(activity, "d", 9, 9));
    }

    @Test
    public void dialogButtons() {
        startDatouniao(0, 1);
        assertFalse(AdUtil.isDirectOpen(activity, "x", -1, -1));
        AlertDialog dialog = AdUtil.mDialog;
        // With no pay listener set, the pay button is hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.offer_alipay).getVisibility());
        TextView later = dialog.findViewById(R.id.offer_operate);
        assertEquals("以后再说", later.getText().toString());
        later.performClick();
        assertFalse(dialog.isShowing());

        AdUtil.isDirectOpen(activity, "x", -1, -1);
        dialog = AdUtil.mDialog;
        // This button shows the wall and closes the dialog.
        dialog.findViewById(R.id.offer_youmi).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("datouniao"));

        Activity[] payer = {null};
        AdUtil.setPayListener(a -> payer[0] = a);
        AdUtil.isDirectOpen(activity, "x", -1, -1);
        dialog = AdUtil.mDialog;
        View alipay = dialog.findViewById(R.id.offer_alipay);
        assertEquals(View.VISIBLE, alipay.getVisibility());
        alipay.performClick();
        assertSame(activity, payer[0]);
        assertFalse(dialog.isShowing());
    }
}

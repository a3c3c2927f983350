/*
 * Stand-in for the Datouniao and Waps offer-wall SDKs, outside ad services that can't be had here.
 * Written from the providers' calls only. Each vendor's user balance is kept in memory, starting
 * at 0; the wall has no real offers, so showing it shows a Toast that says so.
 */
package offerwall;

import android.content.Context;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

public class OfferWall {

    private static final Map<String, OfferWall> WALLS = new HashMap<>();

    private final String mVendor;
    private float mBalance = 0;

    private OfferWall(String vendor) {
        mVendor = vendor;
    }

    /** The vendor's wall, with the user's balance kept from earlier calls. */
    public static synchronized OfferWall get(String vendor) {
        return WALLS.computeIfAbsent(vendor, OfferWall::new);
    }

    public synchronized float getBalance() {
        return mBalance;
    }

    /** Spends the points, or refuses (false) when the balance is smaller. */
    public synchronized boolean spend(float points) {
        if (points > mBalance) {
            return false;
        }
        mBalance -= points;
        return true;
    }

    public synchronized void award(float points) {
        mBalance += points;
    }

    public void show(Context context, String appId) {
        Toast.makeText(context, mVendor + " offer wall for " + appId + ": no offers in this stand-in",
                Toast.LENGTH_SHORT).show();
    }
}

/*
 * Drives MainActivity through Robolectric from the manifest's launch intent and checks the
 * category list, the ads and the offline handling. Each test builds a fresh activity with start(),
 * which also runs the main looper's pending work before any assertion. Rows are read as the list's
 * children, so only rows laid out on screen can be checked.
 */
package best.pickup.lines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.g;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity start() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the manifest stops naming MainActivity as its launcher.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Runs what setup posted to the main thread, so rows, snackbars and dialogs exist before
        // the test looks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View row(MainActivity activity, int i) {
        // Child i is the i-th row laid out, which equals position i only while the list is
        // unscrolled.
        return ((ListView) activity.findViewById(R.id.recycler_view)).getChildAt(i);
    }

    private static TextView snackbarText(MainActivity activity) {
        return activity.findViewById(android.support.design.R.id.snackbar_text);
    }

    @Test
    public void startListsTheSevenCategoriesEachInItsColour() {
        MainActivity activity = start();
        // ConnectivityReceiver reads system services through MyApplication.getInstance(), so it
        // must be this same application object.
        assertSame(app, MyApplication.getInstance());
        String[] titles = {"Famous PickUp Lines", "Outrageous PickUp Lines", "Funny PickUp Lines",
                "Original PickUp Lines", "Cute PickUp Lines", "Hilarious PickUp Lines",
                "Cheesy PickUp Lines"};
        // Row i is expected in the i-th pastel colour, parsed from its string form.
        String[] colours = app.getResources().getStringArray(R.array.colors_pastel_main);
        for (int i = 0; i < titles.length; i++) {
            View row = row(activity, i);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.textViewName)).getText().toString());
            ColorDrawable card = (ColorDrawable) row.findViewById(R.id.card_view).getBackground();
            assertEquals(Color.parseColor(colours[i]), card.getColor());
        }
        assertEquals(app.getColor(R.color.sea_green_dark), activity.getWindow().getStatusBarColor());
    }

    @Test
    public void bannerShowsAndInterstitialLoadsOnceStarted() {
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adMob).getVisibility());
        // g.a() is true once a load has finished, so the interstitial must have loaded during
        // start.
        assertTrue(activity.interstitialAd.a());
    }

    @Test
    public void tappingACategoryShowsTheLoadedInterstitialAndOpensItsLines() {
        MainActivity activity = start();
        // Row 6 is the seventh category; the extras count from 1, so it is expected to open with
        // pos 7.
        row(activity, 6).findViewById(R.id.card_view).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(OptionListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Cheesy PickUp Lines", opened.getStringExtra("title"));
        assertEquals(7, opened.getIntExtra("pos", -1));
    }

    @Test
    public void aCategoryOpensWithoutAdWhenTheInterstitialHasNotLoaded() {
        MainActivity activity = start();
        // A fresh g has never loaded, so a() is false and the click should skip the ad.
        activity.interstitialAd = new g(activity);
        row(activity, 0).findViewById(R.id.card_view).performClick();
        // No dialog at all means the interstitial's b() was not called.
        assertNull(ShadowDialog.getLatestDialog());
        // Row 0 still opens its lines, with pos 1.
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("pos", -1));
    }

    @Test
    public void offlineStartKeepsTheDialogUntilABroadcastReportsTheNetworkBack() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes ConnectivityReceiver.isConnected() false from the first
        // frame.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity activity = start();
        assertEquals("Sorry! Not connected to internet", snackbarText(activity).getText().toString());
        assertEquals(Color.RED, snackbarText(activity).getCurrentTextColor());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Check Internet...", shadowOf(dialog).getTitle());

        // Pressing the dialog's button while still offline closes it but raises a new one, keeping
        // the user blocked.
        dialog.findViewById(R.id.btn).performClick();
        assertFalse(dialog.isShowing());
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The broadcast reaches the manifest receiver, which hands the now-connected state to the
        // activity's listener once the looper is idled.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Good! Connected to Internet", snackbarText(activity).getText().toString());
        assertEquals(Color.WHITE, snackbarText(activity).getCurrentTextColor());
    }
}

/*
 * Opens OptionListActivity with different intent extras and checks its title, its numbered lines
 * and each row's copy and share buttons. Expected lines come from the category's string resource
 * split on the separator 121212, so a resource edit changes the tests too. Each test opens its own
 * activity through open(), which idles the main looper so the list is laid out before its children
 * are read.
 */
package best.pickup.lines;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OptionListActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Lines of the seventh category in resource order; element i is expected as row i.
     */
    private final String[] cheesy = app.getString(R.string.cheesy).split("121212");

    private OptionListActivity open(Intent intent) {
        OptionListActivity activity = Robolectric.buildActivity(OptionListActivity.class, intent).setup().get();
        // Lets posted work finish so the list has its rows before getChildAt is used.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private OptionListActivity openCheesy() {
        // The same pos and title that MainActivity sends for its seventh row.
        return open(new Intent(app, OptionListActivity.class).putExtra("pos", 7)
                .putExtra("title", "Cheesy PickUp Lines"));
    }

    private static ListView list(OptionListActivity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    private static String rowText(OptionListActivity activity, int i) {
        return ((TextView) list(activity).getChildAt(i).findViewById(R.id.textViewName)).getText().toString();
    }

    @Test
    public void showsTheTitleAndTheNumberedLinesOfItsCategory() {
        OptionListActivity activity = openCheesy();
        assertEquals("Cheesy PickUp Lines", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals(cheesy.length, list(activity).getCount());
        // Rows are numbered from 1, with a dot and two spaces before the line.
        assertEquals("1.  " + cheesy[0], rowText(activity, 0));
        assertEquals("2.  " + cheesy[1], rowText(activity, 1));
    }

    @Test
    public void aMissingPositionReadsTheBestLinesAndOnePastSevenShowsNone() {
        // With no pos extra, the activity is expected to list the first line of the best strings.
        OptionListActivity fallback = open(new Intent(app, OptionListActivity.class));
        assertEquals("1.  " + app.getString(R.string.best).split("121212")[0], rowText(fallback, 0));
        // pos 8 is one past the seven categories and is expected to give an empty list rather than
        // fail.
        assertEquals(0, list(open(new Intent(app, OptionListActivity.class).putExtra("pos", 8))).getCount());
    }

    @Test
    public void copyPutsTheBareLineOnTheClipboard() {
        View row = list(openCheesy()).getChildAt(1);
        row.findViewById(R.id.iv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard gets the line without its number prefix.
        assertEquals(cheesy[1], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text copied!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareStartsAChooserForTheBareLine() {
        OptionListActivity activity = openCheesy();
        list(activity).getChildAt(1).findViewById(R.id.iv_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The send intent travels inside the chooser as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Status", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // As with copy, the shared text is the bare line without its number.
        assertEquals(cheesy[1], send.getStringExtra(Intent.EXTRA_TEXT));
    }
}

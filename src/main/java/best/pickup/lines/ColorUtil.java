/*
 * Paints the activity's status bar with a colour resource, resolved through the activity's theme.
 */
package best.pickup.lines;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colours an activity's status bar.
 */
public class ColorUtil {
    public static void applyColor(Activity activity, int colorRes) {
        Window window = activity.getWindow();
        // The window must draw system bar backgrounds for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(activity.getResources().getColor(colorRes, activity.getTheme()));
    }
}

// Stand-in for the design library's R: the id of the snackbar's text view.
package android.support.design;

import android.view.View;

public final class R {
    public static final class id {
        public static final int snackbar_text = View.generateViewId();
    }
}

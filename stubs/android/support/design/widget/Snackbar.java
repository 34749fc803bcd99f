// Stand-in for the design library's Snackbar: a bar of text at the bottom of the given layout
// (the app hands it its CoordinatorLayout), shown by b() for its duration in milliseconds; a
// newer snackbar replaces the one shown there.
package android.support.design.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.design.R;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Snackbar {
    /**
     * Here this is a time in milliseconds; in the design library LENGTH_LONG is a duration code,
     * not a time.
     */
    public static final int LENGTH_LONG = 2750;

    private final ViewGroup parent;
    private final SnackbarLayout layout;
    private final int duration;

    private Snackbar(ViewGroup parent, CharSequence text, int duration) {
        this.parent = parent;
        this.duration = duration;
        layout = new SnackbarLayout(parent.getContext(), null);
        TextView textView = new TextView(parent.getContext());
        textView.setId(R.id.snackbar_text);
        textView.setText(text);
        layout.addView(textView);
    }

    public static Snackbar a(View view, CharSequence text, int duration) {
        return new Snackbar((ViewGroup) view, text, duration);
    }

    /** The snackbar's view, holding the text view R.id.snackbar_text. */
    public View a() {
        return layout;
    }

    public void b() {
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            if (parent.getChildAt(i) instanceof SnackbarLayout) {
                parent.removeViewAt(i);
            }
        }
        parent.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        layout.postDelayed(new Runnable() {
            @Override
            public void run() {
                parent.removeView(layout);
            }
        }, duration);
    }

    public static class SnackbarLayout extends LinearLayout {
        public SnackbarLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
            setBackgroundColor(Color.DKGRAY);
            setPadding(24, 24, 24, 24);
        }
    }
}

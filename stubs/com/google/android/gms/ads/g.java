// Stand-in for the mobile ads SDK's interstitial (short name g). There is no ad network here: a
// load completes at once, and b() shows a plain full-screen placeholder dialog that back closes.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class g {
    private final Context context;
    private String adUnitId;
    private a_2 listener;
    private boolean loaded;

    public g(Context context) {
        this.context = context;
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    /**
     * A load never fails here, unlike the SDK, so a(int) is never called.
     */
    public void a(c_2 request) {
        loaded = true;
        if (listener != null) {
            listener.a();
        }
    }

    /** Whether a load has finished. */
    public boolean a() {
        return loaded;
    }

    public void b() {
        TextView placeholder = new TextView(context);
        placeholder.setText("Ad " + adUnitId);
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setBackgroundColor(Color.LTGRAY);
        Dialog dialog = new Dialog(context, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
        dialog.setContentView(placeholder);
        dialog.show();
    }
}

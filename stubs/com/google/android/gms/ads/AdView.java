// Stand-in for the mobile ads SDK's banner view. There is no ad network here: a load completes
// at once and tells the listener's a(); the view shows the placeholder its layout gives it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private a_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(a_2 listener) {
        this.listener = listener;
    }

    /**
     * A load never fails here, unlike the SDK.
     */
    public void a(c_2 request) {
        if (listener != null) {
            listener.a();
        }
    }
}

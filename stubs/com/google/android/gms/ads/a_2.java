// Stand-in for the mobile ads SDK's ad listener (short name a_2): a() loaded, a(int) failed with
// a code; b(), c() and d() are the other ad events, never raised here.
package com.google.android.gms.ads;

public class a_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }
}

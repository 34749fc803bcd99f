// Stand-in for the mobile ads SDK's ad request (short name c_2), built by new c_2.a().a().
package com.google.android.gms.ads;

public class c_2 {
    private c_2() {
    }

    /** The request's builder. */
    public static class a {
        public c_2 a() {
            return new c_2();
        }
    }
}

/*
 * Stores the running Application in a static field during onCreate, and writes a given
 * connectivity listener into ConnectivityReceiver's single static slot, replacing whatever was
 * there.
 */
package best.pickup.lines;

import android.app.Application;

public class MyApplication extends Application {
    private static MyApplication mInstance;

    public static synchronized MyApplication getInstance() {
        return mInstance;
    }

    public void setConnectivityListener(ConnectivityReceiver.ConnectivityListener listener) {
        ConnectivityReceiver.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }
}

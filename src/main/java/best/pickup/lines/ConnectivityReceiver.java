/*
 * Turns each connectivity broadcast into a call on whichever listener the static field holds. The
 * state is read from the ConnectivityManager at that moment, not from the intent.
 */
package best.pickup.lines;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Receives CONNECTIVITY_CHANGE (registered in the manifest) and tells the activity in the
 * foreground, which MyApplication.setConnectivityListener put in listener.
 */
public class ConnectivityReceiver extends BroadcastReceiver {
    /**
     * Static because the system makes a new receiver object for each manifest broadcast; while it
     * is null, broadcasts are dropped.
     */
    public static ConnectivityListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener != null) {
            listener.onConnectivityChanged(isConnected());
        }
    }

    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) MyApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network counts as disconnected, as does one that exists but is not yet
        // connected.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public interface ConnectivityListener {
        void onConnectivityChanged(boolean isConnected);
    }
}

/*
 * Tracks whether the device has an active, connected network. The state is set when the receiver
 * is built and refreshed on each broadcast. On loss, it shows a snackbar on the activity's current
 * fragment and calls onNoNetwork; otherwise it calls onNetwork, and subclasses override these
 * hooks.
 */
package nl.brabezo.keyhub.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.material.snackbar.Snackbar;

import nl.brabezo.heimdall.R;
import nl.brabezo.keyhub.activity.KeyHubActivity;

public class ConnectionChangeReceiver extends BroadcastReceiver {

    private final KeyHubActivity activity;
    /**
     * Cached result of the last check, which isConnected() returns.
     */
    private boolean isConnected = false;

    public ConnectionChangeReceiver(final KeyHubActivity activity){
        this.activity = activity;
        isConnected = isConnected(activity);
    }

    /* package */ boolean isConnected() {
        return isConnected;
    }

    /**
     * Returns false when there is no ConnectivityManager or no active network.
     */
    public static boolean isConnected(final Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            return (activeNetwork != null && activeNetwork.isConnected());
        }

        return false;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {

        // The state is refreshed before branching, so the isConnected() call below sees the new
        // value.
        isConnected = isConnected(context);

        if(isConnected()) {
            onNetwork();
        }
        else {
            // Needs the activity's current fragment to have a view.
            showFeedback(context);

            onNoNetwork();
        }
    }

    void showFeedback(final Context context){
        // Requires the activity to have a current fragment with a view.
        Snackbar.make(activity.getCurrentFragment().getView(), R.string.message_no_internet, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Empty hook, called after the no-network snackbar.
     */
    protected void onNoNetwork() {

    }

    /**
     * Empty hook, called when a broadcast finds a connected network.
     */
    protected void onNetwork() {

    }
}

/*
 * Reacts to DATA_POST_FINISH broadcasts by reading the Feedback enum stored under its class name.
 * OK refreshes the activity through updateView. EXCEPTION shows a snackbar whose text depends on
 * whether the error message contains "503". Other actions and other feedback values do nothing.
 */
package nl.brabezo.keyhub.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.material.snackbar.Snackbar;

import nl.brabezo.heimdall.R;
import nl.brabezo.keyhub.KeyHubConstants;
import nl.brabezo.keyhub.activity.KeyHubActivity;
import nl.brabezo.keyhub.service.KeyHubIntentService;

public class DataPostReceiver extends BroadcastReceiver {

    private final KeyHubActivity activity;

    public DataPostReceiver(final KeyHubActivity activity){
        this.activity = activity;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {

        final String action = intent.getAction();
        // Any broadcast with another action is ignored.
        if(!KeyHubConstants.DATA_POST_FINISH.equals(action)){
            return;
        }

        // When the extra is missing, feedback is null, and neither the OK branch nor the EXCEPTION
        // branch matches.
        final KeyHubIntentService.Feedback feedback = (KeyHubIntentService.Feedback) intent.getSerializableExtra(KeyHubIntentService.Feedback.class.getName());

        if(KeyHubIntentService.Feedback.OK.equals(feedback)){
            // With OK feedback but no activity, control falls through, and the EXCEPTION check
            // below fails, so nothing happens.
            if(activity != null) {
                activity.updateView();
                return;
            }
        }

        if(KeyHubIntentService.Feedback.EXCEPTION.equals(feedback) && activity != null){
            final String errorMessage = intent.getStringExtra(Exception.class.getName());
            final String message;
            // For example, "HTTP 503" selects desc_niet_bereikbaar; any other message, or none,
            // selects desc_exception.
            if(errorMessage != null && errorMessage.contains("503")){
                message = activity.getResources().getString(R.string.desc_niet_bereikbaar);
            }
            else {
                message = activity.getResources().getString(R.string.desc_exception);
            }
            // Needs the activity's current fragment to have a view.
            Snackbar.make(activity.getCurrentFragment().getView(), message, Snackbar.LENGTH_LONG).show();
        }
    }
}

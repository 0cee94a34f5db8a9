/*
 * Handles LOGIN_FINISH broadcasts, first reporting any error and then calling a hook.
 * CUSTOM_EXCEPTION shows the exception extra as the snackbar text. EXCEPTION shows an
 * unreachable-server or generic message, depending on whether the text contains "503". After that,
 * OK calls onSucces, and every other value calls onFail with the remote URL. This includes a
 * missing feedback value, so the fail hook runs after any error snackbar.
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
import nl.brabezo.keyhub.service.LoginService;

public class LoginDataUpdateReceiver extends BroadcastReceiver {

    private final KeyHubActivity activity;

    public LoginDataUpdateReceiver(final KeyHubActivity activity){
        this.activity = activity;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final String action = intent.getAction();
        if(!KeyHubConstants.LOGIN_FINISH.equals(action)){
            return;
        }

        final KeyHubIntentService.Feedback feedback = (KeyHubIntentService.Feedback) intent.getSerializableExtra(KeyHubIntentService.Feedback.class.getName());
        // Read in every case, but used only by onFail; getStringExtra gives null when the extra is
        // absent.
        final String remoteUrl = intent.getStringExtra(LoginService.LOGIN_REMOTE_URL);

        if(KeyHubIntentService.Feedback.CUSTOM_EXCEPTION.equals(feedback)){
            final String source = intent.getStringExtra(Exception.class.getName());
            // The exception extra is shown exactly as sent, and the current fragment must have a
            // view.
            Snackbar.make(activity.getCurrentFragment().getView(), source, Snackbar.LENGTH_LONG).show();
        }
        else if(KeyHubIntentService.Feedback.EXCEPTION.equals(feedback)) {
            final String errorMessage = intent.getStringExtra(Exception.class.getName());
            final String message;
            // For example, a message containing "503" selects desc_niet_bereikbaar, and anything
            // else selects desc_exception.
            if(errorMessage != null && errorMessage.contains("503")){
                message = activity.getResources().getString(R.string.desc_niet_bereikbaar);
            }
            else {
                message = activity.getResources().getString(R.string.desc_exception);
            }
            Snackbar.make(activity.getCurrentFragment().getView(), message, Snackbar.LENGTH_LONG).show();
        }

        // Meld succes of mislukking
        if(KeyHubIntentService.Feedback.OK.equals(feedback)){
            // Runs only for OK feedback, after the error branches above have been skipped.
            onSucces();
        } else {
            // Also runs for a null or unknown feedback value, with no snackbar shown.
            onFail(remoteUrl);
        }
    }

    /**
     * Empty hook that subclasses override; remoteUrl may be null.
     */
    public void onFail(final String remoteUrl){

    }

    /**
     * Empty hook that subclasses override for a successful login.
     */
    public void onSucces(){

    }
}

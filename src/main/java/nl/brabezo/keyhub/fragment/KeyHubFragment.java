/*
 * Base for the app's fragments. Once a view exists, it registers itself as the activity's current
 * fragment and calls onNetwork or onNoNetwork once, based on the connection state at that moment.
 * updateView and the two network hooks do nothing unless a subclass overrides them.
 */
package nl.brabezo.keyhub.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import nl.brabezo.keyhub.activity.KeyHubActivity;
import nl.brabezo.keyhub.broadcast.ConnectionChangeReceiver;

public abstract class KeyHubFragment extends Fragment {

    /**
     * Key for an account id, used both in saved state and in fragment arguments.
     */
    public static final String STATE_INSTANCE_ID = "state.instance.id";

    public KeyHubActivity getKeyHubActivity() {
        // The cast fails unless the host activity is a KeyHubActivity.
        return (KeyHubActivity) getActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getKeyHubActivity().setCurrentFragment(this);

        if (ConnectionChangeReceiver.isConnected(getKeyHubActivity())) {
            onNetwork();
        } else {
            onNoNetwork();
        }

    }

    public void updateView() {
    }

    protected void hideKeyboard() {
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void onNetwork() {
    }

    public void onNoNetwork() {
    }

}

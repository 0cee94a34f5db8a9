/*
 * Declares a view refresh together with access to resources and a context.
 */
package nl.brabezo.keyhub.broadcast;

import android.content.Context;
import android.content.res.Resources;

public interface IDataPostReceiverListener {

    public void updateView();

    public Resources getResources();

    public Context getContext();
}

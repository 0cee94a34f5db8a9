package nl.brabezo.keyhub.adapter.task;

import android.content.Context;
import android.os.AsyncTask;

import java.util.List;

import nl.brabezo.keyhub.dao.PAccountDao;
import nl.brabezo.keyhub.model.PAccount;
import nl.brabezo.keyhub.view.StaticValues;

import org.joda.time.DateTime;

/**
 * Abstracte AsyncTask die alleen start, wijzigingsdatum en een aantal constanten beheert
 */
public abstract class KeyHubSyncTask extends AsyncTask<String, Void, SyncTaskResult> {

    /**
     * Subclasses share the cached DAO and first account. The paging start is 0 and the count is
     * fixed at 15.
     */
    private PAccount account;
    private PAccountDao accountDao;
    private long start = 0;
    private final Context context;
    private DateTime eventModifiedSince = null;

    /**
     * De interne constructor, die <tt>context</tt> instelt
     * @param context
     */
    /* package */ KeyHubSyncTask(final Context context) {
        this.context = context;
    }

    final PAccountDao getAccountDao() {
        if (accountDao == null) {
            accountDao = StaticValues.getSession(getContext()).getPAccountDao();
        } else {
            StaticValues.getDatabase(getContext());
        }
        return accountDao;
    }

    final Context getContext() {
        return context;
    }

    /**
     * Haal het begin van dit nummer pagina's op
     * @return het begin van dit nummer pagina's
     */
    public final long getStart() {
        return start;
    }

    /**
     * Stel het begin van het aantal pagina's om op te halen in
     * @param start het begin van het aantal pagina's
     * @return deze synctask
     */
    public final KeyHubSyncTask setStart(final long start) {
        // Returns this so setters can be chained, e.g.
        // task.setStart(0).setEventModifiedSince(time).
        this.start = start;
        return this;
    }

    /**
     * @return de filtertijd. null, als deze niet is ingesteld
     */
    public final DateTime getEventModifiedSince() {
        return eventModifiedSince;
    }

    /**
     * @param time de filtertijd
     * @return deze synctask
     */
    public final KeyHubSyncTask setEventModifiedSince(final DateTime time) {
        this.eventModifiedSince = time;
        return this;
    }

    /**
     * Verkrijg het eerste account uit de database.
     * @return het account, of null als er geen is
     */
    final PAccount getAccount() {
        // An empty table gives null. Null is not cached, so every call queries again until an
        // account exists.
        if (account == null) {
            final List<PAccount> actorList = getAccountDao().loadAll();
            if (!actorList.isEmpty()) {
                this.account = actorList.get(0);
            }
        }
        return account;
    }

    /**
     * Verkrijg het aantal pagina's wat in 1 keer opgehaald kan worden.
     * @return aantal pagina's wat in 1 keer mag worden opgevraagd
     */
    final long getCount() {
        // A fixed value. No setter changes it.
        return 15;
    }
}

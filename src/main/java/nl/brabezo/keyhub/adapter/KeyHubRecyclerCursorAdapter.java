package nl.brabezo.keyhub.adapter;

import android.app.Activity;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import nl.brabezo.keyhub.activity.KeyHubActivity;
import nl.brabezo.keyhub.dao.PAccountDao;
import nl.brabezo.keyhub.fragment.KeyHubFragment;
import nl.brabezo.keyhub.view.StaticValues;

/**
 * Base RecyclerView adapter backed by a Cursor. Subclasses create the cursor and fill holders from
 * the row the cursor is positioned on.
 */
public abstract class KeyHubRecyclerCursorAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private PAccountDao accountDao;

    private Cursor cursor;
    private String tag;

    /**
     * Deze constructor is niet voor externe code.
     */
    private KeyHubRecyclerCursorAdapter(final KeyHubActivity activity) {
        this.activity = activity;
    }

    /**
     * This is the only constructor open to subclasses. The activity is taken from the fragment
     * once and is final afterwards.
     */
    protected KeyHubRecyclerCursorAdapter(final KeyHubFragment fragment){
        this(fragment.getKeyHubActivity());
        this.fragment = fragment;
    }

    private final KeyHubActivity activity;
    private KeyHubFragment fragment;

    /**
     * Verkrijg huidige {@link Activity}.
     * @deprecated {@link #getKeyHubActivity()}
     * @return de huidige activiteit
     */
    @Deprecated
    protected final Activity getActivity() {
        return activity;
    }

    public final KeyHubFragment getKeyHubFragment(){
        return fragment;
    }

    /**
     * Verkrijg de {@link LayoutInflater} van de activiteit.
     * @return de inflater
     */
    protected final LayoutInflater getInflater() {
            return getKeyHubActivity().getLayoutInflater();
    }

    /**
     * Vervanger voor {@link #getActivity()}.
     * @return de opgevraagde activiteit
     */
    public final KeyHubActivity getKeyHubActivity() {
            return activity;
    }

    /**
     * De {@link Cursor} die als basis dient voor deze adapter
     * @return de hoofdcursor
     */
    public Cursor getCursor() {
        return cursor;
    }

    /**
     * Stel een nieuwe {@link Cursor} in
     * @param cursor de nieuwe cursor
     */
    public final void changeCursor(final Cursor cursor) {
        // The new cursor is stored before the old one is closed, so the rebinds from
        // notifyDataSetChanged read the new cursor. The old cursor must not be used after this.
        final Cursor oldCursor = this.cursor;
        this.cursor = cursor;

        if (oldCursor != null) {
            oldCursor.close();
        }

        notifyDataSetChanged();
    }

    /**
     * Maak de {@link #createCursor()} nieuw
     */
    public void updateCursor() {
        changeCursor(createCursor());
    }

    /**
     * Verkrijg de tag van deze adapter (de eenvoudige klassenaam).
     * @return de tag van deze Adapter
     */
    protected final String getTag() {
        // Computed on the first call and cached.
        if (tag == null) {
            tag = this.getClass().getSimpleName();
        }
        return tag;
    }

    @Override
    public int getItemCount() {
        return getCursor().getCount();
    }

    @Override
    public final void onBindViewHolder(final VH holder, final int position) {

        // Moves the shared cursor to this row. onFillViewHolder reads the current row, so it
        // relies on this move. If the move fails, the holder keeps its previous content.
        if (!getCursor().moveToPosition(position)) {
            return;
        }
        onFillViewHolder(holder, position);
    }

    /**
     * Maak de nieuwe{@link Cursor} die de basis voor deze adapter is. Leeg de view n i e t, dat
     * wordt automatisch gedaan door {@link #changeCursor(Cursor)}
     * @return de nieuwe cursor
     */
    protected abstract Cursor createCursor();

    /**
     * Maak de view voor viewholder, je mag onClickListener en andere static component zetten.
     * @param parent de lijst waarin dit item staat
     * @param viewType het type view
     * @return de nieuwe viewholder
     */
    @Override
    public abstract VH onCreateViewHolder(final ViewGroup parent, final int viewType);

    /**
     * Vul de viewholder met de data van de huidige cursorpositie
     * @param holder de te vullen viewholder
     * @param position de positie in de lijst
     */
    protected abstract void onFillViewHolder(final VH holder, final int position);

    @Override
    public abstract void onViewRecycled(final VH holder);

    /**
     * Maakt via {@link #updateCursor()} de cursor aan met {@link #createCursor()}.
     */
    protected void onPostCreate() {
        updateCursor();
    }

    /**
     * The DAO is fetched from the session on the first call and cached after that.
     */
    protected final PAccountDao getAccountDao(){
        if(accountDao == null){
            accountDao = StaticValues.getSession(getKeyHubActivity()).getPAccountDao();
        }
        else{
            StaticValues.getDatabase(getKeyHubActivity());
        }
        return accountDao;
    }
}

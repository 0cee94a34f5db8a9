/*
 * Adds a RecyclerView list with an empty-state text to the base fragment, tied to one cursor
 * adapter. When the adapter reports a full data change, or updateView refreshes its cursor,
 * checkVisibility shows either the list or the empty text.
 */
package nl.brabezo.keyhub.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import nl.brabezo.keyhub.adapter.KeyHubRecyclerCursorAdapter;

public abstract class KeyHubListFragment<A extends KeyHubRecyclerCursorAdapter> extends KeyHubFragment {
    private RecyclerView listView;
    private TextView noDataTextView;
    private A adapter;

    protected final RecyclerView getListView() {
        return listView;
    }

    /**
     * Must run before setAdapter, which reads this list. It also gives the list a vertical linear
     * layout.
     */
    protected final void setListView(RecyclerView listView) {
        this.listView = listView;
        this.listView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        this.listView.setLayoutManager(new LinearLayoutManager(getKeyHubActivity()));
        this.listView.setVerticalScrollBarEnabled(true);
    }

    protected final A getAdapter() {
        return adapter;
    }

    protected void setAdapter(A adapter) {
        this.adapter = adapter;
        getListView().setAdapter(this.adapter);
        // Only onChanged is overridden, so item-range notifications leave visibility as it is.
        this.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                checkVisibility();
            }
        });
    }

    public void setNoDataTextView(TextView noDataTextView) {
        this.noDataTextView = noDataTextView;
    }

    public TextView getNoDataTextView() {
        return noDataTextView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Recycles the rows, which stops their timers.
        getListView().setAdapter(null);
    }

    @Override
    public void updateView() {
        // Reloads the cursor first so the count checked next is current.
        getAdapter().updateCursor();
        checkVisibility();
    }

    public void checkVisibility() {
        // An item count of 0 hides the list and shows the no-data text; both views must already be
        // set.
        if (getAdapter().getItemCount() == 0) {
            getListView().setVisibility(View.GONE);
            getNoDataTextView().setVisibility(View.VISIBLE);
        } else {
            getNoDataTextView().setVisibility(View.GONE);
            getListView().setVisibility(View.VISIBLE);
        }
    }

}

/*
 * Shows every stored account as a list row whose TOTP code refreshes every second. The cursor
 * comes from the account table, and each bound row starts a java.util.Timer that posts a
 * TimerRunnable through a Handler once per second. The TimerRunnable computes the current code and
 * the seconds left on the bound thread. onViewRecycled cancels that timer and clears the holder's
 * fields, and TimerTimerTask checks those fields before posting. A click opens
 * AccountDetailFragment for the row id kept in the view tag, and a long click copies the shown
 * code to the clipboard.
 */
package nl.brabezo.keyhub.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import nl.brabezo.heimdall.R;
import nl.brabezo.keyhub.dao.PAccountDao;
import nl.brabezo.keyhub.fragment.AccountDetailFragment;
import nl.brabezo.keyhub.fragment.KeyHubFragment;
import nl.brabezo.keyhub.view.StaticValues;

import org.jboss.aerogear.security.otp.Totp;

public class AccountAdapter  extends KeyHubRecyclerCursorAdapter<AccountAdapter.AccountViewHolder> {

    /**
     * Both colours are read from the first inflated cell in onCreateViewHolder and copied into
     * every holder, so TimerRunnable can switch between normal and warning colours.
     */
    private int defaultCodeTextColor = -1;
    private int warnCodeTextColor = -1;

    public AccountAdapter(KeyHubFragment fragment){
        super(fragment);
        onPostCreate();
    }

    /**
     * Maak de nieuwe{@link Cursor} die de basis voor deze adapter is. Leeg de view n i e t, dat
     * wordt automatisch gedaan door {@link #changeCursor(Cursor)}
     * @return de nieuwe cursor
     */
    @Override
    protected Cursor createCursor() {
        // Rows are sorted by application and then by username, both with SQLite's locale-aware
        // LOCALIZED collation.
        final String orderBy = PAccountDao.Properties.Application.columnName + " COLLATE LOCALIZED ASC, "
                + PAccountDao.Properties.Gebruikersnaam.columnName + " COLLATE LOCALIZED ASC";
        // There is no selection or grouping, so the cursor holds every account row with all
        // columns.
        return StaticValues.getDatabase(getKeyHubActivity()).query(getAccountDao().getTablename(), getAccountDao().getAllColumns(), null, null,
                null, null, orderBy);

    }

    @Override
    public AccountViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View layout = getInflater().inflate(R.layout.fragment_account_cell, parent, false);
        final AccountViewHolder viewHolder = new AccountViewHolder(layout);

        viewHolder.naamView = layout.findViewById(R.id.account_cell_naam);
        viewHolder.codeView = layout.findViewById(R.id.account_cell_code);
        viewHolder.timerView = layout.findViewById(R.id.account_cell_timer);

        // The colours are read only while the stored default is negative; the starting value is
        // -1.
        if (defaultCodeTextColor < 0) {
            defaultCodeTextColor = viewHolder.codeView.getCurrentTextColor();
            warnCodeTextColor = viewHolder.itemView.getResources().getColor(R.color.keyhub_active_button);
        }
        viewHolder.defaultCodeTextColor = defaultCodeTextColor;
        viewHolder.warnCodeTextColor = warnCodeTextColor;

        return viewHolder;
    }

    /**
     * Vul de viewholder met de data van de huidige cursorpositie en start de TOTP-timer
     * @param viewHolder de te vullen viewholder
     * @param position de positie in de lijst
     */
    @Override
    public void onFillViewHolder(final AccountViewHolder viewHolder, final int position) {
        //De vereiste id
        final Long id = getCursor().getLong(PAccountDao.Properties.Id.ordinal);
        //De applicatie van dit account
        final String application = getCursor().getString(PAccountDao.Properties.Application.ordinal);
        //De gebruikersnaam van dit account
        final String gebruikersnaam = getCursor().getString(PAccountDao.Properties.Gebruikersnaam.ordinal);

        // The secret stays on the holder so that each timer tick can compute a fresh code from it.
        final String totpSecret = getCursor().getString(PAccountDao.Properties.TotpSecret.ordinal);

        // onClick reads this tag back as a Long to tell the detail fragment which account to open.
        viewHolder.itemView.setTag(id);
        viewHolder.secret = totpSecret;
        // For example, username "jan" and application "mail" show as "jan@mail".
        viewHolder.naamView.setText(gebruikersnaam + '@' + application);
        // new Handler() binds to the looper of the binding thread, so posted runnables update the
        // views on that thread.
        viewHolder.timerHandler = new Handler();
        viewHolder.timerRunnable = new TimerRunnable(viewHolder);
        viewHolder.timerTimer = new Timer();
        // A delay of 0 and a period of 1000 ms make the first code appear at once and refresh
        // every second.
        viewHolder.timerTimer.schedule(new TimerTimerTask(viewHolder), 0, 1000L);
    }

    @Override
    public void onViewRecycled(final AccountViewHolder viewHolder) {
        viewHolder.itemView.setTag(null);
        viewHolder.secret = null;
        viewHolder.naamView.setText(null);
        // Cancelling stops further ticks, and nulling the handler and runnable makes a tick
        // already in progress skip its post.
        viewHolder.timerTimer.cancel();
        viewHolder.timerHandler = null;
        viewHolder.timerRunnable = null;
        viewHolder.timerTimer = null;
    }

    public class AccountViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        public TextView naamView;
        public TextView codeView;
        public TextView timerView;
        public String secret;
        public Handler timerHandler;
        public Runnable timerRunnable;
        public Timer timerTimer;
        public int defaultCodeTextColor;
        public int warnCodeTextColor;

        public AccountViewHolder(final View itemView) {
            super(itemView);

            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(final View v) {
            AccountDetailFragment detailFragment = new AccountDetailFragment();
            Bundle args = new Bundle();
            // The cast depends on the Long id set in onFillViewHolder; onViewRecycled sets the tag
            // back to null.
            args.putLong(KeyHubFragment.STATE_INSTANCE_ID, (Long) v.getTag());
            detailFragment.setArguments(args);
            getKeyHubActivity().switchToFragment(detailFragment);
        }

        @Override
        public boolean onLongClick(final View v) {
            // Returning false leaves the long click unconsumed when there is no code text.
            if ((codeView == null) || (codeView.getText() == null)) {
                return false;
            }
            ClipboardManager clipboard = (ClipboardManager) getKeyHubActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // The space added by TimerRunnable is removed, so "123 456" is copied as "123456".
            ClipData clip = ClipData.newPlainText(getKeyHubActivity().getResources().getString(R.string.keyhub_clipboard), codeView.getText().toString().replaceAll(" ", ""));
            clipboard.setPrimaryClip(clip);
            Snackbar.make(v, R.string.keyhub_clipboard_action, Snackbar.LENGTH_LONG).show();

            return true;
        }

    }

    /**
     * Runs on the Handler's thread, the only place these views are changed.
     */
    private static class TimerRunnable implements Runnable {
        private AccountViewHolder viewHolder;

        public TimerRunnable(final AccountViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        @Override
        public void run() {
            String code = "Error";
            int timeLeft = 0;
            long tn = 30;
            Calendar now = GregorianCalendar.getInstance(TimeZone.getTimeZone("UTC"));
            // dit levert het aantal seconden op, die tot op het moment verstreken zijn vanaf 1970
            long nu = now.getTimeInMillis() / 1000;
            // The time step is 30 seconds, so timeLeft ranges from 1 to 30; for example, nu = 1000
            // gives 1000 % 30 = 10, so 20 seconds are left.
            timeLeft = (int) (tn - (nu % 30));

            // If the Totp constructor or now() throws, the text stays "Error"; if only the split
            // fails, the unsplit code is shown.
            try {
                final Totp totp = new Totp(viewHolder.secret);
                code = totp.now();
                // The code is split after its third character for readability, so "123456" becomes
                // "123 456".
                code = code.substring(0, 3) + ' ' + code.substring(3);
            } catch (Exception e) {
            }
            viewHolder.codeView.setText(code);
            // In the last five seconds (timeLeft 1 to 5), the code and countdown switch to the
            // warning colour.
            if (timeLeft < 6) {
                viewHolder.codeView.setTextColor(viewHolder.warnCodeTextColor);
                viewHolder.timerView.setTextColor(viewHolder.warnCodeTextColor);
            } else {
                viewHolder.codeView.setTextColor(viewHolder.defaultCodeTextColor);
                viewHolder.timerView.setTextColor(viewHolder.defaultCodeTextColor);
            }
            viewHolder.timerView.setText(Long.toString(timeLeft));
        }
    }

    /**
     * Runs on the Timer's own thread, so it only hands TimerRunnable to the Handler and never
     * touches views itself.
     */
    private static class TimerTimerTask extends TimerTask implements Runnable {
        private AccountViewHolder viewHolder;

        public TimerTimerTask(final AccountViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        @Override
        public void run() {
            // onViewRecycled may clear the fields while this runs on the timer thread.
            final Handler handler = viewHolder.timerHandler;
            final Runnable runnable = viewHolder.timerRunnable;
            if (handler != null && runnable != null) {
                handler.post(runnable);
            }
        }
    }
}

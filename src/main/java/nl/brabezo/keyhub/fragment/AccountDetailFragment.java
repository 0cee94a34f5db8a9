/*
 * Shows one stored account for editing. The id comes from saved state or fragment arguments, the
 * row is loaded through the session's PAccountDao, and the application and username fields are
 * filled from it. The save menu item writes both fields back with updateInTx, and the up arrow
 * leaves without writing. The delete button asks for confirmation, then deletes by id and switches
 * to the account list. onResume reloads the row every time, and the push URL line appears only
 * when the account has a mobile URL.
 */
package nl.brabezo.keyhub.fragment;

import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

import nl.brabezo.heimdall.R;
import nl.brabezo.keyhub.model.PAccount;
import nl.brabezo.keyhub.resources.RestApiDispenser;
import nl.brabezo.keyhub.view.StaticValues;

public class AccountDetailFragment extends KeyHubFragment {

   /**
    * -1 means no id yet; only values above 0 are loaded or saved.
    */
   private long accountId = -1L;
   private EditText application;
   private EditText username;
   private PAccount account;
   /**
    * Held so that either dialog button can dismiss the dialog created last.
    */
   private AlertDialog alertDialog;

   @Override
   public View onCreateView(LayoutInflater inflater,
         ViewGroup container,
         Bundle savedInstanceState) {
      restoreInstanceState(savedInstanceState);

      // If there is no id, or no row for it, leave the screen instead of building a view with
      // nothing to show. The pop runs after the transaction that creates this view, and takes
      // only this screen's entry, if it is still there.
      if (account == null) {
         getFragmentManager().popBackStack(getClass().getSimpleName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
         return null;
      }

      View view = inflater.inflate(R.layout.fragment_account_detail,
            container,
            false);
      application = view.findViewById(R.id.account_application);
      username = view.findViewById(R.id.account_username);

      final TextView pushUrl = view.findViewById(R.id.account_pushurl);
      final View pushUrlContainer = view.findViewById(R.id.account_pushurl_container);

      final Button accountDelete = view.findViewById(R.id.account_delete);

      application.setText(account.getApplication());
      username.setText(account.getGebruikersnaam());

      if (account.getMobileUrl() == null) {
         pushUrlContainer.setVisibility(View.GONE);
      } else {
         pushUrl.setText(RestApiDispenser.parseAccountApiMobileBaseUrl(account.getMobileUrl()));
         pushUrlContainer.setVisibility(View.VISIBLE);
      }

      accountDelete.setOnClickListener(v -> {
         AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),
               R.style.Theme_KeyHub_Dialog_Alert);

         builder.setTitle(R.string.title_account_action_delete_popup)
               .setMessage(R.string.title_account_action_delete)
               .setPositiveButton(R.string.action_ok, new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int id) {
                     // Deletes the row by accountId in its own transaction, shows the account
                     // list, then closes the dialog.
                     StaticValues.getSession(getKeyHubActivity())
                           .getPAccountDao()
                           .deleteByKeyInTx(accountId);
                     getKeyHubActivity().switchToFragment(AccountFragment.class);
                     dismissDialog();
                  }
               })
               .setNegativeButton(R.string.action_no, new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int id) {
                     dismissDialog();
                  }
               });

         alertDialog = builder.create();
         alertDialog.show();
      });

      return view;
   }

   private void dismissDialog() {
      if (alertDialog != null) {
         alertDialog.dismiss();
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      // onCreateView found no account and is leaving the screen.
      if (account == null) {
         return;
      }
      // requireNonNull throws a NullPointerException at once if the host activity has no support
      // action bar.
      Objects.requireNonNull(getKeyHubActivity().getSupportActionBar())
            .setTitle(account.getGebruikersnaam() + " @ " + account.getApplication());
      Objects.requireNonNull(getKeyHubActivity().getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
      setHasOptionsMenu(true);

      // Passing null skips the saved-state branch, so the accountId already set is only used to
      // load the row again from the database.
      restoreInstanceState(null);
      // An account deleted meanwhile, for example by a delete push, leaves the screen too.
      if (account == null) {
         getFragmentManager().popBackStack(getClass().getSimpleName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
      }
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      switch (item.getItemId()) {
         case android.R.id.home:
            // Edits live only in the text fields and the entity is not changed, so leaving here
            // writes nothing. The break leads to the superclass result.
            Snackbar.make(username, R.string.message_not_saved, Snackbar.LENGTH_LONG).show();
            hideKeyboard();
            getKeyHubActivity().onBackPressed();
            break;
         case R.id.menu_account_save:
            // Both fields need at least one character; otherwise the snackbar asks for text and
            // the screen stays open. For example, application "mail" with an empty username leaves
            // the stored row untouched.
            if (application.getText() != null && application.getText().length() >= 1 &&
                  username.getText() != null && username.getText().length() >= 1) {
               // The loaded entity is changed in place, so updateInTx writes to the same _id and
               // writes its other columns back as they were loaded.
               account.setApplication(application.getText().toString());
               account.setGebruikersnaam(username.getText().toString());

               StaticValues.getSession(getKeyHubActivity())
                     .getPAccountDao()
                     .updateInTx(account);

               hideKeyboard();
               getKeyHubActivity().onBackPressed();
            } else {
               Snackbar.make(username, R.string.message_no_text, Snackbar.LENGTH_LONG).show();
            }
            // Returns true in both cases, marking the save item as handled.
            return true;
      }
      return super.onOptionsItemSelected(item);
   }

   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      super.onCreateOptionsMenu(menu, inflater);
      inflater.inflate(R.menu.account_detail, menu);
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);

      if (outState != null) {
         // Only a real id is saved, so restored state never carries -1.
         if (accountId > 0) {
            outState.putLong(STATE_INSTANCE_ID, accountId);
         }
      }
   }

   private void restoreInstanceState(Bundle savedInstanceState) {
      // Saved state takes priority over the arguments, which are read only when it gave no id
      // above 0. Example: saved id 7 and argument id 3 load row 7.
      if (savedInstanceState != null && savedInstanceState.containsKey(STATE_INSTANCE_ID)) {
         accountId = savedInstanceState.getLong(STATE_INSTANCE_ID, -1L);
      }

      if (accountId <= 0 && getArguments() != null) {
         accountId = getArguments().getLong(STATE_INSTANCE_ID, -1L);
      }

      if (accountId > 0) {
         // load returns the row for this id, or null when it no longer exists, which both callers
         // check. With no id above 0, account keeps its previous value.
         account = StaticValues.getSession(getKeyHubActivity())
               .getPAccountDao()
               .load(accountId);
      }
   }
}

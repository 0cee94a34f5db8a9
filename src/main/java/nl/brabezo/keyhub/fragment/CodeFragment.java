/*
 * Adds an account by hand. The user types application, username and TOTP secret, and the save menu
 * item stores them as a new PAccount, then restarts KeyHubActivity. The up arrow leaves without
 * storing anything. The menu is inflated from the same resource as the account detail screen.
 */
package nl.brabezo.keyhub.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

import nl.brabezo.heimdall.R;
import nl.brabezo.keyhub.activity.KeyHubActivity;
import nl.brabezo.keyhub.dao.PAccountDao;
import nl.brabezo.keyhub.model.PAccount;
import nl.brabezo.keyhub.view.StaticValues;

public class CodeFragment extends KeyHubFragment {

   private EditText application;
   private EditText username;
   private EditText secret;

   @Override
   public View onCreateView(LayoutInflater inflater,
         ViewGroup container,
         Bundle savedInstanceState) {
      final View view = inflater.inflate(R.layout.fragment_code, container, false);

      application = view.findViewById(R.id.account_application);
      username = view.findViewById(R.id.account_username);
      secret = view.findViewById(R.id.account_secret);

      return view;
   }

   @Override
   public void onResume() {
      super.onResume();
      Objects.requireNonNull(getKeyHubActivity().getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
      setHasOptionsMenu(true);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      switch (item.getItemId()) {
         case android.R.id.home:
            // The snackbar anchors to the view of the fragment the activity marks as current,
            // which KeyHubFragment sets in onViewCreated.
            Snackbar.make(getKeyHubActivity().getCurrentFragment().getView(),
                  R.string.message_not_saved,
                  Snackbar.LENGTH_LONG).show();
            hideKeyboard();
            getKeyHubActivity().onBackPressed();
            break;
         case R.id.menu_account_save:
            // All three fields need at least one character. A blank secret, for example, shows the
            // no-text snackbar and inserts nothing.
            if (application.getText() != null && application.getText().length() >= 1 &&
                  username.getText() != null && username.getText().length() >= 1 &&
                  secret.getText() != null && secret.getText().length() >= 1) {
               // Only three fields are set. The id stays null, so the insert takes the next row
               // id, and the other columns stay NULL.
               final PAccount acc = new PAccount();
               acc.setApplication(application.getText().toString());
               acc.setGebruikersnaam(username.getText().toString());
               acc.setTotpSecret(secret.getText().toString());

               final PAccountDao accDao = StaticValues.getSession(getKeyHubActivity())
                     .getPAccountDao();
               // insertInTx runs in its own transaction and fills acc's id from the new row.
               accDao.insertInTx(acc);

               // Starts a fresh KeyHubActivity in a new task and finishes this one, so going back
               // does not return to the entry form.
               Intent mStartActivity = new Intent(getActivity(), KeyHubActivity.class);
               mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               getActivity().startActivity(mStartActivity);
               getActivity().finish();

            } else {
               Snackbar.make(getKeyHubActivity().getCurrentFragment().getView(),
                     R.string.message_no_text,
                     Snackbar.LENGTH_LONG).show();
            }
            return true;
      }
      return super.onOptionsItemSelected(item);
   }

   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      super.onCreateOptionsMenu(menu, inflater);
      inflater.inflate(R.menu.account_detail, menu);
   }
}

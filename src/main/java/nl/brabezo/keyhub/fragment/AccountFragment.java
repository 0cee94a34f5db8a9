/*
 * Lists the stored accounts through an AccountAdapter and offers two ways to add one: one floating
 * action asks the activity to start a QR scan, and the other opens CodeFragment for manual entry.
 * checkVisibility extends the base version so that an empty list also shows a hint when camera
 * permission is not granted.
 */
package nl.brabezo.keyhub.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;

import nl.brabezo.heimdall.R;
import nl.brabezo.keyhub.adapter.AccountAdapter;

public class AccountFragment extends KeyHubListFragment<AccountAdapter> {

    private TextView noCameraPermissionView;
    private FloatingActionsMenu menuMultipleActions;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_account, container, false);

        // setListView has to come before setAdapter, which attaches the adapter to this list.
        setListView(view.findViewById(R.id.list));
        setAdapter(new AccountAdapter(this));
        setNoDataTextView(view.findViewById(R.id.noData));

        noCameraPermissionView = view.findViewById(R.id.noCameraPermission);

        menuMultipleActions = view.findViewById(R.id.account_nieuw_button);

        FloatingActionButton scanQrCodeAction = view.findViewById(R.id.account_scanqrcode_button);
        scanQrCodeAction.setOnClickListener(v -> getKeyHubActivity().initiateScan());

        FloatingActionButton manualAddAction = view.findViewById(R.id.account_manualcode_button);
        manualAddAction.setOnClickListener(v -> getKeyHubActivity().switchToFragment(CodeFragment.class));

        // Sets the first visible state; the observer registered in setAdapter handles later data
        // changes.
        checkVisibility();

        return view;
    }

    @Override
    public void updateView() {
        super.updateView();
        // Collapses the expanded add menu after each refresh.
        menuMultipleActions.collapseImmediately();
    }

    @Override
    public void checkVisibility() {
        if (getAdapter().getItemCount() == 0) {
            getListView().setVisibility(View.GONE);
            getNoDataTextView().setVisibility(View.VISIBLE);

            // The permission is checked again on each call, so a grant made elsewhere hides the
            // hint at the next update.
            int permissionCheck = ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.CAMERA);
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                noCameraPermissionView.setVisibility(View.GONE);
            } else {
                noCameraPermissionView.setVisibility(View.VISIBLE);
            }
        } else {
            getNoDataTextView().setVisibility(View.GONE);

            noCameraPermissionView.setVisibility(View.GONE);
            getListView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getKeyHubActivity().getSupportActionBar().setTitle(getResources().getString(R.string.app_name));
        getKeyHubActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // No options menu on this screen, unlike the detail and code screens, which turn it on.
        setHasOptionsMenu(false);
    }

}

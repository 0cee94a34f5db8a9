package nl.brabezo.keyhub.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseApp;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import nl.brabezo.heimdall.R;
import nl.brabezo.keyhub.KeyHubConstants;
import nl.brabezo.keyhub.KeyHubUtil;
import nl.brabezo.keyhub.broadcast.ConnectionChangeReceiver;
import nl.brabezo.keyhub.broadcast.DataPostReceiver;
import nl.brabezo.keyhub.broadcast.IDataPostReceiverListener;
import nl.brabezo.keyhub.broadcast.LoginDataUpdateReceiver;
import nl.brabezo.keyhub.fragment.AccountFragment;
import nl.brabezo.keyhub.fragment.KeyHubFragment;
import nl.brabezo.keyhub.model.PAccount;
import nl.brabezo.keyhub.service.GCMService;
import nl.brabezo.keyhub.service.KeyHubFirebaseMessagingService;
import nl.brabezo.keyhub.service.LoginService;
import nl.brabezo.keyhub.service.LogoutService;
import nl.brabezo.keyhub.service.TotpService;
import nl.brabezo.keyhub.servicecontract.model.auth.PushMessageType;
import nl.brabezo.keyhub.view.StaticValues;

public class KeyHubActivity extends AppCompatActivity implements IDataPostReceiverListener
{
    private static final String TAG = "KeyHubActivity";

    /**
     * Each receiver field is non-null only while registered: onResume creates and registers it
     * when null, and onPause unregisters and clears it, so a repeated onResume never registers a
     * second copy.
     */
    private ConnectionChangeReceiver connectionChangeReceiver;
    private LoginDataUpdateReceiver loginDataUpdateReceiver = null;
    private DataPostReceiver dataPostReceiver;
    private BroadcastReceiver pushDialogReceiver;
    /**
     * Holds the last dialog built by showFailedDialog or enablePushDialog; disablePushDialog
     * dismisses whatever is stored here, and building a new dialog replaces the reference without
     * dismissing the previous one.
     */
    private AlertDialog alertDialog;

    /**
     * Set only by a successful switchToFragment(KeyHubFragment) commit or by setCurrentFragment,
     * and null until then, which is why every forwarding path checks it for null first.
     */
    private KeyHubFragment currentFragment;

    /**
     * Configured once in onCreate; initiateScan launches it and the outcome returns through
     * onActivityResult.
     */
    private IntentIntegrator qrScan;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        FirebaseApp.initializeApp(this);
        setContentView(R.layout.activity);

        // The notification channel is created before GCMService is started a few lines below.
        GCMService.createNotificationChannel(getContext());

        qrScan = new IntentIntegrator(this);
        // Scans use the portrait capture activity, accept only QR codes and leave rotation
        // unlocked.
        qrScan.setCaptureActivity(CaptureActivityPortrait.class);
        qrScan.setDesiredBarcodeFormats("QR_CODE");
        qrScan.setOrientationLocked(false);

        // AccountFragment becomes the first back stack entry, so onBackPressed finishes the
        // activity when only this entry is left.
        switchToFragment(AccountFragment.class);
        startService(new Intent(this, GCMService.class));
        // A launch intent with ACTION_DELETE carries push extras; because the action is still
        // ACTION_DELETE at this point, enablePushDialog shows the refuse/block variant and then
        // clears the action.
        if (getIntent() != null && Intent.ACTION_DELETE.equals(getIntent().getAction())) {
            enablePushDialog(getIntent().getExtras());
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        updateView();

        // APP_ACTIVE is true only while the activity is resumed; onPause writes false to the same
        // preferences file, and apply saves asynchronously.
        SharedPreferences preferences =
            getSharedPreferences("nl.brabezo.heimdall", MODE_PRIVATE);
        preferences.edit()
            .putBoolean(KeyHubConstants.APP_ACTIVE, true)
            .apply();

        if (connectionChangeReceiver == null) {
            connectionChangeReceiver = new ConnectionChangeReceiver(this) {
                @Override
                protected void onNetwork() {
                    if (getCurrentFragment() != null) {
                        getCurrentFragment().onNetwork();
                    }
                }

                @Override
                protected void onNoNetwork() {
                    if (getCurrentFragment() != null) {
                        getCurrentFragment().onNoNetwork();
                    }
                }
            };

            // The system connectivity broadcast uses the plain registerReceiver, while the app's
            // own actions below are registered with RECEIVER_NOT_EXPORTED so other apps cannot
            // deliver them.
            registerReceiver(
                connectionChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        if (loginDataUpdateReceiver == null) {
            loginDataUpdateReceiver = new LoginDataUpdateReceiver(this) {
                @Override
                public void onFail(String failedUrl) {
                    // A non-empty failed URL offers to add the account anyway; a null or empty one
                    // only refreshes the current fragment.
                    if (failedUrl != null && failedUrl.length() > 0) {
                        showFailedDialog(failedUrl);
                    } else if (getCurrentFragment() != null) {
                        getCurrentFragment().updateView();
                    }
                }

                @Override
                public void onSucces() {
                    if (getCurrentFragment() != null) {
                        getCurrentFragment().updateView();
                    }
                }
            };

            ContextCompat.registerReceiver(
                this,
                loginDataUpdateReceiver,
                new IntentFilter(KeyHubConstants.LOGIN_FINISH),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        if (dataPostReceiver == null) {
            // The activity acts as the receiver's IDataPostReceiverListener, implemented by
            // updateView and getContext in this class.
            dataPostReceiver = new DataPostReceiver(this);

            ContextCompat.registerReceiver(
                this,
                dataPostReceiver, new IntentFilter(KeyHubConstants.DATA_POST_FINISH),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        if (pushDialogReceiver == null) {
            pushDialogReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent)
                {
                    // Broadcasts without extras are ignored, because enablePushDialog reads every
                    // value from the bundle.
                    if (intent.getExtras() != null) {
                        enablePushDialog(intent.getExtras());
                    }
                }
            };

            ContextCompat.registerReceiver(
                this,
                pushDialogReceiver, new IntentFilter(KeyHubConstants.PUSH_DIALOG),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        }

        new StaticValues(this).run();
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        SharedPreferences preferences =
            getSharedPreferences("nl.brabezo.heimdall", MODE_PRIVATE);
        preferences.edit()
            .putBoolean(KeyHubConstants.APP_ACTIVE, false)
            .apply();

        // Unregistration mirrors onResume; clearing each field lets the next onResume create and
        // register a fresh receiver.
        if (connectionChangeReceiver != null) {
            unregisterReceiver(connectionChangeReceiver);
            connectionChangeReceiver = null;
        }

        if (loginDataUpdateReceiver != null) {
            unregisterReceiver(loginDataUpdateReceiver);
            loginDataUpdateReceiver = null;
        }

        if (dataPostReceiver != null) {
            unregisterReceiver(dataPostReceiver);
            dataPostReceiver = null;
        }

        if (pushDialogReceiver != null) {
            unregisterReceiver(pushDialogReceiver);
            pushDialogReceiver = null;
        }
    }

    @Override
    public void onBackPressed()
    {
        // With zero or one back stack entry there is nothing to return to, so the activity closes.
        // Example: entries [AccountFragment, X] give a count of 2, so index 0 is read and
        // AccountFragment is shown again.
        if (getFragmentManager().getBackStackEntryCount() < 2) {
            finish();
        } else {
            // The entry at count - 2 sits just below the top one; its name equals the tag passed
            // to addToBackStack, the fragment's simple class name, so findFragmentByTag can find
            // it.
            FragmentManager.BackStackEntry backStackEntry = getFragmentManager().getBackStackEntryAt(
                getFragmentManager().getBackStackEntryCount() - 2);

            if (backStackEntry != null) {
                KeyHubFragment fragment =
                    (KeyHubFragment)getFragmentManager().findFragmentByTag(
                        backStackEntry.getName());

                if (fragment != null) {
                    // Switching by class reuses the existing instance and pops the back stack down
                    // to it.
                    switchToFragment(fragment.getClass());
                }
            }
        }
    }

    @Override
    public void updateView()
    {
        if (getCurrentFragment() != null) {
            getCurrentFragment().updateView();
        }
    }

    public KeyHubFragment getCurrentFragment()
    {
        return currentFragment;
    }

    public void setCurrentFragment(KeyHubFragment fragment)
    {
        currentFragment = fragment;
    }

    public void switchToFragment(Class<? extends KeyHubFragment> fragmentClass)
    {
        if (currentFragment != null && currentFragment.equals(fragmentClass)) {
            return;
        }

        // The simple class name is used as both the fragment tag and the back stack name in the
        // other overload, so lookups by class find fragments added there.
        String newTag = fragmentClass.getSimpleName();
        KeyHubFragment newFragment =
            (KeyHubFragment)getFragmentManager().findFragmentByTag(newTag);

        if (newFragment != null) {
            // With flags 0, popBackStack removes only the entries above the named one, which
            // leaves the existing fragment on top.
            getFragmentManager().popBackStack(newTag, 0);
        } else {
            try {
                // This needs a public no-argument constructor; any reflection failure is logged
                // and the switch is abandoned with nothing changed.
                newFragment = fragmentClass.getConstructor().newInstance();
            } catch (Exception e) {
                Log.e(getClass().getName(), e.getMessage() + " for class " + fragmentClass
                    .getSimpleName(), e);
                return;
            }

            switchToFragment(newFragment);
        }
    }

    public void switchToFragment(KeyHubFragment newFragment)
    {
        if (currentFragment != null && currentFragment.equals(newFragment)) {
            return;
        }

        String newTag = newFragment.getClass().getSimpleName();

        try {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();

            // The four animators are, in order, enter, exit, pop enter and pop exit.
            fragmentTransaction.setCustomAnimations(
                R.animator.slide_in_from_right, R.animator.slide_out_to_left,
                R.animator.slide_in_from_left, R.animator.slide_out_to_right);

            // The tag and the back stack name are the same string, which keeps onBackPressed and
            // switchToFragment(Class) consistent.
            fragmentTransaction.replace(R.id.content_frame, newFragment, newTag);
            fragmentTransaction.addToBackStack(newTag);
            // commitAllowingStateLoss lets a switch run even after the activity state was saved,
            // such as from a broadcast callback, at the cost of losing it if the activity is
            // recreated.
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            Log.e(getClass().getName(), e.getMessage() + " for class " + newFragment
                .getClass()
                .getSimpleName(), e);
            return;
        }

        // Assigned only after the commit succeeds, so when an exception occurs the previous
        // fragment stays current.
        currentFragment = newFragment;
    }

    private void showFailedDialog(final String failedUrl)
    {
        if (failedUrl != null && failedUrl.length() > 0) {
            AlertDialog.Builder builder =
                new AlertDialog.Builder(this, R.style.Theme_KeyHub_Dialog_Alert);

            builder.setTitle(R.string.message_2faregister_failed_title);
            builder.setMessage(R.string.message_2faregister_failed_body)
                .setPositiveButton(
                    R.string.failed_add_anyway, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id)
                        {
                            // Adding anyway builds a PAccount straight from the URL and inserts it
                            // into the DAO, bypassing the login that failed; updateView then shows
                            // the new account.
                            PAccount pAccount = KeyHubUtil.createPAccountFromUrl(failedUrl);
                            StaticValues.getSession(KeyHubActivity.this).getPAccountDao()
                                .insertInTx(pAccount);
                            updateView();
                        }
                    })
                .setNegativeButton(R.string.failed_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // Cancel just dismisses the dialog and stores nothing.
                        disablePushDialog();
                    }
                });

            alertDialog = builder.create();
            alertDialog.show();
        }
    }

    private void enablePushDialog(final Bundle databundle)
    {
        // All values come from the push bundle; without a device id no dialog is shown.
        String deviceId = databundle.getString(KeyHubFirebaseMessagingService.EXTRA_DEVICE_ID);
        PushMessageType type = PushMessageType.valueOf(databundle.getString(KeyHubFirebaseMessagingService.EXTRA_TYPE));
        String token = databundle.getString(KeyHubFirebaseMessagingService.EXTRA_TOKEN);
        String signature = databundle.getString(KeyHubFirebaseMessagingService.EXTRA_SIGNATURE);

        if (deviceId == null) {
            return;
        }

        // A deletion starts LogoutService right away, before the user sees anything; its dialog
        // only informs and needs no token or signature.
        switch (type)
        {
            case TWOFADELETE:
                Intent intent = new Intent(this, LogoutService.class);
                intent.putExtras(databundle);
                startService(intent);
                AlertDialog.Builder builder =
                    new AlertDialog.Builder(this, R.style.Theme_KeyHub_Dialog_Alert);
                builder.setTitle(R.string.message_2fadelete_title)
                    .setMessage(R.string.message_2fadelete_subtitle)
                    .setNeutralButton(
                        R.string.action_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                updateView();
                                disablePushDialog();
                            }
                        });

                alertDialog = builder.create();
                break;
            default:
                // Every other message type needs both token and signature, since the whole bundle
                // is handed to TotpService whichever button is pressed.
                if (token == null || signature == null) {
                    return;
                }

                builder = new AlertDialog.Builder(this, R.style.Theme_KeyHub_Dialog_Alert);

                // When the activity was launched with ACTION_DELETE, the action is cleared so
                // later pushes show the in-app variant. This variant offers refuse, sending
                // ACTION_DELETE, and block, sending the package name plus "_ABUSE".
                if (getIntent() != null && Intent.ACTION_DELETE.equals(getIntent().getAction())) {
                    getIntent().setAction(null);
                    builder.setTitle(R.string.message_2fareabuse_title)
                        .setMessage(R.string.message_2fareabuse_subtitle)
                        .setPositiveButton(
                            R.string.action_refuse, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    Intent intent = new Intent(KeyHubActivity.this, TotpService.class);
                                    intent.setAction(Intent.ACTION_DELETE);
                                    intent.putExtras(databundle);
                                    startService(intent);
                                    disablePushDialog();
                                }
                            })
                        .setNegativeButton(
                            R.string.action_block, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    Intent intent = new Intent(KeyHubActivity.this, TotpService.class);
                                    intent.setAction(getPackageName() + "_ABUSE");
                                    intent.putExtras(databundle);
                                    startService(intent);
                                    disablePushDialog();
                                }
                            });
                } else {
                    // The in-app request has three answers: yes sends ACTION_SEND, no sends
                    // ACTION_DELETE and abuse sends the package name plus "_ABUSE", each with the
                    // full bundle, and each then dismisses the dialog.
                    builder.setTitle(R.string.message_2farequest_title)
                        .setMessage(R.string.message_2farequest_inapp_subtitle)
                        .setPositiveButton(
                            R.string.action_yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    Intent intent = new Intent(KeyHubActivity.this, TotpService.class);
                                    intent.setAction(Intent.ACTION_SEND);
                                    intent.putExtras(databundle);
                                    startService(intent);
                                    disablePushDialog();
                                }
                            })
                        .setNegativeButton(
                            R.string.action_no, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    Intent intent = new Intent(KeyHubActivity.this, TotpService.class);
                                    intent.setAction(Intent.ACTION_DELETE);
                                    intent.putExtras(databundle);
                                    startService(intent);
                                    disablePushDialog();
                                }
                            })
                        .setNeutralButton(
                            R.string.action_abuse, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    Intent intent = new Intent(KeyHubActivity.this, TotpService.class);
                                    intent.setAction(getPackageName() + "_ABUSE");
                                    intent.putExtras(databundle);
                                    startService(intent);
                                    disablePushDialog();
                                }
                            });
                }

                alertDialog = builder.create();
        }

        // Vibrates once with the push pattern, because a repeat index of -1 means no repeat; this
        // is skipped on devices without a vibrator.
        Object service = getSystemService(VIBRATOR_SERVICE);
        if (service instanceof Vibrator) {
            Vibrator vibrator = (Vibrator)service;

            if (vibrator.hasVibrator()) {
                vibrator.vibrate(KeyHubConstants.PUSH_NOTIFICATION_PATTERN, -1);
            }
        }

        // Reached by every branch that did not return early, including the deletion notice.
        alertDialog.show();
    }

    private void disablePushDialog()
    {
        // The null check covers a call made before any dialog was ever built.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    public void initiateScan()
    {
        // Opens the portrait capture activity configured in onCreate; the scan comes back through
        // onActivityResult.
        qrScan.initiateScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        // parseActivityResult returns null for request codes the scanner did not start, and those
        // results go to the superclass.
        IntentResult scanResult =
            IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);

        if (scanResult != null) {
            // Null contents mean the scan was cancelled or found nothing, and a snackbar on the
            // current fragment's view says so.
            if (scanResult.getContents() == null) {
                Snackbar.make(getCurrentFragment().getView(), R.string.desc_nothing_scanned, Snackbar.LENGTH_LONG).show();
            } else {
                // The reported format name is mapped to BarcodeFormat; only QR_CODE is acted on,
                // and other formats are ignored.
                switch (BarcodeFormat.valueOf(scanResult.getFormatName()))
                {
                    case QR_CODE:
                        // The scanned url carries the TOTP secret, so its contents are not logged
                        Log.d(TAG, "scanned url");
                        Uri uri = Uri.parse(scanResult.getContents());

                        if ("otpauth".equals(uri.getScheme()) && "totp"
                            .equals(uri.getHost())) {
                            Intent loginIntent = new Intent(this, LoginService.class);
                            loginIntent.putExtra(
                                KeyHubConstants.LOGIN_REMOTE_URL, scanResult.getContents());
                            startService(loginIntent);
                        }
                        break;
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public Context getContext()
    {
        // The listener interface asks for a Context, and the activity supplies itself.
        return this;
    }
}

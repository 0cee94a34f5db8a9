/*
 * Intent service that keeps each account's server-side push registration current. onHandleIntent
 * checks for Google Play services: when they are missing, it posts a one-time notice and records
 * that in shared preferences. Otherwise it creates the notification channel and, when online, asks
 * Firebase for the token. registerToken compares that token and the last registration time with
 * the stored ones; when they are stale, it posts a MobileRegistration to each account's mobile URL
 * and then saves the token and the time. The prefs field is set in onHandleIntent and read by the
 * token listener, so registerToken must run after it.
 */
package nl.brabezo.keyhub.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.List;

import nl.brabezo.heimdall.R;
import nl.brabezo.keyhub.KeyHubConstants;
import nl.brabezo.keyhub.activity.KeyHubActivity;
import nl.brabezo.keyhub.broadcast.ConnectionChangeReceiver;
import nl.brabezo.keyhub.dao.PAccountDao;
import nl.brabezo.keyhub.model.PAccount;
import nl.brabezo.keyhub.resources.AccountApi;
import nl.brabezo.keyhub.resources.RestApiDispenser;
import nl.brabezo.keyhub.servicecontract.model.auth.MobileDeviceType;
import nl.brabezo.keyhub.servicecontract.model.auth.MobileRegistration;
import nl.brabezo.keyhub.view.StaticValues;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Response;

public class GCMService extends KeyHubIntentService
{
	private static final String DEBUG_TAG = GCMService.class.getSimpleName();

	/**
	 * Set at the start of each onHandleIntent; the token listener reads it later on the same
	 * service.
	 */
	private SharedPreferences prefs;

	/**
	 * KeyHubFirebaseMessagingService uses this id too, so all of the app's notifications go to
	 * this one channel.
	 */
	public static final String CHANNEL_ID = "1";

	public GCMService()
	{
		super(DEBUG_TAG);
	}

	@Override
	protected void onHandleIntent(Intent intent)
	{
		this.prefs = getSharedPreferences("nl.brabezo.heimdall", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();

		// True once the no-Play notice has been shown.
		boolean notified = prefs.getBoolean(KeyHubConstants.PROPERTY_GCM_NOTIFIED, false);

		if (googlePlayNotAvailable(this) && !notified)
		{
			Log.d(DEBUG_TAG, "No play service, so no push messages.");
			showNoGCMNotification(this, editor);
			return;
		}
		// When the flag is set, this returns before the channel and token steps, whatever the Play
		// check now gives.
		if (notified)
			return;

		createNotificationChannel(this);

		// Without a connection nothing is registered, and the stored token and date stay as they
		// were for a later run.
		if (!ConnectionChangeReceiver.isConnected(this))
			return;

		registerToken(this);
	}

	/**
	 * Posts the notice under id 1, the same id the 2FA notifications use, so each replaces the
	 * other. It then sets the flag so the notice is shown once.
	 */
	public static void showNoGCMNotification(Context context, SharedPreferences.Editor editor)
	{
		NotificationManager notificationManager =
			(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		PendingIntent pendingIntent =
			PendingIntent.getActivity(context, 0, new Intent(context, KeyHubActivity.class), PendingIntent.FLAG_IMMUTABLE);

		long[] pattern = { 100L };

		Notification notification =
			new NotificationCompat.Builder(context, CHANNEL_ID).setAutoCancel(true).setContentTitle(
				context.getResources().getString(R.string.app_name)).setContentText(
				context.getResources().getString(R.string.message_no_gcm)).setContentIntent(
				pendingIntent).setNumber(1).setTicker(
				context.getResources().getString(R.string.message_no_gcm_title)).setVibrate(pattern)
				.setStyle(
					new NotificationCompat.BigTextStyle().bigText(context.getResources()
						.getString(R.string.message_no_gcm)))
				.setSmallIcon(R.drawable.ic_stat_white).build();

		notificationManager.notify(1, notification);

		editor.putBoolean(KeyHubConstants.PROPERTY_GCM_NOTIFIED, true).apply();
	}

	public static void createNotificationChannel(Context context)
	{
		// Channels exist only from API 26; on earlier versions the compat builder ignores the
		// channel id.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
		{
			NotificationManager mNotificationManager =
				context.getSystemService(NotificationManager.class);

			CharSequence name = context.getString(R.string.channel_name);

			int importance = NotificationManager.IMPORTANCE_HIGH;

			NotificationChannel mChannel =
					new NotificationChannel(CHANNEL_ID, name, importance);

			mNotificationManager.createNotificationChannel(mChannel);
		}
	}

	/**
	 * Any result other than SUCCESS counts as not available, and so does any exception thrown by
	 * the check.
	 */
	public static boolean googlePlayNotAvailable(Context context)
	{
		boolean noPlayService = true;

		try
		{
			noPlayService =
				GooglePlayServicesUtil.isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS;
		}
		catch (Exception x)
		{
			noPlayService = true;
		}

		return noPlayService;
	}

	private void registerToken(final Context context)
	{
		// The listener makes blocking network calls, so it runs on the thread that has the token:
		// this service's worker thread, not the main thread.
		FirebaseMessaging.getInstance().getToken().addOnCompleteListener(Runnable::run, new OnCompleteListener<String>()
		{
			@Override
			public void onComplete(Task<String> task)
			{
				if (!task.isSuccessful()) {
					return;

				}
					// With no stored date this falls back to now, so the week test below passes if
					// the token also matches.
					DateTime registrationDate =
						new DateTime(prefs.getLong(KeyHubConstants.PROPERTY_GCM_NOTIFIED_DATE, DateTime
							.now()
							.getMillis()));
					String registrationId = prefs.getString(KeyHubConstants.PROPERTY_GCM_REGISTRATION_ID, null);
					String newRegistrationId = task.getResult();

					if (newRegistrationId == null || newRegistrationId.length() < 1)
					{
						Log.e(DEBUG_TAG, "new GCM registrationId is null");
					}
					else
					{

						// Skips only when the token is unchanged and the last registration is
						// under a week old. Registered 3 days ago gives a time 4 days ahead, which
						// is still after now, so it skips. Registered 8 days ago gives a time a
						// day past, so it registers again.
						if (newRegistrationId.equals(registrationId)
							&& registrationDate.plusWeeks(1).isAfterNow())
						{
							Log.d(DEBUG_TAG, "GCM registrationId up to date: " + registrationId);
							return;
						}
						else
						{
							PAccountDao dao =
								StaticValues.getSession(context).getPAccountDao();
							List<PAccount> accounts =
								dao.loadAll();

							for (PAccount account : accounts)
							{
								// Accounts without a mobile URL are not registered for push.
								if (account.getMobileUrl() == null
									|| account.getMobileUrl().length() < 1)
									continue;

								MobileRegistration mobileRegistration = new MobileRegistration();
								mobileRegistration.setSecret(account.getTotpSecret());
								mobileRegistration.setDeviceType(MobileDeviceType.ANDROID);
								mobileRegistration.setDeviceName(Build.MANUFACTURER + " "
									+ android.os.Build.MODEL);
								mobileRegistration.setDevicePushId(newRegistrationId);
								mobileRegistration.setDeviceId(account.getDeviceId());

								// The mobile URL is split at "account/mobile/": the part after it
								// becomes the device id path, and the part before it becomes the
								// base URL of the cached proxy.
								String path = RestApiDispenser.parseAccountApiMobilePath(account.getMobileUrl());
								AccountApi accountApi = RestApiDispenser.getRestApi(AccountApi.class, context,
										RestApiDispenser.parseAccountApiMobileBaseUrl(account.getMobileUrl()));

								// We probeeren het hoogstens 3 keer.
								for (int i = 0; i < 3; i++)
								{
									try
									{
										Call<Void> call = accountApi.registerMobile(path, mobileRegistration);

										// A non-2xx answer already throws RetrofitException from
										// ResponseErrorInterceptor, so failures land in the catch.
										// Only the third failed attempt is logged.
										Response<Void> response = call.execute();
										Log.d(DEBUG_TAG, "CALLED " + (i + 1));
										if (response.isSuccessful())
											break;
									}
									catch (IOException x)
									{
										if (i == 2)
										{
											Log.e(DEBUG_TAG, x.getMessage(), x);
										}
									}
								}

							}

							// The new token and time are saved after the loop whatever each
							// account's calls returned. An account whose calls failed is tried
							// again only when the token changes or the week runs out.
							prefs.edit().putString(KeyHubConstants.PROPERTY_GCM_REGISTRATION_ID, newRegistrationId)
								.putLong(KeyHubConstants.PROPERTY_GCM_NOTIFIED_DATE, DateTime.now().getMillis()).apply();
							return;
						}

					}
			}
		});

	}
}

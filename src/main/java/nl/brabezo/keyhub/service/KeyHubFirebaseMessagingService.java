/*
 * Receives Firebase push messages and routes them by account and type. The data payload is copied
 * into a Bundle, and the type defaults to a 2FA request. The message is dropped unless its
 * deviceId matches a stored PAccount. When the app's active flag is set, the bundle goes to the
 * app as a package-limited broadcast. Otherwise a delete message starts LogoutService and shows a
 * notice, and a request with a token and signature shows a notification whose Yes starts
 * TotpService and whose No opens KeyHubActivity.
 */
package nl.brabezo.keyhub.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import nl.brabezo.heimdall.R;
import nl.brabezo.keyhub.KeyHubConstants;
import nl.brabezo.keyhub.activity.KeyHubActivity;
import nl.brabezo.keyhub.dao.PAccountDao;
import nl.brabezo.keyhub.model.PAccount;
import nl.brabezo.keyhub.servicecontract.model.auth.PushMessageType;
import nl.brabezo.keyhub.view.StaticValues;

public class KeyHubFirebaseMessagingService extends FirebaseMessagingService
{

	/**
	 * These keys name fields in the push data payload and, through the copied Bundle, the extras
	 * of the intents built below.
	 */
	public static final String EXTRA_SIGNATURE = "signature";

	public static final String EXTRA_DEVICE_ID = "deviceId";

	public static final String EXTRA_TOKEN = "token";

	public static final String EXTRA_TYPE = "type";

	private static Integer notificationId = 0;

	@Override
	public void onMessageReceived(RemoteMessage message)
	{
		// Copying into a Bundle lets the same key/value pairs be attached as extras to the
		// broadcast, service and activity intents.
		Bundle bundle = new Bundle();
		for (Map.Entry<String, String> entry : message.getData().entrySet())
		{
			bundle.putString(entry.getKey(), entry.getValue());
		}

		Log.d(getClass().getSimpleName(), "From: " + message.getFrom());

		// Check if message contains a data payload.
		if (message.getData().size() > 0)
		{
			Log.d(getClass().getSimpleName(), "Message data payload: " + message.getData());
		}

		// Check if message contains a notification payload.
		if (message.getNotification() != null)
		{
			Log.d(getClass().getSimpleName(), "Message Notification Body: " + message.getNotification().getBody());
		}

		String deviceId = bundle.getString(KeyHubFirebaseMessagingService.EXTRA_DEVICE_ID);
		// A missing type counts as a 2FA request; a type name that this version does not know
		// drops the message.
		PushMessageType type;
		try
		{
			type =
				PushMessageType.valueOf(bundle.getString(KeyHubFirebaseMessagingService.EXTRA_TYPE, PushMessageType.TWOFAREQUEST
					.name()));
		}
		catch (IllegalArgumentException e)
		{
			return;
		}
		// Writes the resolved type back, so every receiver of the bundle finds a type name even
		// when the payload had none.
		bundle.putString(KeyHubFirebaseMessagingService.EXTRA_TYPE, type.name());
		String token = bundle.getString(KeyHubFirebaseMessagingService.EXTRA_TOKEN);
		String signature = bundle.getString(KeyHubFirebaseMessagingService.EXTRA_SIGNATURE);

		// A message without a device id can't be tied to an account, so it is dropped.
		if (deviceId == null)
		{
			return;
		}

		Log.d(getClass().getSimpleName(), type + "#" + deviceId + ", " + token + ",  " + signature);

		// Looks up the account whose device id matches; limit(1) returns one row at most.
		PAccount account = StaticValues.getSession(getApplicationContext()).getPAccountDao()
			.queryBuilder().where(PAccountDao.Properties.DeviceId.eq(deviceId)).limit(1).unique();
		if (account == null)
		{
			return;
		}

		Log.d(getClass().getSimpleName(), "account found");

		// The flag is read from the same preferences file GCMService uses. It defaults to false,
		// so when the flag is not stored, a notification is shown instead of the broadcast.
		boolean active =
			getApplicationContext().getSharedPreferences(
				"nl.brabezo.heimdall",
				Context.MODE_PRIVATE)
				.getBoolean(KeyHubConstants.APP_ACTIVE, false);

		if (active)
		{
			Log.d(getClass().getSimpleName(), "app is active thus showing dialog");
			Intent intent = new Intent(KeyHubConstants.PUSH_DIALOG);
			intent.putExtras(bundle);
			// Only this app gets the token, signature and device id.
			intent.setPackage(getPackageName());
			getApplicationContext().sendBroadcast(intent);
		}
		else
		{

			// Only TWOFADELETE has its own path; every other type, including the default
			// TWOFAREQUEST, is handled as a request.
			switch (type)
			{
			case TWOFADELETE:
				Log.d(
					getClass().getSimpleName(),
					"app is inactive thus showing delete notification");
				showTwoFADelete(getApplicationContext(), bundle);
				break;
			default:
				// A request without a token or signature can't be answered, so no notification is
				// shown.
				if (token == null || signature == null)
					return;

				Log.d(getClass().getSimpleName(), "app is inactive thus request notification");
				showTwoFARequest(getApplicationContext(), bundle);
				break;
			}
		}
	}

	@Override
	public void onDeletedMessages()
	{
		super.onDeletedMessages();
	}

	@Override
	public void onMessageSent(String msgId)
	{
		super.onMessageSent(msgId);
	}

	@Override
	public void onSendError(String msgId, Exception exception)
	{
		super.onSendError(msgId, exception);
	}

	@Override
	public void onNewToken(String token)
	{
		super.onNewToken(token);
	}

	/**
	 * Starts LogoutService with the message extras before posting the notice. The notice has no
	 * content intent and no actions.
	 */
	private void showTwoFADelete(Context context, Bundle bundle)
	{
		Intent serviceIntent = new Intent(context, LogoutService.class);
		serviceIntent.putExtras(bundle);
		context.startService(serviceIntent);

		// DEFAULT_ALL turns on sound, vibration and lights.
		NotificationCompat.Builder notificationCompatBuilder =
			new NotificationCompat.Builder(context, GCMService.CHANNEL_ID)
		.setDefaults(NotificationCompat.DEFAULT_ALL)
		.setGroup("nl.brabezo.heimdall").setPriority(NotificationCompat.PRIORITY_HIGH)
				.setAutoCancel(true).setContentTitle(
					context.getString(R.string.message_2fadelete_title)).setContentText(
					context.getString(R.string.message_2fadelete_subtitle))
				.setStyle(
					new NotificationCompat.BigTextStyle().bigText(context
						.getString(R.string.message_2fadelete_subtitle)))
				.setColor(
					ContextCompat.getColor(context, R.color.keyhub_brand_color)).setTicker(
					context.getString(R.string.message_2fadelete_title)).setSmallIcon(
					R.drawable.ic_stat_white);

		NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

		notificationManager.notify(1, notificationCompatBuilder
			.build());
	}

	/**
	 * Builds a notification with No and Yes actions, and both carry the message extras.
	 */
	private void showTwoFARequest(Context context, Bundle bundle)
	{
		Intent serviceIntent = new Intent(context, TotpService.class);
		serviceIntent.setAction(Intent.ACTION_SEND);
		serviceIntent.putExtras(bundle);
		// FLAG_ONE_SHOT lets the Yes action fire only once. FLAG_UPDATE_CURRENT gives a pending Yes
		// or No of an earlier request this request's token and signature.
		PendingIntent pendingTotpService =
			PendingIntent.getService(
				context,
				0,
				serviceIntent,
				PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

		NotificationCompat.Action yes =
			new NotificationCompat.Action.Builder(
				R.drawable.ic_action_accept,
				context.getResources().getString(R.string.action_yes),
				pendingTotpService).build();

		// No opens KeyHubActivity with ACTION_DELETE and the extras instead of calling a service.
		Intent deleteIntent = new Intent(context, KeyHubActivity.class);
		deleteIntent.setAction(Intent.ACTION_DELETE);
		deleteIntent.putExtras(bundle);
		serviceIntent.putExtras(bundle);
		PendingIntent pendingDeleteIntent =
			PendingIntent.getActivity(
				context,
				0,
				deleteIntent,
				PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

		NotificationCompat.Action no =
			new NotificationCompat.Action.Builder(
				R.drawable.ic_action_cancel,
				context.getResources().getString(R.string.action_no),
				pendingDeleteIntent).build();

		// On the phone the order is No then Yes; the wearable extender adds them as Yes then No.
		NotificationCompat.Builder notificationCompatBuilder =
				new NotificationCompat.Builder(context, GCMService.CHANNEL_ID)
			.setDefaults(NotificationCompat.DEFAULT_ALL)
			.setGroup("nl.brabezo.heimdall").setPriority(NotificationCompat.PRIORITY_HIGH)
				.setAutoCancel(true).setContentTitle(
					context.getString(R.string.message_2farequest_title)).setContentText(
					context.getString(R.string.message_2farequest_subtitle))
				.setStyle(
					new NotificationCompat.BigTextStyle().bigText(context
						.getString(R.string.message_2farequest_subtitle)))
				.setColor(
					ContextCompat.getColor(context, R.color.keyhub_brand_color)).setTicker(
					context.getString(R.string.message_2farequest_title)).setSmallIcon(
					R.drawable.ic_stat_white).addAction(no).addAction(yes)
				.extend(
					new NotificationCompat.WearableExtender().addAction(yes)
						.addAction(no));

		NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);

		// Id 1 is shared with the delete notice and with GCMService's no-Play notice, so the
		// newest of them replaces the one shown.
		notificationManager.notify(1, notificationCompatBuilder
			.build());
	}

}

/*
 * Handles a push broadcast that carries a device id, a message type, a token and a signature. It
 * looks up the local account for that device id and drops the message if there is none. If shared
 * preferences mark the app active, it relays the whole extras bundle as an in-app broadcast so a
 * dialog can be shown. Otherwise a delete message starts the logout service and posts a plain
 * notification, while any other type needs both token and signature and posts a notification whose
 * accept action starts the TOTP service and whose decline action opens the main activity.
 */
package nl.brabezo.keyhub.broadcast;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import nl.brabezo.heimdall.R;
import nl.brabezo.keyhub.KeyHubConstants;
import nl.brabezo.keyhub.activity.KeyHubActivity;
import nl.brabezo.keyhub.dao.PAccountDao;
import nl.brabezo.keyhub.model.PAccount;
import nl.brabezo.keyhub.service.GCMService;
import nl.brabezo.keyhub.service.LogoutService;
import nl.brabezo.keyhub.service.TotpService;
import nl.brabezo.keyhub.servicecontract.model.auth.PushMessageType;
import nl.brabezo.keyhub.view.StaticValues;

public class PushBroadcastReceiver extends BroadcastReceiver
{
    /**
     * Keys of the incoming extras; the same bundle is passed on unchanged to the relay broadcast,
     * the services and the activity.
     */
    public static final String EXTRA_DEVICE_ID = "deviceId";

    public static final String EXTRA_TOKEN = "token";

    public static final String EXTRA_SIGNATURE = "signature";

    public static final String EXTRA_TYPE = "type";

    public PushBroadcastReceiver()
    {
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // Runs before any check, so the channel exists whenever a notification is posted further
        // down.
        GCMService.createNotificationChannel(context);

        String deviceId = intent.getStringExtra(EXTRA_DEVICE_ID);
        // A missing type defaults to TWOFAREQUEST; a type name that is not a PushMessageType
        // constant drops the message.
        PushMessageType messageType;
        try
        {
            // valueOf is case-sensitive and exact, so a type of "twofarequest" in lower case does
            // not match and ends the method.
            messageType = PushMessageType.valueOf(intent.getExtras()
                    .getString(EXTRA_TYPE, PushMessageType.TWOFAREQUEST.name()));
        }
        catch (IllegalArgumentException e)
        {
            return;
        }
        String token = intent.getStringExtra(EXTRA_TOKEN);
        String signature = intent.getStringExtra(EXTRA_SIGNATURE);

        // The device id is checked only after the type is parsed, and without it nothing else is
        // looked at.
        if (deviceId == null)
        {
            return;
        }
        Log.d(getClass().getSimpleName(), messageType + "#" + deviceId);

        // Writes the defaulted type back into the intent, so the relayed bundle and the services
        // receive an explicit type even when the sender left it out.
        if (!intent.hasExtra(EXTRA_TYPE))
        {
            intent.putExtra(EXTRA_TYPE, messageType.name());
        }

        PAccountDao pAccountDao = StaticValues.getSession(context).getPAccountDao();
        // limit(1).unique() yields the first account with this device id or null, so an unknown
        // device id drops the message.
        PAccount pAccount = pAccountDao.queryBuilder()
                .where(PAccountDao.Properties.DeviceId.eq(deviceId)).limit(1).unique();
        if (pAccount == null)
        {
            return;
        }
        Log.d(getClass().getSimpleName(), "account found");

        SharedPreferences sharedPreferences = context
                .getSharedPreferences("nl.brabezo.heimdall", Context.MODE_PRIVATE);
        // The flag defaults to false, so if it was never written the notification path is taken.
        if (sharedPreferences.getBoolean(KeyHubConstants.APP_ACTIVE, false))
        {
            Log.d(getClass().getSimpleName(), "app is active thus showing dialog");
            // The forwarded extras include the type filled in above.
            Intent broadIntent = new Intent(KeyHubConstants.PUSH_DIALOG);
            broadIntent.putExtras(intent.getExtras());
            // Only this app gets the token and signature.
            broadIntent.setPackage(context.getPackageName());
            context.sendBroadcast(broadIntent);
        }
        else
        {
            switch (messageType)
            {
            case TWOFADELETE:
                Log.d(getClass().getSimpleName(), "app is inactive thus showing delete notification");
                showTwoFADelete(context, intent.getExtras());
                break;
            default:
                // Token and signature are checked only on this inactive, non-delete path. The
                // active path relays the message even when they are missing.
                if (token == null || signature == null)
                {
                    return;
                }
                Log.d(getClass().getSimpleName(), "app is inactive thus request notification");
                showTwoFARequest(context, intent.getExtras());
            }
        }

    }

    /**
     * Starts LogoutService with the push extras before posting the notification, so the logout
     * work does not wait for the user. The notification itself has no actions.
     */
    private void showTwoFADelete(Context context, Bundle data)
    {
        Intent startService = new Intent(context, LogoutService.class);
        startService.putExtras(data);
        context.startService(startService);
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, GCMService.CHANNEL_ID)
                        .setDefaults(NotificationCompat.DEFAULT_ALL).setGroup("nl.brabezo.heimdall")
                        .setPriority(Notification.PRIORITY_HIGH).setAutoCancel(true)
                        .setContentTitle(context.getString(R.string.message_2fadelete_title))
                        .setContentText(context.getString(R.string.message_2fadelete_subtitle))
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(context.getString(R.string.message_2fadelete_subtitle)))
                        .setColor(ContextCompat.getColor(context, R.color.keyhub_brand_color))
                        .setTicker(context.getString(R.string.message_2fadelete_title))
                        .setSmallIcon(R.drawable.ic_stat_white);

        NotificationManagerCompat notificationManagerCompat =
                NotificationManagerCompat.from(context);
        // Uses the same id 1 as the request notification, so a delete notification replaces a
        // pending request and the reverse.
        notificationManagerCompat.notify(1, mBuilder.build());
    }

    private void showTwoFARequest(Context context, Bundle data)
    {
        Intent service = new Intent(context, TotpService.class);
        // The TOTP service receives the push extras with ACTION_SEND as its action.
        service.setAction(Intent.ACTION_SEND);
        service.putExtras(data);
        // FLAG_ONE_SHOT lets each action fire only once. FLAG_UPDATE_CURRENT gives a pending action
        // of an earlier request this request's token and signature.
        PendingIntent acceptPendingIntent =
                PendingIntent.getService(context, 0, service, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Action acceptAction =
                new NotificationCompat.Action.Builder(R.drawable.ic_action_accept,
                        context.getResources().getString(R.string.action_yes), acceptPendingIntent)
                        .build();

        // Decline opens KeyHubActivity with ACTION_DELETE and the same extras, while accept goes
        // to a service.
        Intent keyhubIntent = new Intent(context, KeyHubActivity.class);
        keyhubIntent.setAction(Intent.ACTION_DELETE);
        keyhubIntent.putExtras(data);

        service.putExtras(data);
        // Both pending intents use request code 0, but one targets a service and the other an
        // activity, so they stay distinct.
        PendingIntent declinePendingIntent =
                PendingIntent.getActivity(context, 0, keyhubIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Action declineAction =
                new NotificationCompat.Action.Builder(R.drawable.ic_action_cancel,
                        context.getResources().getString(R.string.action_no), declinePendingIntent)
                        .build();

        // The actions are added both to the phone notification and to the wearable extender so
        // that a paired watch shows them too.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, GCMService.CHANNEL_ID)
                        .setDefaults(NotificationCompat.DEFAULT_ALL).setGroup("nl.brabezo.heimdall")
                        .setPriority(Notification.PRIORITY_HIGH).setAutoCancel(true)
                        .setContentTitle(context.getString(R.string.message_2farequest_title))
                        .setContentText(context.getString(R.string.message_2farequest_subtitle))
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(context.getString(R.string.message_2farequest_subtitle)))
                        .setColor(ContextCompat.getColor(context, R.color.keyhub_brand_color))
                        .setTicker(context.getString(R.string.message_2farequest_title))
                        .setSmallIcon(R.drawable.ic_stat_white).addAction(acceptAction)
                        .addAction(declineAction)
                        .extend(new NotificationCompat.WearableExtender().addAction(acceptAction)
                                .addAction(declineAction));

        NotificationManagerCompat notificationManagerCompat =
                NotificationManagerCompat.from(context);
        notificationManagerCompat.notify(1, mBuilder.build());
    }
}

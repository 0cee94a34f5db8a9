/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (it needs Google's push server,
 * which cannot be had here): each intent that starts it is handed to onMessageReceived as a
 * RemoteMessage of its extras.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service
{
	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		if (intent != null)
		{
			onMessageReceived(new RemoteMessage(intent.getExtras()));
		}
		stopSelf(startId);
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}

	public void onMessageReceived(RemoteMessage message)
	{
	}

	public void onDeletedMessages()
	{
	}

	public void onMessageSent(String msgId)
	{
	}

	public void onSendError(String msgId, Exception exception)
	{
	}

	public void onNewToken(String token)
	{
	}
}

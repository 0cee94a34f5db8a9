/*
 * Stand-in for Firebase Cloud Messaging's client (it needs Google's push server, which cannot be
 * had here). The push token is made once for this install and kept in the app's preferences.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseMessaging
{
	private static final String PREFERENCES = "com.google.firebase.messaging";

	private static final String TOKEN = "token";

	private final Context context;

	private FirebaseMessaging(Context context)
	{
		this.context = context;
	}

	public static FirebaseMessaging getInstance()
	{
		return new FirebaseMessaging(FirebaseApp.getInstance().getApplicationContext());
	}

	public Task<String> getToken()
	{
		SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
		synchronized (FirebaseMessaging.class)
		{
			String token = preferences.getString(TOKEN, null);
			if (token == null)
			{
				token = UUID.randomUUID().toString();
				preferences.edit().putString(TOKEN, token).commit();
			}
			return Tasks.forResult(token);
		}
	}
}

/*
 * Stand-in for Firebase Cloud Messaging's RemoteMessage: a push message read from the extras of
 * the intent that delivers it. Keys "from", "google.*" and "gcm.*" are the message's own; every
 * other extra is its data, and "gcm.notification.body" its notification's body.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage
{
	private final Bundle extras;

	public RemoteMessage(Bundle extras)
	{
		this.extras = extras == null ? new Bundle() : extras;
	}

	public Map<String, String> getData()
	{
		Map<String, String> data = new HashMap<>();
		for (String key : extras.keySet())
		{
			Object value = extras.get(key);
			if (value instanceof String && !key.equals("from") && !key.startsWith("google.")
				&& !key.startsWith("gcm."))
			{
				data.put(key, (String) value);
			}
		}
		return data;
	}

	public String getFrom()
	{
		return extras.getString("from");
	}

	public Notification getNotification()
	{
		String body = extras.getString("gcm.notification.body");
		return body == null ? null : new Notification(body);
	}

	public static class Notification
	{
		private final String body;

		Notification(String body)
		{
			this.body = body;
		}

		public String getBody()
		{
			return body;
		}
	}
}

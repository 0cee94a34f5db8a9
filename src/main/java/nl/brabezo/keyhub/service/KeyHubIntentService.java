/*
 * Base for the app's intent services. It holds the source extra key, a Feedback enum of result
 * codes, and an account that is loaded on first use.
 */
package nl.brabezo.keyhub.service;

import android.app.IntentService;

import java.util.List;

import nl.brabezo.keyhub.dao.PAccountDao;
import nl.brabezo.keyhub.model.PAccount;
import nl.brabezo.keyhub.view.StaticValues;

public abstract class KeyHubIntentService extends IntentService
{
	public static final String EXTRA_SOURCE = "source";

	public enum Feedback
	{
		OK, BAD_URL, NO_GCM, BAD_DEVICE_ID, EXCEPTION, CUSTOM_EXCEPTION
	}

	private transient PAccount account;

	KeyHubIntentService(String name)
	{
		super(name);
	}

	/**
	 * Loads all accounts and keeps the first one for the life of the service. When there are none,
	 * it returns null and tries again on the next call.
	 */
	PAccount getAccount()
	{
		if (account == null)
		{
			PAccountDao dao = StaticValues.getSession(this).getPAccountDao();
			List<PAccount> accounts = dao.loadAll();
			if (!accounts.isEmpty())
				account = accounts.get(0);
		}
		return account;
	}
}

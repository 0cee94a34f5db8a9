package nl.brabezo.keyhub.view;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import nl.brabezo.keyhub.dao.DaoMaster;
import nl.brabezo.keyhub.dao.DaoSession;
import nl.brabezo.keyhub.dao.KeyHubDBOpenHelper;

@SuppressWarnings("javadoc")
public class StaticValues implements Runnable
{
	private static SQLiteDatabase database;

	private static DaoSession session;

	private static final Object databaseLock = new Object();

	private final Context context;

	public static SQLiteDatabase getDatabase(Context context)
	{
		// Both getters share this lock, and getSession calls getDatabase while holding it; that
		// works because Java monitors are reentrant.
		synchronized (databaseLock)
		{
			// A database that was closed elsewhere is reopened here, not only created on the first
			// call.
			if (database == null || !database.isOpen())
			{
				database = new KeyHubDBOpenHelper(context).getWritableDatabase();
			}
		}
		return database;
	}

	public static DaoSession getSession(Context context)
	{
		synchronized (databaseLock)
		{
			// A session on a database that was closed and reopened since is made again.
			if (session == null || session.getDatabase() != getDatabase(context))
			{
				session = new DaoMaster(getDatabase(context)).newSession();
			}
		}
		return session;
	}

	public StaticValues(Context context)
	{
		this.context = context;
	}

	/**
	 * Creates the shared DAO session in advance.
	 */
	@Override
	public void run()
	{
		try
		{
			getSession(context);
		}
		catch (Exception e)
		{
			// failures are ignored; the session is created again on first use
		}
	}

}

package nl.brabezo.keyhub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import nl.brabezo.keyhub.activity.KeyHubActivity;
import nl.brabezo.keyhub.model.PAccount;
import nl.brabezo.keyhub.resources.RestApiDispenser;
import nl.brabezo.keyhub.view.StaticValues;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays the device for the app: launches it as the launcher does and runs the services it starts.
 */
public final class Host
{
	private Host()
	{
	}

	/**
	 * Forgets what the app and the Snackbar queue keep in static fields, which outlive
	 * Robolectric's application of the test before.
	 */
	public static void reset()
	{
		try
		{
			for (Field field : new Field[] { StaticValues.class.getDeclaredField("database"),
				StaticValues.class.getDeclaredField("session"), FirebaseApp.class.getDeclaredField("instance"),
				RestApiDispenser.class.getDeclaredField("httpClient"),
				RestApiDispenser.class.getDeclaredField("restApiInstances"),
				Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager") })
			{
				field.setAccessible(true);
				field.set(null, null);
			}
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public static PAccount store(String application, String user, String secret, String deviceId, String mobileUrl)
	{
		PAccount account = new PAccount();
		account.setApplication(application);
		account.setGebruikersnaam(user);
		account.setTotpSecret(secret);
		account.setDeviceId(deviceId);
		account.setMobileUrl(mobileUrl);
		StaticValues.getSession(app()).getPAccountDao().insert(account);
		return account;
	}

	/**
	 * Whether a visible text in the window, such as a Snackbar's, reads as that string.
	 */
	public static boolean shows(View view, String text)
	{
		if (view.getVisibility() != View.VISIBLE)
		{
			return false;
		}
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString()))
		{
			return true;
		}
		if (view instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
			{
				if (shows(((ViewGroup) view).getChildAt(i), text))
				{
					return true;
				}
			}
		}
		return false;
	}

	public static boolean shows(Activity activity, int text)
	{
		idle();
		return shows(activity.getWindow().getDecorView(), activity.getString(text));
	}

	public static Application app()
	{
		return RuntimeEnvironment.getApplication();
	}

	/**
	 * Starts KeyHubActivity through the manifest's launcher intent, as a device does.
	 */
	public static ActivityController<KeyHubActivity> launch()
	{
		Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
		ActivityController<KeyHubActivity> controller = Robolectric.buildActivity(KeyHubActivity.class, launcher).setup();
		idle();
		return controller;
	}

	/**
	 * Runs a service as the system does; an IntentService handles its intent on this thread.
	 */
	@SuppressWarnings("unchecked")
	public static void runService(Intent intent)
	{
		try
		{
			Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
			Service service = Robolectric.buildService(type, intent).create().get();
			if (service instanceof IntentService)
			{
				Method handle = type.getDeclaredMethod("onHandleIntent", Intent.class);
				handle.setAccessible(true);
				handle.invoke(service, intent);
			}
			else
			{
				service.onStartCommand(intent, 0, 1);
			}
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
		idle();
	}

	/**
	 * Runs every service that was started and not yet run, including those they start.
	 */
	public static void runStartedServices()
	{
		Intent intent;
		while ((intent = shadowOf(app()).getNextStartedService()) != null)
		{
			runService(intent);
		}
	}

	public static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Idles the main looper until the condition holds, for work that waits on a real server.
	 */
	public static void waitFor(BooleanSupplier condition)
	{
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean())
		{
			if (System.currentTimeMillis() > end)
			{
				throw new AssertionError("timed out");
			}
			idle();
			try
			{
				Thread.sleep(20);
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
			}
		}
	}

	public static File screenshot(View window, String name) throws IOException
	{
		Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new android.graphics.Canvas(bitmap));
		File file = new File("target", name);
		try (FileOutputStream out = new FileOutputStream(file))
		{
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}
}

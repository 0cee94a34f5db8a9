package nl.brabezo.keyhub;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host, runs the services it starts and saves a screenshot of its window to
 * target/screenshot.png. Run it with the README's start command; the plain test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start
{
	@Test
	public void start() throws Exception
	{
		Activity activity = Host.launch().get();
		Host.runStartedServices();
		System.out.println("Screenshot: " + Host.screenshot(activity.getWindow().getDecorView(), "screenshot.png"));
	}
}

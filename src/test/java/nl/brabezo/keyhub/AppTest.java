/*
 * Checks the first screen of a fresh start under Robolectric. After launch and any started
 * services, KeyHubActivity must show AccountFragment with the app name as title, the empty-list
 * notice visible and the list hidden.
 */
package nl.brabezo.keyhub;

import static org.junit.Assert.assertEquals;

import android.view.View;

import nl.brabezo.heimdall.R;
import nl.brabezo.keyhub.activity.KeyHubActivity;
import nl.brabezo.keyhub.fragment.AccountFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
	@Test
	public void launchShowsTheEmptyAccountScreen()
	{
		KeyHubActivity activity = Host.launch().get();
		// Started services run first, so the checks see the screen after their work.
		Host.runStartedServices();

		assertEquals(AccountFragment.class, activity.getCurrentFragment().getClass());
		assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.noData).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.list).getVisibility());
	}
}

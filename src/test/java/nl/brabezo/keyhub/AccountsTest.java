/*
 * Drives the account screens under Robolectric. It covers listing stored TOTP accounts with live
 * codes, adding by hand or by QR scan, editing and deleting from the detail screen, and reacting
 * to a removal push, a lost network and an old database. Each test resets through Host, seeds
 * accounts with Host.store and launches KeyHubActivity with Host.launch. It calls Host.idle after
 * steps that switch fragments, then checks views and the rows the PAccountDao holds. Expected
 * codes come from a local RFC 6238 computation over the same key as SECRET.
 */
package nl.brabezo.keyhub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import nl.brabezo.heimdall.R;
import nl.brabezo.keyhub.activity.CaptureActivityPortrait;
import nl.brabezo.keyhub.activity.KeyHubActivity;
import nl.brabezo.keyhub.adapter.AccountAdapter;
import nl.brabezo.keyhub.fragment.AccountDetailFragment;
import nl.brabezo.keyhub.fragment.AccountFragment;
import nl.brabezo.keyhub.fragment.CodeFragment;
import nl.brabezo.keyhub.model.PAccount;
import nl.brabezo.keyhub.service.LogoutService;
import nl.brabezo.keyhub.view.StaticValues;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Robolectric supplies the Android framework, so activities, dialogs, the clipboard and SQLite all
 * run on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest
{
	/** RFC 6238's test key "12345678901234567890" in Base32. */
	private static final String SECRET = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ";

	@Before
	public void setUp()
	{
		Host.reset();
	}

	/**
	 * Computes the six-digit code for the raw test key at a time in seconds. It applies HMAC-SHA1
	 * to the 30-second step number, written as an 8-byte counter, and then truncates the result.
	 * For example, seconds 59 gives step 1 and seconds 60 gives step 2.
	 */
	private static String totp(long seconds) throws Exception
	{
		Mac mac = Mac.getInstance("HmacSHA1");
		// Uses the raw ASCII bytes of the key that SECRET holds in Base32, so this helper and the
		// app derive codes from the same key.
		mac.init(new SecretKeySpec("12345678901234567890".getBytes(), "HmacSHA1"));
		// ByteBuffer writes big-endian by default, which is the counter byte order this
		// computation needs.
		byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(seconds / 30).array());
		// The low four bits of the last byte give an offset from 0 to 15, so the four bytes read
		// next always fit in the 20-byte SHA-1 hash.
		int offset = hash[hash.length - 1] & 0xf;
		// Clears the sign bit to get a 31-bit value, then keeps its last six decimal digits.
		int code = (ByteBuffer.wrap(hash, offset, 4).getInt() & 0x7fffffff) % 1000000;
		// Zero-pads so that, for example, a code of 42 becomes 000042.
		return String.format("%06d", code);
	}

	/**
	 * Lays the RecyclerView out at a fixed 480 by 800, so that it creates its row views; without
	 * this pass getChildAt would find no rows.
	 */
	private static RecyclerView list(Activity activity)
	{
		RecyclerView list = activity.findViewById(R.id.list);
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
			View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 800);
		return list;
	}

	private static TextView cell(RecyclerView list, int row, int id)
	{
		// row counts visible children from the top, which matches the adapter position only while
		// the list has not scrolled.
		return list.getChildAt(row).findViewById(id);
	}

	private static List<PAccount> stored()
	{
		// Reads straight from the DAO, so checks see what was saved rather than what the screen
		// shows.
		return StaticValues.getSession(Host.app()).getPAccountDao().loadAll();
	}

	@Test
	public void listShowsSortedAccountsWithLiveCodes() throws Exception
	{
		// Stored out of order: the list must sort by application and then by user name, giving
		// amy@Alpha, bob@Alpha, ann@Zeta.
		Host.store("Zeta", "ann", SECRET, null, null);
		Host.store("Alpha", "bob", SECRET, null, null);
		Host.store("Alpha", "amy", SECRET, null, null);
		Activity activity = Host.launch().get();

		RecyclerView list = list(activity);
		assertEquals(View.VISIBLE, list.getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.noData).getVisibility());
		assertEquals("amy@Alpha", cell(list, 0, R.id.account_cell_naam).getText().toString());
		assertEquals("bob@Alpha", cell(list, 1, R.id.account_cell_naam).getText().toString());
		assertEquals("ann@Zeta", cell(list, 2, R.id.account_cell_naam).getText().toString());

		TextView code = cell(list, 0, R.id.account_cell_code);
		TextView timer = cell(list, 0, R.id.account_cell_timer);
		// The timer text fills in after launch, so the test waits for it before reading the code.
		Host.waitFor(() -> timer.getText().length() > 0);
		String first = timer.getText().toString();
		long now = System.currentTimeMillis() / 1000;
		String shown = code.getText().toString().replace(" ", "");
		// Accepts the code for this second or the one before, because the step can roll over
		// between display and check. At second 60, a code shown at second 59 still belongs to step
		// 1.
		assertTrue(shown, shown.equals(totp(now)) || shown.equals(totp(now - 1)));
		// The six digits are shown as two groups of three with a space at index 3.
		assertEquals(' ', code.getText().charAt(3));
		int left = Integer.parseInt(first);
		// Seconds left in the current 30-second step, from 1 to 30.
		assertTrue(left >= 1 && left <= 30);
		int warn = activity.getResources().getColor(R.color.keyhub_active_button);
		// The code takes the warning color only when fewer than 6 seconds remain.
		assertEquals(left < 6, code.getCurrentTextColor() == warn);

		// Waiting for the countdown to change proves that the row timer is running.
		Host.waitFor(() -> !timer.getText().toString().equals(first));

		// Leaving the list stops the rows' timers.
		Timer rowTimer = ((AccountAdapter.AccountViewHolder) list.findViewHolderForAdapterPosition(0)).timerTimer;
		list.getChildAt(0).performClick();
		Host.idle();
		// java.util.Timer.schedule throws IllegalStateException once the timer is cancelled, which
		// is how the test sees that opening the detail stopped it.
		assertThrows(IllegalStateException.class, () -> rowTimer.schedule(new TimerTask()
		{
			@Override
			public void run()
			{
			}
		}, 0));
	}

	@Test
	public void cameraNoticeShowsOnlyWithoutThePermission()
	{
		Activity activity = Host.launch().get();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.noCameraPermission).getVisibility());

		// After the permission is granted and the activity relaunched, the camera notice gives way
		// to the plain empty-list view.
		shadowOf(Host.app()).grantPermissions(android.Manifest.permission.CAMERA);
		activity = Host.launch().get();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.noData).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.noCameraPermission).getVisibility());
	}

	@Test
	public void addByHand()
	{
		KeyHubActivity activity = Host.launch().get();
		activity.findViewById(R.id.account_manualcode_button).performClick();
		Host.idle();
		assertEquals(CodeFragment.class, activity.getCurrentFragment().getClass());

		((EditText) activity.findViewById(R.id.account_application)).setText("Mail");
		((EditText) activity.findViewById(R.id.account_username)).setText("ann");
		// With no secret entered, saving shows message_no_text and stores nothing.
		shadowOf(activity).clickMenuItem(R.id.menu_account_save);
		assertTrue(Host.shows(activity, R.string.message_no_text));
		assertTrue(stored().isEmpty());

		((EditText) activity.findViewById(R.id.account_secret)).setText(SECRET);
		shadowOf(activity).clickMenuItem(R.id.menu_account_save);
		assertEquals("ann", stored().get(0).getGebruikersnaam());
		// A successful manual save finishes the activity and starts KeyHubActivity again, so the
		// new row is checked after a fresh launch.
		assertTrue(activity.isFinishing());
		Intent restart = shadowOf(activity).getNextStartedActivity();
		assertEquals(KeyHubActivity.class.getName(), restart.getComponent().getClassName());

		Activity restarted = Host.launch().get();
		assertEquals("ann@Mail", cell(list(restarted), 0, R.id.account_cell_naam).getText().toString());
	}

	@Test
	public void goingUpFromManualAddSaysNotSaved()
	{
		KeyHubActivity activity = Host.launch().get();
		activity.findViewById(R.id.account_manualcode_button).performClick();
		Host.idle();
		// android.R.id.home is the Up button; leaving this way shows message_not_saved and returns
		// to the list.
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertTrue(Host.shows(activity, R.string.message_not_saved));
		Host.idle();
		assertEquals(AccountFragment.class, activity.getCurrentFragment().getClass());
		assertTrue(stored().isEmpty());
	}

	private static void scan(KeyHubActivity activity, String contents)
	{
		activity.findViewById(R.id.account_scanqrcode_button).performClick();
		// The scan button starts CaptureActivityPortrait for a result; the test feeds that result
		// back directly instead of scanning.
		Intent scanner = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(CaptureActivityPortrait.class.getName(), scanner.getComponent().getClassName());
		Intent result = new Intent();
		// Null contents stand for a cancelled scan: RESULT_CANCELED with no extras.
		if (contents != null)
		{
			result.putExtra("SCAN_RESULT", contents);
			result.putExtra("SCAN_RESULT_FORMAT", "QR_CODE");
		}
		shadowOf(activity).receiveResult(scanner, contents == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
		// Any service the scan result started runs here, before the test checks storage.
		Host.runStartedServices();
	}

	@Test
	public void addByQrCode()
	{
		KeyHubActivity activity = Host.launch().get();
		// The issuer parameter, Mail, becomes the application, and the label after the colon,
		// ann@host, becomes the user name, so the row reads ann@host@Mail.
		scan(activity, "otpauth://totp/Issuer:ann@host?secret=" + SECRET + "&issuer=Mail");

		PAccount account = stored().get(0);
		assertEquals("Mail", account.getApplication());
		assertEquals(SECRET, account.getTotpSecret());
		assertEquals("ann@host@Mail", cell(list(activity), 0, R.id.account_cell_naam).getText().toString());
	}

	@Test
	public void emptyScanSaysNothingScanned()
	{
		KeyHubActivity activity = Host.launch().get();
		scan(activity, null);
		assertTrue(Host.shows(activity, R.string.desc_nothing_scanned));
	}

	@Test
	public void scanWithoutIssuerOffersToAddAnyway()
	{
		KeyHubActivity activity = Host.launch().get();
		// Without an issuer the account is not saved at once. A dialog offers to add it anyway,
		// and its positive button saves it with ann@host as the user name.
		scan(activity, "otpauth://totp/ann@host?secret=" + SECRET);
		assertTrue(stored().isEmpty());

		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(Host.shows(dialog.getWindow().getDecorView(), activity.getString(R.string.message_2faregister_failed_body)));
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Host.idle();
		assertEquals("ann@host", stored().get(0).getGebruikersnaam());
	}

	@Test
	public void longPressCopiesTheDigits()
	{
		Host.store("Mail", "ann", SECRET, null, null);
		Activity activity = Host.launch().get();
		RecyclerView list = list(activity);
		TextView code = cell(list, 0, R.id.account_cell_code);
		// Seven characters means the six digits and their space are on screen.
		Host.waitFor(() -> code.getText().length() == 7);

		list.getChildAt(0).performLongClick();
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		// The clipboard receives the digits without the space.
		assertEquals(code.getText().toString().replace(" ", ""), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertTrue(Host.shows(activity, R.string.keyhub_clipboard_action));
	}

	private static KeyHubActivity openDetail()
	{
		KeyHubActivity activity = Host.launch().get();
		// Clicks the first row, so callers must have stored an account beforehand.
		list(activity).getChildAt(0).performClick();
		Host.idle();
		assertEquals(AccountDetailFragment.class, activity.getCurrentFragment().getClass());
		return activity;
	}

	@Test
	public void detailEditsAnAccount()
	{
		Host.store("Mail", "ann", SECRET, "device", "https://keyhub.example/api/account/mobile/7");
		KeyHubActivity activity = openDetail();
		assertEquals("Mail", ((EditText) activity.findViewById(R.id.account_application)).getText().toString());
		// The push URL field shows the stored mobile URL cut back to its part up to and including
		// api/.
		assertEquals("https://keyhub.example/api/",
			((TextView) activity.findViewById(R.id.account_pushurl)).getText().toString());

		EditText username = activity.findViewById(R.id.account_username);
		// An empty user name is refused, and the stored row keeps ann.
		username.setText("");
		shadowOf(activity).clickMenuItem(R.id.menu_account_save);
		assertTrue(Host.shows(activity, R.string.message_no_text));
		assertEquals("ann", stored().get(0).getGebruikersnaam());

		username.setText("bob");
		shadowOf(activity).clickMenuItem(R.id.menu_account_save);
		Host.idle();
		assertEquals(AccountFragment.class, activity.getCurrentFragment().getClass());
		assertEquals("bob", stored().get(0).getGebruikersnaam());
		assertEquals("bob@Mail", cell(list(activity), 0, R.id.account_cell_naam).getText().toString());
	}

	@Test
	public void detailDeletesAfterAsking()
	{
		Host.store("Mail", "ann", SECRET, null, null);
		KeyHubActivity activity = openDetail();
		// Without a mobile URL, the push URL container is hidden.
		assertEquals(View.GONE, activity.findViewById(R.id.account_pushurl_container).getVisibility());

		activity.findViewById(R.id.account_delete).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// The negative button cancels, and the account stays.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		assertEquals(1, stored().size());

		activity.findViewById(R.id.account_delete).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Host.idle();
		assertTrue(stored().isEmpty());
		assertEquals(AccountFragment.class, activity.getCurrentFragment().getClass());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.noData).getVisibility());
	}

	@Test
	public void detailOfARemovedAccountGoesBackToTheList()
	{
		Host.store("Mail", "ann", SECRET, "device", null);
		ActivityController<KeyHubActivity> controller = Host.launch();
		list(controller.get()).getChildAt(0).performClick();
		Host.idle();
		// The removal push arrives while the detail screen is paused, so the return to the list
		// has to happen on resume.
		controller.pause();
		// A TWOFADELETE push carrying the device id that the stored account holds.
		Host.runService(new Intent(Host.app(), LogoutService.class).putExtra("deviceId", "device").putExtra("type", "TWOFADELETE"));
		controller.resume();
		Host.idle();
		assertEquals(AccountFragment.class, controller.get().getCurrentFragment().getClass());

		// Restored after the account went, the detail screen leaves for the list as well.
		Host.store("Mail", "bob", SECRET, "device", null);
		controller.pause().resume();
		list(controller.get()).getChildAt(0).performClick();
		Host.idle();
		// The account is deleted behind the screen's back, and then the activity is recreated, so
		// the restored detail fragment finds no account and must leave for the list.
		StaticValues.getSession(Host.app()).getPAccountDao().deleteAll();
		controller.recreate();
		Host.idle();
		assertEquals(AccountFragment.class, controller.get().getCurrentFragment().getClass());
		assertEquals(View.VISIBLE, controller.get().findViewById(R.id.noData).getVisibility());
	}

	@Test
	public void losingTheNetworkSaysNoInternet()
	{
		Activity activity = Host.launch().get();
		ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network followed by a CONNECTIVITY_ACTION broadcast mimics losing the
		// connection.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		assertTrue(Host.shows(activity, R.string.message_no_internet));
	}

	@Test
	public void upgradeKeepsSchemaThreeAccounts()
	{
		SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(Host.app().getDatabasePath("ouder.db"), null);
		// Builds a version-3 database by hand with the old columns MOBILE_SECRET and MOBILE_ID.
		// The checks below expect their values back through totpSecret and deviceId.
		old.execSQL("CREATE TABLE PACCOUNT (_id INTEGER PRIMARY KEY, SELF TEXT, LAST_SYNCHRONIZED INTEGER, "
			+ "APPLICATION TEXT, GEBRUIKERSNAAM TEXT, MOBILE_SECRET TEXT, MOBILE_ID TEXT, MOBILE_URL TEXT)");
		old.execSQL("INSERT INTO PACCOUNT (APPLICATION, GEBRUIKERSNAAM, MOBILE_SECRET, MOBILE_ID) VALUES (?, ?, ?, ?)",
			new Object[] { "Mail", "ann", SECRET, "device" });
		old.setVersion(3);
		old.close();

		// After StaticValues runs, the version-3 row must be readable through the DAO.
		new StaticValues(Host.app()).run();
		PAccount account = stored().get(0);
		assertEquals(SECRET, account.getTotpSecret());
		assertEquals("device", account.getDeviceId());
		// MOBILE_URL was never filled in the old row, so it stays null.
		assertNull(account.getMobileUrl());
	}
}

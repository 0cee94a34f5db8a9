/*
 * Robolectric tests for the app's push flow against a MockWebServer that plays the KeyHub server.
 * Scanning an otpauth URL through LoginService must register the device by POST before any account
 * is stored. Pushes arrive either through KeyHubFirebaseMessagingService or through
 * PushBroadcastReceiver and become a dialog while an activity is in front, or a notification
 * otherwise; answers go out as signed PUTs. Each test begins with Host.reset() and a fresh server,
 * so static app state and queued responses never carry over between tests.
 */
package nl.brabezo.keyhub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.util.Base64;

import androidx.appcompat.app.AlertDialog;

import com.fasterxml.jackson.databind.JsonNode;

import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.TimeUnit;

import nl.brabezo.heimdall.R;
import nl.brabezo.keyhub.activity.KeyHubActivity;
import nl.brabezo.keyhub.broadcast.PushBroadcastReceiver;
import nl.brabezo.keyhub.model.PAccount;
import nl.brabezo.keyhub.rest.JacksonObjectMapperFactory;
import nl.brabezo.keyhub.service.GCMService;
import nl.brabezo.keyhub.service.KeyHubFirebaseMessagingService;
import nl.brabezo.keyhub.service.LoginService;
import nl.brabezo.keyhub.service.TotpService;
import nl.brabezo.keyhub.view.StaticValues;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPendingIntent;

@RunWith(RobolectricTestRunner.class)
public class PushTest
{
	/**
	 * The Base32 TOTP secret, used both in the scanned URL and in stored accounts, so that
	 * signature() can recompute what the app must send.
	 */
	private static final String SECRET = "JBFHX9CSUMMI2IFV";

	private final MockWebServer server = new MockWebServer();

	private String mobileUrl;

	@Before
	public void setUp() throws Exception
	{
		// Runs before the server starts so that the database, session, Firebase instance and REST
		// clients from the previous test's application are not reused.
		Host.reset();
		server.start();
		// Tests assert that this path reaches the server; it is passed as the scan's uri parameter
		// and as each stored account's mobile URL.
		mobileUrl = server.url("/api/account/mobile/7").toString();
	}

	@After
	public void tearDown() throws Exception
	{
		server.shutdown();
	}

	private static void installPlayServices()
	{
		PackageInfo info = new PackageInfo();
		info.packageName = "com.google.android.gms";
		shadowOf(Host.app().getPackageManager()).installPackage(info);
	}

	private static List<PAccount> stored()
	{
		return StaticValues.getSession(Host.app()).getPAccountDao().loadAll();
	}

	/**
	 * The deviceId matches accounts stored as "device-1"; a null type leaves the key out entirely,
	 * which the tests treat as a request.
	 */
	private static Bundle push(String type)
	{
		Bundle push = new Bundle();
		push.putString("deviceId", "device-1");
		push.putString("token", "request-token");
		push.putString("signature", "request-signature");
		if (type != null)
		{
			push.putString("type", type);
		}
		return push;
	}

	private static NotificationManager notifications()
	{
		return (NotificationManager) Host.app().getSystemService(Context.NOTIFICATION_SERVICE);
	}

	private static void receive(Bundle push)
	{
		Host.runService(new Intent(Host.app(), KeyHubFirebaseMessagingService.class).putExtras(push));
	}

	private static void receiveBroadcast(Bundle push)
	{
		// Calls the receiver directly with the C2DM receive action, the second way a push can
		// arrive.
		new PushBroadcastReceiver().onReceive(Host.app(), new Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(push));
	}

	private RecordedRequest request() throws InterruptedException
	{
		// Waits up to five seconds because the app may send from a worker thread; null means
		// nothing arrived in that time.
		RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
		assertNotNull("no request reached the server", request);
		return request;
	}

	private static JsonNode json(RecordedRequest request) throws Exception
	{
		return JacksonObjectMapperFactory.getMapper().readTree(request.getBody().readUtf8());
	}

	private static String signature(String type) throws Exception
	{
		byte[] digest = MessageDigest.getInstance("SHA-512").digest(("request-signature:" + SECRET + ":" + type).getBytes("UTF-8"));
		return Base64.encodeToString(digest, Base64.NO_WRAP);
	}

	/**
	 * Asserts that the action was broadcast, each time to this app alone.
	 */
	private static void onlyTheAppGets(String action)
	{
		// Only broadcasts with this action are counted, each must target this package, and at
		// least one must exist.
		int sent = 0;
		for (Intent broadcast : shadowOf(Host.app()).getBroadcastIntents())
		{
			if (action.equals(broadcast.getAction()))
			{
				assertEquals(Host.app().getPackageName(), broadcast.getPackage());
				sent++;
			}
		}
		assertTrue(sent > 0);
	}

	private static AlertDialog dialog()
	{
		// Idling first lets any dialog posted to the main looper appear before the latest one is
		// read.
		Host.idle();
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	private static void click(AlertDialog dialog, int button)
	{
		dialog.getButton(button).performClick();
		Host.idle();
		// Runs any service the click started, so the test reads the server only after that work
		// has happened.
		Host.runStartedServices();
	}

	private KeyHubActivity scan()
	{
		// Runs LoginService on the launched activity's behalf and returns the activity so the test
		// can look for its messages and dialogs.
		KeyHubActivity activity = Host.launch().get();
		Intent loginIntent = new Intent(activity, LoginService.class);
		loginIntent.putExtra("nl.brabezo.keyhub.login.url",
			"otpauth://totp/Mail:ann?secret=" + SECRET + "&issuer=Mail&uri=" + mobileUrl);
		Host.runService(loginIntent);
		return activity;
	}

	@Test
	public void scanWithPushUrlRegistersBeforeStoring() throws Exception
	{
		installPlayServices();
		server.enqueue(new MockResponse().setResponseCode(201));
		scan();
		// The registration goes over the network, so the test polls until the account is stored
		// after the 201.
		Host.waitFor(() -> !stored().isEmpty());

		RecordedRequest request = request();
		assertEquals("POST", request.getMethod());
		assertEquals("/api/account/mobile/7", request.getPath());
		assertEquals("Android/Heimdall/1.0.0", request.getHeader("User-Agent"));
		JsonNode registration = json(request);
		assertEquals(SECRET, registration.get("secret").asText());
		// The registration and the stored account must carry the same device id.
		assertEquals(stored().get(0).getDeviceId(), registration.get("deviceId").asText());
		assertFalse(registration.get("devicePushId").asText().isEmpty());
		onlyTheAppGets("nl.brabezo.keyhub.login.finish");
	}

	@Test
	public void refusedRegistrationStoresNothing() throws Exception
	{
		installPlayServices();
		// A 400 must give the invalid-registration message. The following 500 gives the generic
		// error plus a dialog offering to add the account anyway; neither stores anything.
		server.enqueue(new MockResponse().setResponseCode(400));
		KeyHubActivity activity = scan();
		Host.waitFor(() -> Host.shows(activity, R.string.ErrorReport_INVALID_TOTP_REGISTRATION));
		assertTrue(stored().isEmpty());

		server.enqueue(new MockResponse().setResponseCode(500));
		KeyHubActivity again = scan();
		Host.waitFor(() -> Host.shows(again, R.string.desc_exception));
		AlertDialog offer = dialog();
		assertTrue(Host.shows(offer.getWindow().getDecorView(), again.getString(R.string.message_2faregister_failed_body)));
		assertTrue(stored().isEmpty());
	}

	@Test
	public void withoutPlayServicesTheScanOffersToAddAnyway()
	{
		// Play services is not installed here, so the scan never contacts the server and goes
		// straight to the offer dialog.
		scan();
		AlertDialog offer = dialog();
		assertTrue(Host.shows(offer.getWindow().getDecorView(), Host.app().getString(R.string.message_2faregister_failed_title)));
		assertTrue(stored().isEmpty());
		assertEquals(0, server.getRequestCount());
	}

	@Test
	public void requestInFrontIsAnsweredFromTheDialog() throws Exception
	{
		Host.store("Mail", "ann", SECRET, "device-1", mobileUrl);
		KeyHubActivity activity = Host.launch().get();
		receive(push("TWOFAREQUEST"));
		AlertDialog request = dialog();
		assertTrue(Host.shows(request.getWindow().getDecorView(), activity.getString(R.string.message_2farequest_inapp_subtitle)));

		server.enqueue(new MockResponse().setResponseCode(204));
		// The neutral button answers the request as abuse.
		click(request, AlertDialog.BUTTON_NEUTRAL);
		RecordedRequest answer = request();
		assertEquals("PUT", answer.getMethod());
		JsonNode body = json(answer);
		assertEquals("ABUSE", body.get("responseType").asText());
		assertEquals("request-token", body.get("requestToken").asText());
		assertEquals(signature("ABUSE"), body.get("responseSignature").asText());
		assertFalse(Host.shows(activity, R.string.desc_exception));

		// Each later request receives a 503; with four requests counted in total, the YES answer's
		// attempts all fail before the unreachable message appears.
		for (int i = 0; i < 3; i++)
		{
			server.enqueue(new MockResponse().setResponseCode(503));
		}
		receiveBroadcast(push("TWOFAREQUEST"));
		click(dialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals("YES", json(request()).get("responseType").asText());
		assertTrue(Host.shows(activity, R.string.desc_niet_bereikbaar));
		assertEquals(4, server.getRequestCount());
		onlyTheAppGets("nl.brabezo.keyhub.push.dialog");
	}

	@Test
	public void requestInBackgroundNotifiesWithYesAndNo() throws Exception
	{
		Host.store("Mail", "ann", SECRET, "device-1", mobileUrl);
		Bundle untyped = push(null);
		// No activity is running, so the request becomes notification 1 with two actions.
		receiveBroadcast(untyped);

		Notification notification = shadowOf(notifications()).getNotification(1);
		assertEquals(Host.app().getString(R.string.message_2farequest_title), shadowOf(notification).getContentTitle());
		assertEquals(2, notification.actions.length);

		// The first action, Yes, goes to TotpService with ACTION_SEND; the second, No, carries
		// ACTION_DELETE and is later used to start the activity.
		ShadowPendingIntent yes = shadowOf(notification.actions[0].actionIntent);
		assertEquals(TotpService.class.getName(), yes.getSavedIntent().getComponent().getClassName());
		assertEquals(Intent.ACTION_SEND, yes.getSavedIntent().getAction());

		Intent no = shadowOf(notification.actions[1].actionIntent).getSavedIntent();
		assertEquals(Intent.ACTION_DELETE, no.getAction());

		// A later request's Yes answers with its own token, whichever way each request came.
		Bundle later = push(null);
		// Every request reuses notification id 1, so each new push replaces the previous
		// notification's actions and tokens.
		later.putString("token", "later-token");
		receive(later);
		Notification latest = shadowOf(notifications()).getNotification(1);
		assertEquals("later-token", shadowOf(latest.actions[1].actionIntent).getSavedIntent().getStringExtra("token"));
		receiveBroadcast(untyped);
		latest = shadowOf(notifications()).getNotification(1);
		assertEquals("request-token", shadowOf(latest.actions[0].actionIntent).getSavedIntent().getStringExtra("token"));

		// Starting the activity with the No intent opens the refusal dialog; its negative button
		// sends the ABUSE answer.
		KeyHubActivity activity = Robolectric.buildActivity(KeyHubActivity.class, no).setup().get();
		AlertDialog refuse = dialog();
		assertTrue(Host.shows(refuse.getWindow().getDecorView(), activity.getString(R.string.message_2fareabuse_subtitle)));
		server.enqueue(new MockResponse().setResponseCode(204));
		click(refuse, AlertDialog.BUTTON_NEGATIVE);
		assertEquals(signature("ABUSE"), json(request()).get("responseSignature").asText());
	}

	@Test
	public void untypedPushIsARequestInFrontAndInBackground()
	{
		Host.store("Mail", "ann", SECRET, "device-1", mobileUrl);
		KeyHubActivity activity = Host.launch().get();
		receive(push(null));
		assertTrue(Host.shows(dialog().getWindow().getDecorView(), activity.getString(R.string.message_2farequest_inapp_subtitle)));

		// Pausing a second launched activity puts the app in the background, so this push becomes
		// a notification instead of a dialog.
		Host.launch().pause();
		receive(push(null));
		// Here the intent saved in the notification's first action starts the activity that asks
		// whether to refuse.
		Intent no = shadowOf(shadowOf(notifications()).getNotification(1).actions[0].actionIntent).getSavedIntent();
		KeyHubActivity refusing = Robolectric.buildActivity(KeyHubActivity.class, no).setup().get();
		assertTrue(Host.shows(dialog().getWindow().getDecorView(), refusing.getString(R.string.message_2fareabuse_subtitle)));
	}

	@Test
	public void deletePushRemovesTheAccount()
	{
		Host.store("Mail", "ann", SECRET, "device-1", mobileUrl);
		KeyHubActivity activity = Host.launch().get();
		receive(push("TWOFADELETE"));
		AlertDialog removed = dialog();
		assertTrue(Host.shows(removed.getWindow().getDecorView(), activity.getString(R.string.message_2fadelete_subtitle)));
		// The account is removed only once the services the delete push started have run.
		Host.runStartedServices();
		assertTrue(stored().isEmpty());

		Host.store("Mail", "bob", SECRET, "device-1", mobileUrl);
		// In the background, the delete push also posts notification 1 with the delete title.
		Host.launch().pause();
		receive(push("TWOFADELETE"));
		Host.runStartedServices();
		assertTrue(stored().isEmpty());
		assertEquals(Host.app().getString(R.string.message_2fadelete_title),
			shadowOf(shadowOf(notifications()).getNotification(1)).getContentTitle());
	}

	@Test
	public void tokenIsRegisteredAtStartOnceAWeek() throws Exception
	{
		installPlayServices();
		Host.store("Mail", "ann", SECRET, "device-1", mobileUrl);
		// This account has no mobile URL, so only device-1's registration should reach the server.
		Host.store("Codes", "bob", SECRET, "device-2", null);
		// The first registration gets a 500 and the next a 201; the first request's path is
		// checked, and the second request's body.
		server.enqueue(new MockResponse().setResponseCode(500));
		server.enqueue(new MockResponse().setResponseCode(201));
		Host.launch();
		Host.runStartedServices();
		assertEquals("/api/account/mobile/7", request().getPath());
		JsonNode registration = json(request());
		assertEquals("device-1", registration.get("deviceId").asText());

		// Running the service again within the week sends nothing, so the count stays at two.
		Host.runService(new Intent(Host.app(), GCMService.class));
		assertEquals(2, server.getRequestCount());

		// Moving the last-notified date eight days back puts it beyond the week, so the next start
		// registers again.
		Host.app().getSharedPreferences("nl.brabezo.heimdall", Context.MODE_PRIVATE).edit()
			.putLong("GCM.notified.date", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8)).commit();
		server.enqueue(new MockResponse().setResponseCode(201));
		// Run as the system runs it, the service registers from its worker thread, without the
		// main thread.
		Robolectric.buildService(GCMService.class).create().startCommand(0, 1);
		// Waits for the request without idling, since it comes from the service's worker thread.
		request();
		assertEquals(3, server.getRequestCount());
	}

	@Test
	public void withoutPlayServicesTheStartSaysSoOnce()
	{
		Host.store("Mail", "ann", SECRET, "device-1", mobileUrl);
		// Without Play services, the start posts notification 1 carrying the no-GCM text.
		Host.launch();
		Host.runStartedServices();
		NotificationManager notifications = notifications();
		assertEquals(Host.app().getString(R.string.message_no_gcm), shadowOf(shadowOf(notifications).getNotification(1)).getContentText());

		// After cancelling, a second run must post nothing and send nothing, so the notice appears
		// only once.
		notifications.cancelAll();
		Host.runService(new Intent(Host.app(), GCMService.class));
		assertEquals(0, shadowOf(notifications).size());
		assertEquals(0, server.getRequestCount());
	}
}
